/*
 * Declares what a savings-screen binding exposes: the drawer root, the savings image, three
 * labels, the included loading view's binding and the toolbar, plus a protected view model slot
 * with no setter here. The constructor calls the base constructor first and then stores each view
 * once; passing the loading view through setContainedBinding makes the base class treat it as a
 * child binding of this one.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zalvivex.android.ui.scenes.usersavings.UserSavingsViewModel;

/**
 * Holds the savings screen's views and view model; ActivityUserSavingsBinding performs the binding.
 */
public abstract class UserSavingsBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final ImageView imgSavings;
    public final TextView lblSavingsTitle;
    public final TextView lblHint;
    public final TextView lblSavingsSlogan;
    public final LoadingViewBinding loadingView;
    public final Toolbar toolbar;
    /**
     * Left unset by this class; only a subclass can assign it.
     */
    protected UserSavingsViewModel viewModel;

    protected UserSavingsBinding(final DataBindingComponent bindingComponent, final View view, final int localFieldCount, final DrawerLayout drawerLayout, final ImageView imgSavings, final TextView lblSavingsTitle, final TextView lblHint, final TextView lblSavingsSlogan, final LoadingViewBinding loadingView, final Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.imgSavings = imgSavings;
        this.lblSavingsTitle = lblSavingsTitle;
        this.lblHint = lblHint;
        this.lblSavingsSlogan = lblSavingsSlogan;
        // Assigns the field and registers it in the same step.
        this.setContainedBinding(this.loadingView = loadingView);
        this.toolbar = toolbar;
    }
}
