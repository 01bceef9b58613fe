/*
 * Abstract binding for the user-tickets layout. It exposes the drawer root, tickets list, toolbar
 * and included loading binding, and holds the view model that ActivityUserTicketsBinding sets in
 * setViewModel and reads in executeBindings and handleClick.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.ui.scenes.usertickets.UserTicketsViewModel;

public abstract class UserTicketsActivityBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final LoadingViewBinding loadingView;
    public final RecyclerView recyclerTickets;
    protected UserTicketsViewModel viewModel;
    public final Toolbar toolbarContainer;

    protected UserTicketsActivityBinding(final DataBindingComponent bindingComponent, final View view, final int localFieldCount, final DrawerLayout drawerLayout, final RecyclerView recyclerTickets, final LoadingViewBinding loadingView, final Toolbar toolbarContainer) {
        super(bindingComponent, view, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.recyclerTickets = recyclerTickets;
        // Stores the include and marks it as contained in this binding in one expression, so the
        // library ties its rebinds to this binding.
        this.setContainedBinding(this.loadingView = loadingView);
        this.toolbarContainer = toolbarContainer;
    }
}
