/*
 * Base fragment that ties a presenter to its view through the fragment lifecycle and keeps @State
 * fields through Icepick. onCreate makes the presenter once per fragment instance and restores
 * saved fields. onViewCreated binds the views and attaches the fragment as the view. onDestroyView
 * detaches the view before unbinding. So the presenter outlives each view and is attached only
 * while a view exists. Subclasses supply the layout id and the presenter.
 */
package com.bravenix.pmkino3.views.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bravenix.pmkino3.models.mvp.MvpView;
import com.bravenix.pmkino3.models.mvp.Presenter;

import icepick.Icepick;

import java.util.Locale;

public abstract class MvpFragment<V extends MvpView, P extends Presenter<V>> extends Fragment {

	private P presenter;
	private Unbinder unbinder;

	public abstract P createPresenter();

	protected abstract int getFragmentLayoutId();

	public P getPresenter() {
		return presenter;
	}

	protected Locale getLocale() {
		// Takes the first locale of the current configuration, which is used for currency
		// formatting.
		return getResources().getConfiguration().getLocales().get(0);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		presenter = createPresenter();
		Icepick.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(getFragmentLayoutId(), container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		unbinder = ButterKnife.bind(this, view);
		// This unchecked cast only holds if the subclass itself implements V.
		presenter.attachView((V) this);
	}

	@Override
	public void onDestroyView() {
		presenter.detachView();
		unbinder.unbind();
		super.onDestroyView();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Icepick.saveInstanceState(this, outState);
	}
}
