/*
 * Holds final references to the about-us screen's drawer, list, toolbar and included loading view,
 * plus a protected viewModel that the constructor leaves null. Each view argument is stored as
 * given, and localFieldCount is passed on to ViewDataBinding.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.ui.scenes.aboutus.AboutUsViewModel;

public abstract class AboutUsBaseBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final RecyclerView recyclerView;
    protected AboutUsViewModel viewModel;
    public final LoadingViewBinding loadingBinding;
    public final Toolbar toolbar;

    protected AboutUsBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , DrawerLayout drawerLayout, RecyclerView recyclerView, LoadingViewBinding loadingBinding
            , Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.drawerLayout = drawerLayout;
        this.recyclerView = recyclerView;
        this.loadingBinding = loadingBinding;
        // Registers the included loading binding as a child of this binding, so it is driven along
        // with this binding's pending updates.
        setContainedBinding(this.loadingBinding);
        this.toolbar = toolbar;
    }
}
