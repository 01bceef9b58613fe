/*
 * Abstract binding for the user-services layout. It exposes the drawer root, empty-list label,
 * services list, toolbar and included loading binding as final fields, and holds the presenter as
 * a protected field that ActivityUserServicesBinding assigns in setViewModel and reads in
 * executeBindings.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.ui.scenes.userservices.UserServicesPresenter;

public abstract class BaseUserServicesBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final TextView emptyFactorLabel;
    public final LoadingViewBinding loadingView;
    public final RecyclerView recyclerView;
    protected UserServicesPresenter viewModel;
    public final Toolbar toolbarContainer;

    protected BaseUserServicesBinding(final DataBindingComponent bindingComponent, final View view, final int localFieldCount, final DrawerLayout drawerLayout, final TextView emptyFactorLabel, final RecyclerView recyclerView, final LoadingViewBinding loadingView, final Toolbar toolbarContainer) {
        super(bindingComponent, view, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.emptyFactorLabel = emptyFactorLabel;
        this.recyclerView = recyclerView;
        // Assigns the field and registers the included binding as contained in this one in a
        // single expression. The library then ties the include to this binding, and later code
        // reads it through loadingView.
        this.setContainedBinding(this.loadingView = loadingView);
        this.toolbarContainer = toolbarContainer;
    }
}
