/*
 * Base activity that binds views with ButterKnife whenever a layout resource is set and unbinds
 * them on destroy.
 */
package com.bravenix.pmkino3.views.base;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity {

	private Unbinder unbinder;

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		unbinder = ButterKnife.bind(this);
	}

	@Override
	protected void onDestroy() {
		// Assumes setContentView(int) has run; otherwise unbinder is still null here.
		unbinder.unbind();
		super.onDestroy();
	}
}
