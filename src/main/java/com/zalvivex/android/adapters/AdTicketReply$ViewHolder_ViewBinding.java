/*
 * Copies the five views of a ticket-reply row into the matching fields of
 * AdTicketReply.ViewHolder, and later clears them. The constructor finds each view by its ID
 * inside the given source view. unbind sets every field back to null and can succeed only once for
 * each binding.
 */
package com.zalvivex.android.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

public class AdTicketReply$ViewHolder_ViewBinding implements Unbinder {
    private AdTicketReply.ViewHolder target;

    /**
     * Each lookup throws an exception that names the field if the ID is missing or the view there
     * has another type, so the row layout must contain all five IDs.
     */
    public AdTicketReply$ViewHolder_ViewBinding(AdTicketReply.ViewHolder target, View source) {
        this.target = target;
        target.relHeader = Utils.findRequiredViewAsType(source, R.id.rel_RowTicketReply, "field 'relHeader'", RelativeLayout.class);
        target.lblDate = Utils.findRequiredViewAsType(source, R.id.lbl_RowTicketReplyDate, "field 'lblDate'", TextView.class);
        target.lblHeader = Utils.findRequiredViewAsType(source, R.id.lbl_RowTicketReplyHeader, "field 'lblHeader'", TextView.class);
        target.lblMessageTitle = Utils.findRequiredViewAsType(source, R.id.lbl_RowTicketReplyMessageTitle, "field 'lblMessageTitle'", TextView.class);
        target.lblMessage = Utils.findRequiredViewAsType(source, R.id.lbl_RowTicketReplyMessage, "field 'lblMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        AdTicketReply.ViewHolder target = this.target;
        // A second call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.relHeader = null;
        target.lblDate = null;
        target.lblHeader = null;
        target.lblMessageTitle = null;
        target.lblMessage = null;
    }
}
