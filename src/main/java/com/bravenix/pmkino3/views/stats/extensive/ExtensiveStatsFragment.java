/*
 * Extensive statistics page: shows every sales figure for a date range in one formatted text,
 * driven by a SalesStatsPresenter. dateFrom and dateTo start at today and survive recreation
 * through Icepick. Each resume asks the presenter for that range. The presenter reports the range
 * back through onRangeUpdated before loading, so the fields and the from/to buttons always follow
 * the presenter.
 */
package com.bravenix.pmkino3.views.stats.extensive;

import static com.bravenix.pmkino3.utils.KinoUtil.*;

import android.widget.TextView;

import at.fmzkino.android.R;

import com.bravenix.pmkino3.utils.LibraryUtil;
import com.bravenix.pmkino3.utils.Time;
import com.bravenix.pmkino3.utils.bundler.LocalDateBundler;
import com.bravenix.pmkino3.views.stats.StatisticsFragment;
import com.bravenix.pmkino3.views.stats.sales.SalesStatsMvp;
import com.bravenix.pmkino3.views.stats.sales.SalesStatsPresenter;
import com.bravenix.pmkino3.views.stats.sales.StatisticsModel;

import icepick.State;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class ExtensiveStatsFragment
extends StatisticsFragment<SalesStatsMvp.View,SalesStatsMvp.Presenter>
implements SalesStatsMvp.View {

	/**
	 * Icepick's restore in onCreate overwrites these initial values after recreation.
	 */
	@State(LocalDateBundler.class) LocalDate dateFrom = Time.localDateNow();
	@State(LocalDateBundler.class) LocalDate dateTo = Time.localDateNow();

	@Override
	public SalesStatsMvp.Presenter createPresenter() {
		return new SalesStatsPresenter();
	}

	@Override
	protected int getFragmentLayoutId() {
		return R.layout.fragment_stats_extensive;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Loading happens on resume, not on view creation, so coming back to the page fetches the
		// figures again.
		getPresenter().getStatisticsInRange(dateFrom, dateTo);
	}

	void onFromDateClicked() {
		showDateDialog(dateFrom, date -> getPresenter().updateFromDateInRange(date));
	}

	void onToDateClicked() {
		showDateDialog(dateTo, date -> getPresenter().updateToDateInRange(date));
	}

	private TextView textView(int id) {
		// Works only while the view exists, because getView() is null after onDestroyView.
		return getView().findViewById(id);
	}

	@Override
	public void showLoading() {
		textView(R.id.tv_stats_extensive).setText(R.string.tv_statistics_loading);
	}

	@Override
	public void hideLoading() { }

	@Override
	public void onRangeUpdated(LocalDate dateFrom, LocalDate dateTo) {
		this.dateFrom = dateFrom;
		this.dateTo = dateTo;
		DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern(getString(R.string.global_format_date_named_month));
		textView(R.id.button_stats_from).setText(dateFormatter.format(dateFrom));
		textView(R.id.button_stats_to).setText(dateFormatter.format(dateTo));
	}

	@Override
	public void onSalesError(Throwable error) {
		LibraryUtil.shortToast(this, R.string.toast_errorstatistics_sales);
		// Clearing stops the previous range's figures from staying beside the new dates.
		onClearSales();
	}

	@Override
	public void onClearSales() {
		textView(R.id.tv_stats_extensive).setText(null);
	}

	@Override
	public void onSalesObtained(StatisticsModel stats) {
		// The ten arguments follow the format string's order. Counts use default-locale grouping
		// and money uses the view's locale. For example, 3 reservations and 5 payments give 8
		// tickets, and 12 of concession revenue gives 1.50 per ticket.
		textView(R.id.tv_stats_extensive).setText(getString(R.string.tv_statistics_extensive_format,
			toNumberString(stats.getTotalTicketCount()), toNumberString(stats.reservationCount), toNumberString(stats.paymentCount),
			toCurrencyString(stats.ticketRevenue, getLocale()),
			toNumberString(stats.oldBookingCount), toCurrencyString(stats.oldBookingRevenue, getLocale()),
			toNumberString(stats.newBookingCount), toCurrencyString(stats.newBookingRevenue, getLocale()),
			toCurrencyString(stats.concessionRevenue, getLocale()), toCurrencyString(stats.getPerCapitaAmount(), getLocale())));
	}
}
