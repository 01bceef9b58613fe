package com.zalvivex.android.zalvivex.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.ui.scenes.usertickets.UserTicketsViewModel;

/**
 * Holds the user-tickets screen's views and view model; subclasses perform the binding.
 */
public abstract class UserTicketsActivityBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final LoadingViewBinding loadingView;
    public final RecyclerView userTicketsList;
    protected UserTicketsViewModel viewModel;
    public final Toolbar toolbar;

    protected UserTicketsActivityBinding(final DataBindingComponent bindingComponent, final View view, final int localFieldCount, final DrawerLayout drawerLayout, final RecyclerView userTicketsList, final LoadingViewBinding loadingView, final Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.userTicketsList = userTicketsList;
        // Marks loadingView as contained in this binding so its rebind requests pass through this
        // one.
        this.setContainedBinding(this.loadingView = loadingView);
        this.toolbar = toolbar;
    }
}
