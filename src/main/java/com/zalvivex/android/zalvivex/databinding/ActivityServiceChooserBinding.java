/*
 * Binds the service-chooser screen to a ServiceChooserViewModel and shows the included loading
 * view only while the view model's loading flag is true. Two local fields are observed: field 0 is
 * the view model's ObservableBoolean and field 1 is the nested LoadingViewBinding. Each change ORs
 * a bit into mDirtyFlags: 1 for the loading flag, 2 for the loading view, 4 for the view model and
 * 8 for a full rebind. executeBindings takes and clears those bits, recomputes visibility when a
 * relevant bit is set, moves the observer to the current flag, and then runs the nested binding.
 * invalidateAll and hasPendingBindings both reach into the nested binding as well.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserViewModel;

public class ActivityServiceChooserBinding extends ServiceChooserBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   // bit 1: loading flag, bit 2: loading view, bit 4: view model, bit 8: full rebind requested
   private long mDirtyFlags;

   static {
      // Four slots; the loading_view layout is included in the root view (index 0) and its binding
      // fills slot 1.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
      sIncludes = includes;
      includes.setIncludes(0, new String[]{"loading_view"}, new int[]{1}, new int[]{R.layout.loading_view});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.toolbar, 2);
      sViewsWithIds.put(R.id.servicesRecyclerView, 3);
   }

   public ActivityServiceChooserBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private ActivityServiceChooserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 2 reserves field 0 for the loading flag and field 1 for the
      // included loading view; the drawer is slot 0, the toolbar slot 2 and the list slot 3.
      super(bindingComponent, root, 2, (DrawerLayout)bindings[0], (LoadingViewBinding)bindings[1], (RecyclerView)bindings[3], (Toolbar)bindings[2]);
      this.mDirtyFlags = -1L;
      this.drawerLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
      // fieldId 0 means the observable as a whole changed. Any other property id returns false, so
      // no rebind is scheduled.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeLoadingView(LoadingViewBinding loadingView, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ObservableBoolean loading = null;
      ServiceChooserViewModel viewModel = this.viewModel;
      // 0xd combines bits 1, 4 and 8. For example, flags 4 give 4 & 0xd = 4, so visibility is
      // recomputed, while flags 2 alone give 0 and visibility is left as it was.
      long loadingDirty = dirtyFlags & 0xdL;
      int loadingVisibility = 0;
      if (loadingDirty != 0L) {
         if (viewModel != null) {
            loading = viewModel.getLoading();
         }

         // This drops the listener from any earlier loading observable and watches the current
         // one, or none when it is null, so later flips land in onChangeLoading.
         this.updateRegistration(0, loading);
         boolean isLoading;
         if (loading != null) {
            isLoading = loading.get();
         } else {
            // A missing view model or loading flag counts as not loading, which hides the loading
            // view.
            isLoading = false;
         }

         if (loadingDirty != 0L) {
            if (isLoading) {
               dirtyFlags |= 0x20L;
            } else {
               dirtyFlags |= 0x10L;
            }
         }

         // the loading view is hidden (GONE) unless the view model is loading
         if (!isLoading) {
            loadingVisibility = 8;
         }
      }

      if ((dirtyFlags & 0xdL) != 0L) {
         this.loadingView.getRoot().setVisibility(loadingVisibility);
      }

      // The included binding runs its own pending bindings in the same pass, even when none of
      // this binding's bits were set.
      executeBindingsOn(this.loadingView);
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      // A full rebind here forces the included loading view to rebind completely as well.
      this.loadingView.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Work is pending if either this binding or the included loading view has dirty flags.
      if (this.loadingView.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The local field id selects the observed object: 0 is the loading flag and 1 is the
      // included loading view.
      switch(localFieldId) {
      case 0:
         return this.onChangeLoading((ObservableBoolean)object, fieldId);
      case 1:
         return this.onChangeLoadingView((LoadingViewBinding)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      if (1 == variableId) {
         this.setViewModel((ServiceChooserViewModel)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   public void setViewModel(ServiceChooserViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(1);
      super.requestRebind();
   }
}
