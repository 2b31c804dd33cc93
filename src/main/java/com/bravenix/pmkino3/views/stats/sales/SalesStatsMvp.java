/*
 * Contract between the sales statistics views and SalesStatsPresenter: the presenter owns the date
 * range and pushes range, loading, result and error callbacks to the view.
 */
package com.bravenix.pmkino3.views.stats.sales;

import com.bravenix.pmkino3.models.mvp.MvpView;

import org.threeten.bp.LocalDate;

public interface SalesStatsMvp {

	interface View extends MvpView {
		void showLoading();
		void hideLoading();
		void onRangeUpdated(LocalDate dateFrom, LocalDate dateTo);
		void onSalesError(Throwable error);
		void onClearSales();
		void onSalesObtained(StatisticsModel stats);
	}

	interface Presenter extends com.bravenix.pmkino3.models.mvp.Presenter<View> {
		void getStatisticsInRange(LocalDate dateFrom, LocalDate dateTo);
		void updateFromDateInRange(LocalDate date);
		void updateToDateInRange(LocalDate date);
	}
}
