/*
 * Ties a charge-pack cell holder to its two price labels and its charge button. The constructor
 * finds each view by id, and ButterKnife's required lookup fails if any is missing. unbind reads
 * the holder into a local and clears the field first, then nulls the three views through that
 * local, so any later call throws.
 */
package com.zalvivex.android.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

public class AdChargePacks$ViewHolder_ViewBinding<T extends AdChargePacks.ViewHolder> implements Unbinder {
    protected T target;

    public AdChargePacks$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.lblBasePrice = Utils.findRequiredViewAsType(source, R.id.lbl_CellChargePackBasePrice, "field 'lblBasePrice'", TextView.class);
        target.lblGiftPrice = Utils.findRequiredViewAsType(source, R.id.lbl_CellChargePackGiftPrice, "field 'lblGiftPrice'", TextView.class);
        target.btnCharge = Utils.findRequiredViewAsType(source, R.id.btn_CellChargePack, "field 'btnCharge'", Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lblBasePrice = null;
        target.lblGiftPrice = null;
        target.btnCharge = null;
    }
}
