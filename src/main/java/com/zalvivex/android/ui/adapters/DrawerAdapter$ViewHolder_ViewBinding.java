/*
 * Connects the five view fields of a DrawerAdapter.ViewHolder to views found by id inside a row,
 * and clears them again. The constructor looks up each view under source and casts it. It fails,
 * naming the quoted field, when a view is absent or of another type. unbind may run only once: it
 * drops the target first, so a second call throws.
 */
package com.zalvivex.android.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

public class DrawerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DrawerAdapter.ViewHolder target;

    public DrawerAdapter$ViewHolder_ViewBinding(DrawerAdapter.ViewHolder target, View source) {
        this.target = target;
        target.imgMenu = Utils.findRequiredViewAsType(source, R.id.img_RowSlidingMenuIcon, "field 'imgMenu'", ImageView.class);
        target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lbl_RowSlidingMenuTitle, "field 'lblTitle'", TextView.class);
        target.lblUnread = Utils.findRequiredViewAsType(source, R.id.lbl_RowSlidingMenuUnread, "field 'lblUnread'", TextView.class);
        target.lblComplete = Utils.findRequiredViewAsType(source, R.id.lbl_RowSlidingMenuComplete, "field 'lblComplete'", TextView.class);
        target.lblMenuAction = Utils.findRequiredViewAsType(source, R.id.lblMenuAction, "field 'lblMenuAction'", TextView.class);
    }

    @Override
    public void unbind() {
        DrawerAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields so that a repeated call hits the check above.
        this.target = null;

        target.imgMenu = null;
        target.lblTitle = null;
        target.lblUnread = null;
        target.lblComplete = null;
        target.lblMenuAction = null;
    }
}
