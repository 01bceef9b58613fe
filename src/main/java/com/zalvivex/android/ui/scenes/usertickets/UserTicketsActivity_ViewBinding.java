/*
 * Connects the activity's back button to btnBackClicked when ButterKnife.bind runs, and removes
 * that listener on unbind.
 */
package com.zalvivex.android.ui.scenes.usertickets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

public class UserTicketsActivity_ViewBinding implements Unbinder {
  private UserTicketsActivity target;
  private View btnBackView;

  public UserTicketsActivity_ViewBinding(UserTicketsActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks btn_Back, and the debouncing listener drops taps
    // that arrive too quickly after one another.
    btnBackView = Utils.findRequiredView(source, R.id.btn_Back, "method 'btnBackClicked'");
    btnBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
