/*
 * Abstract binding for the ticket list item. It keeps final references to the layout's two image
 * buttons, three text views and header row, plus a protected TicketItemViewModel that subclasses
 * assign in setPresenter. The inflate overloads inflate item_user_ticket via DataBindingUtil and
 * cast the result, which works only if the binding registered for that layout extends this class.
 * The shorter overload passes the default binding component.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.usertickets.TicketItemViewModel;

public abstract class UserTicketItemBinding extends ViewDataBinding {
    public final ImageButton buttonCancel;
    public final ImageButton buttonOpen;
    public final TextView textViewStatus;
    public final TextView textViewDate;
    public final TextView textViewSubject;
    public final RelativeLayout rowHeader;
    /**
     * Read by subclasses during binding and at click time; it stays null until setPresenter runs.
     */
    protected TicketItemViewModel presenter;

    protected UserTicketItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageButton buttonCancel,
                                     ImageButton buttonOpen, TextView textViewStatus, TextView textViewDate, TextView textViewSubject, RelativeLayout rowHeader) {
        super(bindingComponent, root, localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonOpen = buttonOpen;
        this.textViewStatus = textViewStatus;
        this.textViewDate = textViewDate;
        this.textViewSubject = textViewSubject;
        this.rowHeader = rowHeader;
    }

    /**
     * Subclasses store the presenter and schedule a rebind so the labels re-read its fields.
     */
    public abstract void setPresenter(TicketItemViewModel presenter);

    public static UserTicketItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserTicketItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserTicketItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_user_ticket, root, attachToRoot, bindingComponent);
    }
}
