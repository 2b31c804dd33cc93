/*
 * Loads sales statistics for a date range off the main thread and hands them to the attached view.
 * getStatisticsInRange stores the range, shows it on the view, then fetches JSON on a new thread.
 * load turns the outcome into a view action, which is posted to the main thread and runs only if a
 * view is still attached. The update methods keep from no later than to by moving the other end of
 * the range.
 */
package com.bravenix.pmkino3.views.stats.sales;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import at.fmzkino.android.R;

import com.bravenix.pmkino3.functions.Action1;

import org.json.JSONObject;
import org.threeten.bp.LocalDate;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.Scanner;

public class SalesStatsPresenter implements SalesStatsMvp.Presenter {

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private SalesStatsMvp.View view;
	private LocalDate dateFrom, dateTo;

	@Override
	public void attachView(SalesStatsMvp.View view) {
		this.view = view;
	}

	@Override
	public void detachView() {
		view = null;
	}

	@Override
	public void getStatisticsInRange(LocalDate dateFrom, LocalDate dateTo) {
		this.dateFrom = dateFrom;
		this.dateTo = dateTo;
		view.onRangeUpdated(dateFrom, dateTo);
		view.showLoading();
		Context context = view.getContext();
		// The stored base URL must end with a slash; LocalDate prints as ISO yyyy-MM-dd.
		String url = PreferenceManager.getDefaultSharedPreferences(context)
			.getString("statistics_url", context.getString(R.string.statistics_url))
			+ "statistics/sales?from=" + dateFrom + "&to=" + dateTo;
		new Thread(() -> {
			Action1<SalesStatsMvp.View> result = load(url);
			// view is checked on the main thread at delivery, so a result that arrives after
			// detachView is dropped.
			mainHandler.post(() -> { if(view != null) { result.call(view); } });
		}).start();
	}

	@Override
	public void updateFromDateInRange(LocalDate date) {
		// Needs an earlier getStatisticsInRange, or dateTo is null. A from date after to moves to
		// along: from the 10th with to the 8th gives the 10th to the 10th.
		getStatisticsInRange(date, dateTo.isBefore(date) ? date : dateTo);
	}

	@Override
	public void updateToDateInRange(LocalDate date) {
		// A to date before from pulls from back: to the 3rd with from the 5th gives the 3rd to the
		// 3rd.
		getStatisticsInRange(dateFrom.isAfter(date) ? date : dateFrom, date);
	}

	private static Action1<SalesStatsMvp.View> load(String url) {
		try {
			// The \A delimiter makes the whole stream a single token.
			JSONObject json = new JSONObject(new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next());
			StatisticsModel stats = new StatisticsModel();
			// The JSON keys are the model's field names.
			for(Field field : StatisticsModel.class.getFields()) {
				String key = field.getName();
				// Every public field needs its key in the JSON: int fields use getInt and all
				// others use getDouble, and a missing key throws.
				field.set(stats, field.getType() == int.class ? (Object) json.getInt(key) : json.getDouble(key));
			}
			return view -> { view.hideLoading(); view.onSalesObtained(stats); };
		} catch(Exception e) {
			return view -> { view.hideLoading(); view.onSalesError(e); };
		}
	}
}
