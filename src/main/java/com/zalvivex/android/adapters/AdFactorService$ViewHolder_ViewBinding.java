package com.zalvivex.android.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

/**
 * Ties a factor service-option row holder to its four labels: payment price, discount, price and
 * service title. The constructor finds each by id, and ButterKnife's required lookup fails if one
 * is missing. unbind nulls the four views first and clears the holder reference last, so a second
 * call throws.
 */
public class AdFactorService$ViewHolder_ViewBinding<T extends AdFactorService.ViewHolder> implements Unbinder {
    protected T target;

    public AdFactorService$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.lblPaymentPrice = Utils.findRequiredViewAsType(source, R.id.lbl_RowFactorServiceOptionPaymentPrice, "field 'lblPaymentPrice'", TextView.class);
        target.lblDiscount = Utils.findRequiredViewAsType(source, R.id.lbl_RowFactorServiceOptionDiscount, "field 'lblDiscount'", TextView.class);
        target.lblPrice = Utils.findRequiredViewAsType(source, R.id.lbl_RowFactorServiceOptionPrice, "field 'lblPrice'", TextView.class);
        target.lblService = Utils.findRequiredViewAsType(source, R.id.lbl_RowFactorOptionService, "field 'lblService'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lblPaymentPrice = null;
        target.lblDiscount = null;
        target.lblPrice = null;
        target.lblService = null;

        this.target = null;
    }
}
