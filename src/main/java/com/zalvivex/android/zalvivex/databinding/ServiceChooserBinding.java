package com.zalvivex.android.zalvivex.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserViewModel;

/**
 * Base binding for the service chooser screen; it holds the views the layout exposes and the view
 * model.
 */
public abstract class ServiceChooserBinding extends ViewDataBinding {
   public final DrawerLayout drawer;
   public final LoadingViewBinding loadingView;
   public final RecyclerView servicesRecyclerView;
   protected ServiceChooserViewModel viewModel;
   public final Toolbar toolbar;

   protected ServiceChooserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, DrawerLayout drawer, LoadingViewBinding loadingView, RecyclerView servicesRecyclerView, Toolbar toolbar) {
      super(bindingComponent, root, localFieldCount);
      this.drawer = drawer;
      this.loadingView = loadingView;
      // Registers the included loading view binding as contained in this one, so it is bound with
      // its parent.
      this.setContainedBinding(this.loadingView);
      this.servicesRecyclerView = servicesRecyclerView;
      this.toolbar = toolbar;
   }
}
