/*
 * Stores the ticket-details views a subclass passes in, each as a final field set once, plus a
 * writable view-model slot. The included loading layout arrives as its own binding and is linked
 * to this one as its container.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.ui.scenes.ticketdetails.TicketDetailsViewModel;

/**
 * Holds the ticket-details screen's views and view model; subclasses perform the binding.
 */
public abstract class TicketDetailsBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final RecyclerView listReply;
    public final LoadingViewBinding loadingView;
    public final RelativeLayout relTicketDetailsReply;
    public final Toolbar toolbar;
    public final EditText txtReply;
    /**
     * This is protected so the binding subclass can set it and read it when binding and handling
     * clicks.
     */
    protected TicketDetailsViewModel viewModel;

    protected TicketDetailsBinding(final DataBindingComponent bindingComponent, final View view, final int localFieldCount, final DrawerLayout drawerLayout, final RecyclerView listReply, final LoadingViewBinding loadingView, final RelativeLayout relTicketDetailsReply, final Toolbar toolbar, final EditText txtReply) {
        super(bindingComponent, view, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.listReply = listReply;
        // The assignment and the link happen in one expression, so the field is set before
        // setContainedBinding receives it.
        this.setContainedBinding(this.loadingView = loadingView);
        this.relTicketDetailsReply = relTicketDetailsReply;
        this.toolbar = toolbar;
        this.txtReply = txtReply;
    }
}
