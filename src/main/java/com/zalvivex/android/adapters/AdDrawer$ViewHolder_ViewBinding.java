/*
 * Ties a sliding-menu row holder to its icon, title, unread badge and divider line. The
 * constructor looks up each view by id in the row, and ButterKnife's required lookup fails if any
 * is missing. unbind takes the holder into a local, clears the field first, then nulls all four
 * views, so a second call throws.
 */
package com.zalvivex.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

public class AdDrawer$ViewHolder_ViewBinding<T extends AdDrawer.ViewHolder> implements Unbinder {
    protected T target;

    public AdDrawer$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.imgMenu = Utils.findRequiredViewAsType(source, R.id.img_RowSlidingMenuIcon, "field 'imgMenu'", ImageView.class);
        target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lbl_RowSlidingMenuTitle, "field 'lblTitle'", TextView.class);
        target.lblUnread = Utils.findRequiredViewAsType(source, R.id.lbl_RowSlidingMenuUnread, "field 'lblUnread'", TextView.class);
        target.lineView = Utils.findRequiredView(source, R.id.line_RowSlidingMenu, "field 'lineView'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgMenu = null;
        target.lblTitle = null;
        target.lblUnread = null;
        target.lineView = null;
    }
}
