/*
 * Copies the three views of one AdServiceBrand cell into the holder's public fields by id, and
 * nulls them on unbind; a missing id or a wrong view type makes the lookup throw.
 */
package com.zalvivex.android.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

public class AdServiceBrand$ViewHolder_ViewBinding<T extends AdServiceBrand.ViewHolder> implements Unbinder
{
  protected T target;

  public AdServiceBrand$ViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;

    target.lblBrand = Utils.findRequiredViewAsType(source, R.id.lbl_CellAddServiceBrand, "field 'lblBrand'", TextView.class);
    target.lblBrandTitle = Utils.findRequiredViewAsType(source, R.id.lbl_CellAddServiceBrandTitle, "field 'lblBrandTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lst_CellAddServiceBrand, "field 'mListView'", RecyclerView.class);
  }

  public void unbind()
  {
    T target = this.target;
    // A second unbind on the same binding throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblBrand = null;
    target.lblBrandTitle = null;
    target.mListView = null;
  }
}
