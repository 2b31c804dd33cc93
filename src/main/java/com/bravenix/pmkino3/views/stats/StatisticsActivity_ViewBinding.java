/*
 * Binds the statistics activity's text view, bottom navigation and view pager into its fields, and
 * sends header menu button clicks to onBackClicked. unbind undoes both. The constructor looks each
 * view up by id in source and throws if one is missing or has another type. It keeps the button
 * view so that unbind can detach its listener.
 */
package com.bravenix.pmkino3.views.stats;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import at.fmzkino.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bravenix.pmkino3.views.base.BaseActivity_ViewBinding;

public final class StatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StatisticsActivity target;

  private View view2131296490;

  public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvWheel = Utils.findRequiredViewAsType(source, R.id.tv_wheel, "field 'tvWheel'", TextView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.bnav_statistics, "field 'navigationView'", BottomNavigationView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.button_header_menu, "method 'onBackClicked'");
    view2131296490 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap runs
    // onBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind throw instead of clearing the
    // fields again.
    this.target = null;

    target.tvWheel = null;
    target.navigationView = null;
    target.viewPager = null;

    view2131296490.setOnClickListener(null);
    view2131296490 = null;

    // This class's own bindings are released before the parent's, which is the reverse of the
    // order in which the constructor made them.
    super.unbind();
  }
}
