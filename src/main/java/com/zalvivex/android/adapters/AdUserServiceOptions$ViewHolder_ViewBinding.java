/*
 * Looks up the color card and the brand and options labels of a service-option row by id and
 * stores them in the holder. unbind nulls those three fields and drops the target so the row views
 * can be released.
 */
package com.zalvivex.android.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvivex.android.zalvivex.R;

public class AdUserServiceOptions$ViewHolder_ViewBinding<T extends AdUserServiceOptions.ViewHolder> implements Unbinder {
  protected T target;

  public AdUserServiceOptions$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.colorView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_RowServiceOption, "field 'colorView'", CardView.class);
    target.lblBrand = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_RowServiceOptionBrand, "field 'lblBrand'", TextView.class);
    target.lblOptions = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_RowServiceOptions, "field 'lblOptions'", TextView.class);
  }

  @Override
  public void unbind() {
    // There is no null check, so a second unbind call finds target null and throws.
    T target = this.target;

    target.colorView = null;
    target.lblBrand = null;
    target.lblOptions = null;

    this.target = null;
  }
}
