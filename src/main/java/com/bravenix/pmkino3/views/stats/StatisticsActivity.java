/*
 * Statistics screen: a two-page ViewPager, with sales first and extensive second, kept in step
 * with a bottom navigation bar. Choosing a nav item moves the pager, and a page change checks the
 * matching menu item, so each listener mirrors the other. setContentView must come first because
 * BaseActivity binds the views there.
 */
package com.bravenix.pmkino3.views.stats;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import at.fmzkino.android.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bravenix.pmkino3.views.base.BaseActivity;
import com.bravenix.pmkino3.views.stats.extensive.ExtensiveStatsFragment;
import com.bravenix.pmkino3.views.stats.sales.SalesStatsFragment;

public class StatisticsActivity extends BaseActivity {

	TextView tvWheel;
	BottomNavigationView navigationView;
	ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_statistics);
		viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				// Position 0 is the sales page; every other position gets a new
				// ExtensiveStatsFragment.
				return position == 0 ? SalesStatsFragment.newInstance() : new ExtensiveStatsFragment();
			}

			@Override
			public int getCount() {
				return 2;
			}
		});
		navigationView.setOnNavigationItemSelectedListener(item -> {
			// Every item other than nav_sales leads to page 1.
			viewPager.setCurrentItem(item.getItemId() == R.id.nav_sales ? 0 : 1);
			return true;
		});
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Menu items must be in the same order as the pages, because the page index is
				// used as the menu index.
				navigationView.getMenu().getItem(position).setChecked(true);
			}
		});
	}

	void onBackClicked() {
		finish();
	}
}
