/*
 * Gathers a service option cell's six views by id, namely the price, discount, payment and
 * subtitle labels, the service label and the add-service checkbox, into the holder, and nulls them
 * all on unbind. A lookup throws if the id is absent or the view is not of the requested type,
 * naming the field in its message.
 */
package com.zalvivex.android.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

public class AdServiceOptions$ViewHolder_ViewBinding implements Unbinder {
  private AdServiceOptions.ViewHolder target;

  public AdServiceOptions$ViewHolder_ViewBinding(AdServiceOptions.ViewHolder target, View source) {
    this.target = target;

    target.lblPaymentPrice = Utils.findRequiredViewAsType(source, R.id.lbl_CellAddServiceOptionPaymentPrice, "field 'lblPaymentPrice'", TextView.class);
    target.lblDiscount = Utils.findRequiredViewAsType(source, R.id.lbl_CellAddServiceOptionDiscount, "field 'lblDiscount'", TextView.class);
    target.lblPrice = Utils.findRequiredViewAsType(source, R.id.lbl_CellAddServiceOptionPrice, "field 'lblPrice'", TextView.class);
    target.lblService = Utils.findRequiredViewAsType(source, R.id.lbl_CellAddServiceOption, "field 'lblService'", TextView.class);
    target.chkAddService = Utils.findRequiredViewAsType(source, R.id.chk_CellAddService, "field 'chkAddService'", CheckBox.class);
    target.lblSubTitle = Utils.findRequiredViewAsType(source, R.id.lbl_CellAddServiceSubTitle, "field 'lblSubTitle'", TextView.class);
  }

  /**
   * The target is cleared first, so a repeated unbind fails with "Bindings already cleared."
   * instead of touching the fields again.
   */
  @Override public void unbind() {
    AdServiceOptions.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblPaymentPrice = null;
    target.lblDiscount = null;
    target.lblPrice = null;
    target.lblService = null;
    target.chkAddService = null;
    target.lblSubTitle = null;
  }
}
