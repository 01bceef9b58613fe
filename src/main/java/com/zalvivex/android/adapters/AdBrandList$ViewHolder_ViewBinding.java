/*
 * Ties a brand-list row holder to its views. The constructor looks up the title label and divider
 * line by id in the row and stores them on the holder; ButterKnife's required lookup fails if
 * either id is missing. unbind clears both fields and then drops the holder, so a second call
 * throws.
 */
package com.zalvivex.android.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

public class AdBrandList$ViewHolder_ViewBinding<T extends AdBrandList.ViewHolder> implements Unbinder {
    protected T target;

    public AdBrandList$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lbl_RowBrandList, "field 'lblTitle'", TextView.class);
        target.mLine = Utils.findRequiredView(source, R.id.line_RowBrandList, "field 'mLine'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lblTitle = null;
        target.mLine = null;

        this.target = null;
    }
}
