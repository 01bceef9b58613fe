/*
 * Copies the single title TextView of a profile-popup row into AdUserProfilePopup.ViewHolder and
 * nulls it on unbind. A second unbind throws.
 */
package com.zalvivex.android.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

public class AdUserProfilePopup$ViewHolder_ViewBinding implements Unbinder {
    private AdUserProfilePopup.ViewHolder target;

    public AdUserProfilePopup$ViewHolder_ViewBinding(AdUserProfilePopup.ViewHolder target, View source) {
        this.target = target;
        // Throws if the row lacks this ID or the view there is not a TextView.
        target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lbl_RowUserProfilePopup, "field 'lblTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        AdUserProfilePopup.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.lblTitle = null;
    }
}
