/*
 * Looks up the four labels of a factor service row by id and stores them in the holder's fields;
 * unbind nulls them so the holder drops its views. A missing id, or a view that is not a TextView,
 * makes the lookup throw with the quoted field name in its message.
 */
package com.zalvivex.android.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

public class AdFactorService$ViewHolder_ViewBinding implements Unbinder {
  private AdFactorService.ViewHolder target;

  public AdFactorService$ViewHolder_ViewBinding(AdFactorService.ViewHolder target, View source) {
    this.target = target;

    target.lblPaymentPrice = Utils.findRequiredViewAsType(source, R.id.lbl_RowFactorServiceOptionPaymentPrice, "field 'lblPaymentPrice'", TextView.class);
    target.lblDiscount = Utils.findRequiredViewAsType(source, R.id.lbl_RowFactorServiceOptionDiscount, "field 'lblDiscount'", TextView.class);
    target.lblPrice = Utils.findRequiredViewAsType(source, R.id.lbl_RowFactorServiceOptionPrice, "field 'lblPrice'", TextView.class);
    target.lblService = Utils.findRequiredViewAsType(source, R.id.lbl_RowFactorOptionService, "field 'lblService'", TextView.class);
  }

  /**
   * The target is cleared before the fields, so a repeated call sees null and throws "Bindings
   * already cleared."
   */
  @Override public void unbind() {
    AdFactorService.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblPaymentPrice = null;
    target.lblDiscount = null;
    target.lblPrice = null;
    target.lblService = null;
  }
}
