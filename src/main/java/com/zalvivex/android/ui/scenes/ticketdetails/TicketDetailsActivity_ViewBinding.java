/*
 * Binds btn_Back in the source view to btnBackClicked through a debouncing click listener, and
 * unbind removes that listener and drops the references. Utils.findRequiredView fails when the
 * view is missing from the layout. unbind may run only once, because it nulls target first and a
 * second call throws IllegalStateException.
 */
package com.zalvivex.android.ui.scenes.ticketdetails;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

public class TicketDetailsActivity_ViewBinding implements Unbinder {
  private TicketDetailsActivity target;

  /**
   * Kept so unbind can detach its listener.
   */
  private View view7f090058;

  public TicketDetailsActivity_ViewBinding(final TicketDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_Back, "method 'btnBackClicked'");
    view7f090058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090058.setOnClickListener(null);
    view7f090058 = null;
  }
}
