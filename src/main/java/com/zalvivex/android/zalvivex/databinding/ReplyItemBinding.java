/*
 * Declares the five views and the view-model slot used by bindings of the item_ticket_reply
 * layout, for one reply on a ticket. ItemTicketReplyBinding passes in the inflated views and fills
 * three of the text views from a TicketReplyViewModel. Callers inflate through the static methods.
 * The three-argument form uses the default binding component and delegates to the four-argument
 * form, which casts DataBindingUtil's result to this type.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.ticketdetails.TicketReplyViewModel;

public abstract class ReplyItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    /**
     * ItemTicketReplyBinding fills this from slot 5, found by the lbl_RowTicketReplyMessageTitle
     * id, and never sets its text.
     */
    @NonNull
    public final TextView authorText;
    /**
     * Filled from slot 4, found by the rel_RowTicketReply id; no binding code shown changes it.
     */
    @NonNull
    public final RelativeLayout rowLayout;

    /**
     * Assigned by the subclass's setViewModel and read in executeBindings; it is null until a view
     * model is set.
     */
    protected TicketReplyViewModel viewModel;

    protected ReplyItemBinding(DataBindingComponent _bindingComponent, View _root,
                               int _localFieldCount, TextView dateText, TextView titleText,
                               TextView messageText, TextView authorText, RelativeLayout rowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.titleText = titleText;
        this.messageText = messageText;
        this.authorText = authorText;
        this.rowLayout = rowLayout;
    }

    @NonNull
    public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot,
                                           @Nullable DataBindingComponent bindingComponent) {
        // Throws ClassCastException unless the binding made for item_ticket_reply is a subclass of
        // this type.
        return (ReplyItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_ticket_reply, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable TicketReplyViewModel viewModel);
}
