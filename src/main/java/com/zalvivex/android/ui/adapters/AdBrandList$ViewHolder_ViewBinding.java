/*
 * Fills a brand row holder's title label and divider view by id from the inflated row, and on
 * unbind sets both back to null. A view missing from the row makes the lookup throw, and a second
 * unbind throws because the target is already cleared.
 */
package com.zalvivex.android.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

public class AdBrandList$ViewHolder_ViewBinding implements Unbinder {
  private AdBrandList.ViewHolder target;

  public AdBrandList$ViewHolder_ViewBinding(AdBrandList.ViewHolder target, View source) {
    this.target = target;

    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lbl_RowBrandList, "field 'lblTitle'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.line_RowBrandList, "field 'mLine'");
  }

  @Override public void unbind() {
    AdBrandList.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblTitle = null;
    target.mLine = null;
  }
}
