/*
 * Copies the four views of one AdNoRateServices row into the holder's public fields by id, and
 * sets them back to null on unbind. The binding keeps the holder in target, so unbind works once
 * per binding.
 */
package com.zalvivex.android.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;
import com.willy.ratingbar.ScaleRatingBar;

public class AdNoRateServices$ViewHolder_ViewBinding<T extends AdNoRateServices.ViewHolder> implements Unbinder
{
  protected T target;

  public AdNoRateServices$ViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view there is not the named type,
    // and the quoted field name goes into that error message.
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lbl_RowServiceScoreTitle, "field 'lblTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lst_RowServiceScore, "field 'listView'", RecyclerView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_RowServiceScore, "field 'ratingBar'", ScaleRatingBar.class);
    target.txtFeedback = Utils.findRequiredViewAsType(source, R.id.txt_RowServiceScore, "field 'txtFeedback'", EditText.class);
  }

  public void unbind()
  {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblTitle = null;
    target.listView = null;
    target.ratingBar = null;
    target.txtFeedback = null;
  }
}
