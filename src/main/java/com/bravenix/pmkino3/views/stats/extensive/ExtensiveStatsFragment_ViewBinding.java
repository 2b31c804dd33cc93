/*
 * Sends clicks on the from and to date buttons of the extensive statistics layout to
 * onFromDateClicked and onToDateClicked, and detaches them in unbind. The parent binding handles
 * the rest. No fragment fields are set here. The class keeps the two button views only so it can
 * clear their listeners later.
 */
package com.bravenix.pmkino3.views.stats.extensive;

import android.view.View;

import at.fmzkino.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravenix.pmkino3.views.stats.StatisticsFragment_ViewBinding;

public final class ExtensiveStatsFragment_ViewBinding extends StatisticsFragment_ViewBinding {
  private ExtensiveStatsFragment target;

  private View view2131296816;

  private View view2131296817;

  public ExtensiveStatsFragment_ViewBinding(final ExtensiveStatsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_stats_from, "method 'onFromDateClicked'");
    view2131296816 = view;
    // Debouncing drops rapid repeat taps, so one tap opens at most one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFromDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_stats_to, "method 'onToDateClicked'");
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToDateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw. No fragment fields need nulling, because this
    // class assigns none.
    target = null;

    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;

    // The parent's bindings are released last, after this class's listeners are gone.
    super.unbind();
  }
}
