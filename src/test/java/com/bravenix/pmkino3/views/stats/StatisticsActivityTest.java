/*
 * Robolectric tests of the statistics screen against a local HTTP server that always returns the
 * same figures. Before each test the server starts on a free port, and its address is saved as the
 * statistics_url preference, which the presenter reads. start builds the activity and polls until
 * both pages have loaded. pick clicks a date button, sets and confirms the picker, waits for the
 * reload, and returns the page's TextView texts, each followed by '|'.
 */
package com.bravenix.pmkino3.views.stats;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.TextView;

import at.fmzkino.android.R;

import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {

	/**
	 * early comes before later, and both come before today, so picking one of them can cross the
	 * other end of the range.
	 */
	private final LocalDate today = LocalDate.now(), early = today.minusDays(5), later = today.minusDays(2);
	private HttpServer server;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/statistics/sales", exchange -> {
			// A length of 0 sends a chunked body of any size.
			exchange.sendResponseHeaders(200, 0);
			// These give 3 + 5 = 8 tickets and $12 / 8 = $1.50 per ticket, which the tests expect.
			exchange.getResponseBody().write(("{reservationCount:3,paymentCount:5,ticketRevenue:80.5,oldBookingCount:2,"
				+ "oldBookingRevenue:20,newBookingCount:4,newBookingRevenue:36,concessionRevenue:12}").getBytes());
			exchange.close();
		});
		server.start();
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
			.putString("statistics_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
	}

	@After
	public void stopServer() {
		idle(); // reopens the debounced buttons' shared lock
		server.stop(0);
	}

	static void idle() {
		// Runs every pending main-looper task, including results posted by the presenter's thread.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static ActivityController<StatisticsActivity> start() throws Exception {
		var controller = Robolectric.buildActivity(StatisticsActivity.class).setup();
		awaitLoaded(controller.get());
		return controller;
	}

	static ViewGroup page(StatisticsActivity activity, int position) {
		return (ViewGroup) activity.viewPager.getChildAt(position);
	}

	static String texts(ViewGroup page) {
		String texts = "";
		for(int i = 0; i < page.getChildCount(); i++) {
			View child = page.getChildAt(i);
			// Only direct TextView children count, and an empty text still adds its '|', so eight
			// cleared figures read as eight bars.
			if(child instanceof TextView) { texts += ((TextView) child).getText() + "|"; }
		}
		return texts;
	}

	static void awaitLoaded(StatisticsActivity activity) throws Exception {
		// Polls at most 500 times with 10 ms sleeps, about five seconds, idling the looper each
		// time so posted results are delivered.
		for(int i = 0; i < 500; i++, Thread.sleep(10)) {
			idle();
			// The sales page is done once its progress bar is hidden, and the extensive page once
			// its text no longer shows the loading string.
			if(!page(activity, 0).findViewById(R.id.progress_bar).isShown()
				&& !texts(page(activity, 1)).contains(activity.getString(R.string.tv_statistics_loading))) { return; }
		}
		fail("still loading");
	}

	static String pick(StatisticsActivity activity, int page, int buttonId, LocalDate date) throws Exception {
		page(activity, page).findViewById(buttonId).performClick();
		idle();
		var dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePickerDialog months count from 0.
		dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
		dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
		awaitLoaded(activity);
		return texts(page(activity, page));
	}

	private static String range(LocalDate from, LocalDate to) {
		var format = DateTimeFormatter.ofPattern("d. MMMM yyyy");
		// The sales page shows from, a dash and to as three separate text views.
		return format.format(from) + "|–|" + format.format(to) + "|";
	}

	@Test
	public void startsOnSalesPageWithEveryFigureAboveTheNavigation() throws Exception {
		var activity = start().get();
		var sales = page(activity, 0);
		assertEquals(0, activity.viewPager.getCurrentItem());
		assertEquals(range(today, today) + "$80.50|8 tickets|Reservations: 3, payments: 5|Old bookings: 2 for $20.00|$36.00|4 tickets|$12.00|$1.50 per ticket|",
			texts(sales));
		// Fires the pre-draw listeners; after that, bottom_space must be as tall as the navigation
		// bar.
		activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
		assertEquals(activity.navigationView.getHeight(), sales.findViewById(R.id.bottom_space).getLayoutParams().height);

		activity.findViewById(R.id.nav_extensive).performClick();
		assertEquals(1, activity.viewPager.getCurrentItem());
		activity.viewPager.setCurrentItem(0);
		// Paging back by hand must check the sales item again.
		assertEquals(R.id.nav_sales, activity.navigationView.getSelectedItemId());
		activity.findViewById(R.id.button_header_menu).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pickedDateMovesTheOtherEndAndStays() throws Exception {
		var controller = start();
		// Moving to before from pulls from back to early as well.
		assertTrue(pick(controller.get(), 0, R.id.button_stats_to, early).startsWith(range(early, early)));
		// Moving from after to pushes to forward to later as well.
		assertTrue(pick(controller.get(), 0, R.id.button_stats_from, later).startsWith(range(later, later)));
		// The picked range must survive recreating the activity.
		awaitLoaded(controller.recreate().get());
		assertTrue(texts(page(controller.get(), 0)).startsWith(range(later, later)));
	}

	@Test
	public void failedLoadShowsToastAndClearsFigures() throws Exception {
		var activity = start().get();
		server.stop(0);
		// The range still updates because it is shown before loading, while all eight figures come
		// back empty.
		assertEquals(range(early, today) + "||||||||", pick(activity, 0, R.id.button_stats_from, early));
		assertEquals(activity.getString(R.string.toast_errorstatistics_sales), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void extensivePageListsItsOwnRange() throws Exception {
		var activity = start().get();
		// The extensive page has only from and to text views, with no dash, followed by the single
		// figures text.
		assertEquals(range(early, today).replace("|–", "") + activity.getString(R.string.tv_statistics_extensive_format,
			"8", "3", "5", "$80.50", "2", "$20.00", "4", "$36.00", "$12.00", "$1.50") + "|", pick(activity, 1, R.id.button_stats_from, early));
	}
}
