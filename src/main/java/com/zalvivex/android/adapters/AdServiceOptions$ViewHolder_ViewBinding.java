/*
 * Copies the six views of one AdServiceOptions cell, the option title, subtitle, price, discount,
 * payment price and checkbox, into the holder's public fields by id, and nulls them on unbind.
 */
package com.zalvivex.android.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

public class AdServiceOptions$ViewHolder_ViewBinding<T extends AdServiceOptions.ViewHolder> implements Unbinder
{
  protected T target;

  public AdServiceOptions$ViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;

    // Each lookup throws when the cell layout lacks the id or holds a different view type, naming
    // the quoted field in the error.
    target.lblPaymentPrice = Utils.findRequiredViewAsType(source, R.id.lbl_CellAddServiceOptionPaymentPrice, "field 'lblPaymentPrice'", TextView.class);
    target.lblDiscount = Utils.findRequiredViewAsType(source, R.id.lbl_CellAddServiceOptionDiscount, "field 'lblDiscount'", TextView.class);
    target.lblPrice = Utils.findRequiredViewAsType(source, R.id.lbl_CellAddServiceOptionPrice, "field 'lblPrice'", TextView.class);
    target.lblService = Utils.findRequiredViewAsType(source, R.id.lbl_CellAddServiceOption, "field 'lblService'", TextView.class);
    target.chkAddService = Utils.findRequiredViewAsType(source, R.id.chk_CellAddService, "field 'chkAddService'", CheckBox.class);
    target.lblSubTitle = Utils.findRequiredViewAsType(source, R.id.lbl_CellAddServiceSubTitle, "field 'lblSubTitle'", TextView.class);
  }

  public void unbind()
  {
    T target = this.target;
    // Calling unbind a second time throws, since the first call clears target.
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
