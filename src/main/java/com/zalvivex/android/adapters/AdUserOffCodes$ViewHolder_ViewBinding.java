/*
 * Binds the reason, value and code labels of an off-code row holder to views found by id in the
 * row, and unbind clears those fields and drops the target.
 */
package com.zalvivex.android.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvivex.android.zalvivex.R;

public class AdUserOffCodes$ViewHolder_ViewBinding<T extends AdUserOffCodes.ViewHolder> implements Unbinder {
  protected T target;

  public AdUserOffCodes$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.lblReason = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_RowUserOffCodeReason, "field 'lblReason'", TextView.class);
    target.lblValue = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_RowUserOffCodeValue, "field 'lblValue'", TextView.class);
    target.lblOffCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lbl_RowUserOffCode, "field 'lblOffCode'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind call finds target already null and fails on the first assignment.
    T target = this.target;
    target.lblReason = null;
    target.lblValue = null;
    target.lblOffCode = null;
    this.target = null;
  }
}
