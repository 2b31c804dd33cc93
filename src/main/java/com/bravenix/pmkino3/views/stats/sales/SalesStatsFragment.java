/*
 * Shows ticket, booking and concession sales figures for a date range the user picks, while the
 * presenter does the loading. On each resume it asks the presenter for statistics between dateFrom
 * and dateTo. The presenter answers through the view methods: loading on and off, the confirmed
 * range, the figures, or an error. Picked dates go to the presenter, not into the fields, so the
 * range changes only through onRangeUpdated. Both dates are kept across state restore through
 * their @State annotations.
 */
package com.bravenix.pmkino3.views.stats.sales;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import at.fmzkino.android.R;

import com.bravenix.pmkino3.utils.KinoUtil;
import com.bravenix.pmkino3.utils.LibraryUtil;
import com.bravenix.pmkino3.utils.Time;
import com.bravenix.pmkino3.utils.bundler.LocalDateBundler;
import com.bravenix.pmkino3.views.stats.StatisticsFragment;

import icepick.State;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

public class SalesStatsFragment
extends StatisticsFragment<SalesStatsMvp.View,SalesStatsMvp.Presenter>
implements SalesStatsMvp.View {
	
	ProgressBar progressBar;
	
	TextView tvDivider;
	Button buttonFrom;
	Button buttonTo;
	
	TextView tvCountsTickets;
	TextView tvCountsTicketsDetailed;
	
	TextView tvAmountsConcession;
	TextView tvAmountsTickets;
	TextView tvAmountsOldBookings;
	TextView tvAmountsNewBookings;
	TextView tvCountsNewBookings;
	
	TextView tvPerCapita;
	
	/**
	 * Both ends start at today's local date, so a fresh fragment first asks for a one-day range.
	 * LocalDateBundler lets Icepick save and restore the values.
	 */
	@State(LocalDateBundler.class) LocalDate dateFrom = Time.localDateNow();
	@State(LocalDateBundler.class) LocalDate dateTo = Time.localDateNow();
	
	/**
	 * Set in onViewCreated, so onRangeUpdated must not run before the view is created.
	 */
	private DateTimeFormatter dateFormatter;
	
	
	public static SalesStatsFragment newInstance() {
		return new SalesStatsFragment();
	}
	
	@Override
	public SalesStatsMvp.Presenter createPresenter() {
		return new SalesStatsPresenter();
	}
	
	@Override
	protected int getFragmentLayoutId() {
		return R.layout.fragment_stats_sales;
	}
	
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The pattern is read from a string resource, so the button text follows the date format
		// of the app's locale.
		dateFormatter = DateTimeFormatter.ofPattern(getString(R.string.global_format_date_named_month));
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Asking on every resume refreshes the figures when the user comes back. It uses the range
		// last confirmed by onRangeUpdated or restored from state.
		getPresenter().getStatisticsInRange(dateFrom, dateTo);
	}
	
	
	void onFromDateClicked() {
		// The picker opens on the current dateFrom. The choice reaches dateFrom only if the
		// presenter reports it back through onRangeUpdated.
		showDateDialog(dateFrom, date -> getPresenter().updateFromDateInRange(date));
	}
	
	
	void onToDateClicked() {
		showDateDialog(dateTo, date -> getPresenter().updateToDateInRange(date));
	}
	
	
	@Override
	public void showLoading() {
		// The progress bar takes the divider's place. INVISIBLE rather than GONE keeps both in the
		// layout, so nothing shifts while loading.
		progressBar.setVisibility(View.VISIBLE);
		tvDivider.setVisibility(View.INVISIBLE);
	}
	
	
	@Override
	public void hideLoading() {
		progressBar.setVisibility(View.INVISIBLE);
		tvDivider.setVisibility(View.VISIBLE);
	}
	
	
	@Override
	public void onRangeUpdated(LocalDate dateFrom, LocalDate dateTo) {
		// Storing the range here means the next onResume asks for the same range, and the state
		// restore keeps it too.
		this.dateFrom = dateFrom;
		this.dateTo = dateTo;
		buttonFrom.setText(dateFormatter.format(dateFrom));
		buttonTo.setText(dateFormatter.format(dateTo));
	}
	
	@Override
	public void onSalesError(Throwable error) {
		Timber.w(error, "sales error");
		LibraryUtil.shortToast(this, R.string.toast_errorstatistics_sales);
		// onClearSales removes the figures of an earlier load, so none stay under the new range.
		onClearSales();
	}
	
	@Override
	public void onClearSales() {
		// Setting null text empties each figure. The array holds the same eight views that
		// onSalesObtained fills, so the two lists must change together.
		for(TextView figure : new TextView[] { tvCountsTickets, tvCountsTicketsDetailed, tvAmountsConcession, tvAmountsTickets,
			tvAmountsOldBookings, tvAmountsNewBookings, tvCountsNewBookings, tvPerCapita }) {
			figure.setText(null);
		}
	}
	
	@Override
	public void onSalesObtained(StatisticsModel stats) {
		// Money is formatted as currency in the fragment's locale, and counts go through
		// toNumberString.
		tvAmountsTickets.setText(KinoUtil.toCurrencyString(stats.ticketRevenue, getLocale()));
		tvCountsTickets.setText(getString(R.string.tv_statistics_sales_counts_general_format, KinoUtil.toNumberString(stats.getTotalTicketCount())));
		tvCountsTicketsDetailed.setText(getString(R.string.tv_statistics_sales_counts_tickets_format,
			KinoUtil.toNumberString(stats.reservationCount),
			KinoUtil.toNumberString(stats.paymentCount)));
		
		// The old-bookings line puts a count and its revenue into one format string, in that order
		// of arguments.
		tvAmountsOldBookings.setText(getString(R.string.tv_statistics_sales_amounts_oldbookings,
			KinoUtil.toNumberString(stats.oldBookingCount),
			KinoUtil.toCurrencyString(stats.oldBookingRevenue, getLocale())));
		
		tvAmountsNewBookings.setText(KinoUtil.toCurrencyString(stats.newBookingRevenue, getLocale()));
		tvCountsNewBookings.setText(getString(R.string.tv_statistics_sales_counts_general_format, KinoUtil.toNumberString(stats.newBookingCount)));
		tvAmountsConcession.setText(KinoUtil.toCurrencyString(stats.concessionRevenue, getLocale()));
		// The per-capita amount comes from the model's getPerCapitaAmount. Only its formatting
		// happens here.
		tvPerCapita.setText(getString(R.string.tv_statistics_sales_per_capita_format, KinoUtil.toCurrencyString(stats.getPerCapitaAmount(), getLocale())));
	}
	
	
}
