/*
 * Abstract base for the binding of a share screen: it keeps final references to a share button, a
 * drawer, a user-credit label and a toolbar, all assigned once in the constructor. The protected
 * viewModel is left for a concrete subclass to set and bind.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zalvivex.android.ui.scenes.sharehubcar.ShareHubcarViewModel;

public abstract class ShareHubCarBinding extends ViewDataBinding {
   /**
    * Not assigned here, so it is null until a subclass sets it.
    */
   protected ShareHubcarViewModel viewModel;
   public final Button shareButton;
   public final DrawerLayout drawerLayout;
   public final TextView lblUserCredit;
   public final Toolbar toolbarContainer;

   protected ShareHubCarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button shareButton, DrawerLayout drawerLayout, TextView lblUserCredit, Toolbar toolbarContainer) {
      super(bindingComponent, root, localFieldCount);
      this.shareButton = shareButton;
      this.drawerLayout = drawerLayout;
      this.lblUserCredit = lblUserCredit;
      this.toolbarContainer = toolbarContainer;
   }
}
