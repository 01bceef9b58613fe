/*
 * Binds the reason, value and code labels of a user discount code row to the holder by id and
 * clears them on unbind. An id missing from the row, or a view that is not a TextView, makes
 * construction throw; a second unbind throws because the target is already null.
 */
package com.zalvivex.android.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

public class AdUserOffCodes$ViewHolder_ViewBinding implements Unbinder {
  private AdUserOffCodes.ViewHolder target;

  public AdUserOffCodes$ViewHolder_ViewBinding(AdUserOffCodes.ViewHolder target, View source) {
    this.target = target;

    target.lblReason = Utils.findRequiredViewAsType(source, R.id.lbl_RowUserOffCodeReason, "field 'lblReason'", TextView.class);
    target.lblValue = Utils.findRequiredViewAsType(source, R.id.lbl_RowUserOffCodeValue, "field 'lblValue'", TextView.class);
    target.lblOffCode = Utils.findRequiredViewAsType(source, R.id.lbl_RowUserOffCode, "field 'lblOffCode'", TextView.class);
  }

  @Override public void unbind() {
    AdUserOffCodes.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblReason = null;
    target.lblValue = null;
    target.lblOffCode = null;
  }
}
