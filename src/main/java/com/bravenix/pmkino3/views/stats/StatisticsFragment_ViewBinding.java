/*
 * Binds the optional bottom_space view into StatisticsFragment.bottomSpace and clears that field
 * on unbind. A layout without that view leaves the field null, and unbinding a second time throws.
 */
package com.bravenix.pmkino3.views.stats;

import android.view.View;

import at.fmzkino.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StatisticsFragment_ViewBinding implements Unbinder {
  private StatisticsFragment target;

  public StatisticsFragment_ViewBinding(StatisticsFragment target, View source) {
    this.target = target;

    target.bottomSpace = Utils.findOptionalViewAsType(source, R.id.bottom_space, "field 'bottomSpace'", View.class);
  }

  @Override
  public void unbind() {
    StatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSpace = null;
  }
}
