/*
 * Abstract base for the add-ticket screen binding. It holds public references to the drawer, the
 * toolbar, two text fields and the included loading view, plus the AddTicketViewModel that
 * subclasses bind against.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zalvivex.android.ui.scenes.addticket.AddTicketViewModel;

public abstract class ActivityAddTicketBinding extends ViewDataBinding {

    protected ActivityAddTicketBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount
        , DrawerLayout drawerLayout
        , LoadingViewBinding loadingView
        , Toolbar toolbarContainer
        , EditText txtContent
        , EditText txtTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.loadingView = loadingView;
        // Registers loadingView as a contained binding of this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.loadingView);
        this.toolbarContainer = toolbarContainer;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;
    }
    public final DrawerLayout drawerLayout;
    public final LoadingViewBinding loadingView;
    public final Toolbar toolbarContainer;
    public final EditText txtContent;
    public final EditText txtTitle;
    /**
     * Protected so that subclasses can read it when binding views and handling clicks.
     */
    protected AddTicketViewModel viewModel;
}
