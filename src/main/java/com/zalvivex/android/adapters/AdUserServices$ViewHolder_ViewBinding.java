/*
 * Binds the sixteen views of a factor row (seven title labels, seven value labels, and the details
 * and cancel buttons) into the holder's public fields by view id. unbind clears them all.
 * AdUserServices.ViewHolder sets its title texts right after this constructor runs, so every field
 * is non-null by then.
 */
package com.zalvivex.android.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvivex.android.zalvivex.R;

public class AdUserServices$ViewHolder_ViewBinding<T extends AdUserServices.ViewHolder> implements Unbinder {
  protected T target;

  public AdUserServices$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type;
    // the quoted string names the field in that error.
    target.lblAddressTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_RowUserFactorAddressTitle, "field 'lblAddressTitle'", TextView.class);
    target.lblAddress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_RowUserFactorAddress, "field 'lblAddress'", TextView.class);
    target.lblDateTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_RowUserFactorDateTitle, "field 'lblDateTitle'", TextView.class);
    target.lblDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_RowUserFactorDate, "field 'lblDate'", TextView.class);
    target.lblTypeTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_RowUserFactorPaymentTypeTitle, "field 'lblTypeTitle'", TextView.class);
    target.lblType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_RowUserFactorPaymentType, "field 'lblType'", TextView.class);
    target.lblStatusTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_RowUserFactorPaymentStatusTitle, "field 'lblStatusTitle'", TextView.class);
    target.lblStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_RowUserFactorPaymentStatus, "field 'lblStatus'", TextView.class);
    target.lblCarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_RowUserFactorCarTitle, "field 'lblCarTitle'", TextView.class);
    target.lblCar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_RowUserFactorCar, "field 'lblCar'", TextView.class);
    target.lblColorTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_RowUserFactorColorTitle, "field 'lblColorTitle'", TextView.class);
    target.lblColor = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_RowUserFactorColor, "field 'lblColor'", TextView.class);
    target.lblPriceTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_RowUserFactorPriceTitle, "field 'lblPriceTitle'", TextView.class);
    target.lblPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_RowUserFactorPrice, "field 'lblPrice'", TextView.class);
    // The buttons are type-checked as Button, so the layout must use Button or a subclass at these
    // two ids.
    target.btnDetails = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_RowUserFactorDetails, "field 'btnDetails'", Button.class);
    target.btnCancel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_RowUserFactorCancel, "field 'btnCancel'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice is rejected with IllegalStateException, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field releases the holder's references to the row views; after this the
    // holder's fields must not be used.
    target.lblAddressTitle = null;
    target.lblAddress = null;
    target.lblDateTitle = null;
    target.lblDate = null;
    target.lblTypeTitle = null;
    target.lblType = null;
    target.lblStatusTitle = null;
    target.lblStatus = null;
    target.lblCarTitle = null;
    target.lblCar = null;
    target.lblColorTitle = null;
    target.lblColor = null;
    target.lblPriceTitle = null;
    target.lblPrice = null;
    target.btnDetails = null;
    target.btnCancel = null;

    // Clearing target is what lets the check above detect a repeated unbind.
    this.target = null;
  }
}
