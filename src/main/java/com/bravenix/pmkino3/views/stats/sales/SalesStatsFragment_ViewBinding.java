/*
 * Binds the progress bar, divider, both date buttons and eight figure text views of the sales
 * layout into SalesStatsFragment's fields, and sends the buttons' clicks to its date handlers.
 * unbind reverses all of this. Each lookup throws if its id is missing or the view has another
 * type, so the layout must contain every one of these views. The fields are null until this
 * constructor runs and are set to null again in unbind, so the fragment's view methods only work
 * in between.
 */
package com.bravenix.pmkino3.views.stats.sales;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import at.fmzkino.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravenix.pmkino3.views.stats.StatisticsFragment_ViewBinding;

public class SalesStatsFragment_ViewBinding extends StatisticsFragment_ViewBinding {
  private SalesStatsFragment target;

  private View view2131296816;

  private View view2131296817;

  public SalesStatsFragment_ViewBinding(final SalesStatsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvDivider = Utils.findRequiredViewAsType(source, R.id.tv_divider, "field 'tvDivider'", TextView.class);
    // The button is looked up once and then used both for the buttonFrom field, through castView,
    // and for the click listener.
    view = Utils.findRequiredView(source, R.id.button_stats_from, "field 'buttonFrom' and method 'onFromDateClicked'");
    target.buttonFrom = Utils.castView(view, R.id.button_stats_from, "field 'buttonFrom'", Button.class);
    // Kept in its own field because unbind must still reach this view after the fragment's
    // buttonFrom has been set to null.
    view2131296816 = view;
    // Debouncing drops rapid repeat taps, so a double tap opens one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFromDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_stats_to, "field 'buttonTo' and method 'onToDateClicked'");
    target.buttonTo = Utils.castView(view, R.id.button_stats_to, "field 'buttonTo'", Button.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToDateClicked();
      }
    });
    target.tvCountsTickets = Utils.findRequiredViewAsType(source, R.id.tv_stats_counts_tickets, "field 'tvCountsTickets'", TextView.class);
    target.tvCountsTicketsDetailed = Utils.findRequiredViewAsType(source, R.id.tv_stats_counts_tickets_detailed, "field 'tvCountsTicketsDetailed'", TextView.class);
    target.tvAmountsConcession = Utils.findRequiredViewAsType(source, R.id.tv_stats_amounts_concession, "field 'tvAmountsConcession'", TextView.class);
    target.tvAmountsTickets = Utils.findRequiredViewAsType(source, R.id.tv_stats_amounts_tickets, "field 'tvAmountsTickets'", TextView.class);
    target.tvAmountsOldBookings = Utils.findRequiredViewAsType(source, R.id.tv_stats_amounts_oldbookings, "field 'tvAmountsOldBookings'", TextView.class);
    target.tvAmountsNewBookings = Utils.findRequiredViewAsType(source, R.id.tv_stats_amounts_newbookings, "field 'tvAmountsNewBookings'", TextView.class);
    target.tvCountsNewBookings = Utils.findRequiredViewAsType(source, R.id.tv_stats_counts_newbookings, "field 'tvCountsNewBookings'", TextView.class);
    target.tvPerCapita = Utils.findRequiredViewAsType(source, R.id.tv_stats_consumption_per_user, "field 'tvPerCapita'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesStatsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes any second unbind throw before it touches fields that are
    // already null.
    this.target = null;

    target.progressBar = null;
    target.tvDivider = null;
    target.buttonFrom = null;
    target.buttonTo = null;
    target.tvCountsTickets = null;
    target.tvCountsTicketsDetailed = null;
    target.tvAmountsConcession = null;
    target.tvAmountsTickets = null;
    target.tvAmountsOldBookings = null;
    target.tvAmountsNewBookings = null;
    target.tvCountsNewBookings = null;
    target.tvPerCapita = null;

    // Removing the listeners stops the buttons from calling into the fragment after unbind.
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;

    // The parent's bindings are released after this class's own, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
