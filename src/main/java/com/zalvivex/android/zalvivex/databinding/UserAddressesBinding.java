/*
 * Declares what a user-addresses binding exposes: the drawer root, the address list, the included
 * loading view's binding and the toolbar, each set once in the constructor after the base
 * constructor runs. Passing the loading view through setContainedBinding makes the base class
 * treat it as a child binding of this one.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.ui.scenes.useraddresses.UserAddressesViewModel;

/**
 * Holds the user-addresses screen's views and view model; subclasses perform the binding.
 */
public abstract class UserAddressesBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final RecyclerView listUserAddresses;
    public final LoadingViewBinding loadingView;
    public final Toolbar toolbar;
    /**
     * No setter here; UserAddressesBindingImpl.setViewModel assigns it and then schedules a
     * rebind.
     */
    protected UserAddressesViewModel viewModel;

    protected UserAddressesBinding(final DataBindingComponent bindingComponent, final View view, final int localFieldCount, final DrawerLayout drawerLayout, final RecyclerView listUserAddresses, final LoadingViewBinding loadingView, final Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.listUserAddresses = listUserAddresses;
        this.setContainedBinding(this.loadingView = loadingView);
        this.toolbar = toolbar;
    }
}
