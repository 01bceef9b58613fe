/*
 * Abstract base for the service-chooser binding: it stores the drawer, toolbar and service-type
 * list views and a nested LoadingViewBinding, and leaves the protected viewModel for a subclass
 * such as ActivityServiceChooserBinding to set and observe.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserViewModel;

public abstract class ServiceChooserBinding extends ViewDataBinding {
   public final DrawerLayout drawerLayout;
   public final LoadingViewBinding loadingView;
   public final RecyclerView recyclerServiceTypes;
   /**
    * Stays null until a subclass's setViewModel assigns it; subclasses read it during
    * executeBindings.
    */
   protected ServiceChooserViewModel viewModel;
   public final Toolbar toolbarContainer;

   protected ServiceChooserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, DrawerLayout drawerLayout, LoadingViewBinding loadingView, RecyclerView recyclerServiceTypes, Toolbar toolbarContainer) {
      super(bindingComponent, root, localFieldCount);
      this.drawerLayout = drawerLayout;
      this.loadingView = loadingView;
      // Linking the included loading view as contained routes its rebind requests through this
      // binding.
      this.setContainedBinding(this.loadingView);
      this.recyclerServiceTypes = recyclerServiceTypes;
      this.toolbarContainer = toolbarContainer;
   }
}
