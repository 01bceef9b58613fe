/*
 * Binds a brand cell's two labels and its nested RecyclerView to the holder's fields by id, and
 * unbind sets all three back to null. Each lookup throws when the id is missing from the cell or
 * the view is of another type, and unbind throws if called after the bindings are cleared.
 */
package com.zalvivex.android.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

public class AdServiceBrand$ViewHolder_ViewBinding implements Unbinder {
  private AdServiceBrand.ViewHolder target;

  public AdServiceBrand$ViewHolder_ViewBinding(AdServiceBrand.ViewHolder target, View source) {
    this.target = target;

    target.lblBrand = Utils.findRequiredViewAsType(source, R.id.lbl_CellAddServiceBrand, "field 'lblBrand'", TextView.class);
    target.lblBrandTitle = Utils.findRequiredViewAsType(source, R.id.lbl_CellAddServiceBrandTitle, "field 'lblBrandTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lst_CellAddServiceBrand, "field 'mListView'", RecyclerView.class);
  }

  @Override public void unbind() {
    AdServiceBrand.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblBrand = null;
    target.lblBrandTitle = null;
    target.mListView = null;
  }
}
