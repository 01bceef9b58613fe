/*
 * Fills a service option row holder with its colored card, brand label and options label, looked
 * up by id, and nulls the three fields on unbind. The card must be a CardView and the labels
 * TextViews or the lookup throws, and calling unbind twice throws as well.
 */
package com.zalvivex.android.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

public class AdUserServiceOptions$ViewHolder_ViewBinding implements Unbinder {
  private AdUserServiceOptions.ViewHolder target;

  public AdUserServiceOptions$ViewHolder_ViewBinding(AdUserServiceOptions.ViewHolder target,
      View source) {
    this.target = target;

    target.colorView = Utils.findRequiredViewAsType(source, R.id.view_RowServiceOption, "field 'colorView'", CardView.class);
    target.lblBrand = Utils.findRequiredViewAsType(source, R.id.lbl_RowServiceOptionBrand, "field 'lblBrand'", TextView.class);
    target.lblOptions = Utils.findRequiredViewAsType(source, R.id.lbl_RowServiceOptions, "field 'lblOptions'", TextView.class);
  }

  @Override public void unbind() {
    AdUserServiceOptions.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorView = null;
    target.lblBrand = null;
    target.lblOptions = null;
  }
}
