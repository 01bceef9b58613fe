/*
 * Binds the service-result activity's layout to a ServiceResultViewModel. Each of the two action
 * buttons calls its own view model method, and the included loading view is shown only while the
 * model's loading flag is true. setViewModel, field changes and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under a lock
 * and updates only what they cover, ending with the included binding's own pass.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.serviceresult.ServiceResultViewModel;

public class ActivityServiceResultBindingImpl extends ActivityServiceResultBinding implements ClickListener.ClickHandler {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   /**
    * The root RelativeLayout from slot 0. It is kept so its binding tag can be cleared in the
    * constructor.
    */
   private final RelativeLayout mboundView0;
   /**
    * Id 1, attached to buttonFirst, leads to onUserServicesClicked. mCallback14 (id 2, on
    * buttonSecond) leads to onChooseServiceClicked.
    */
   private final View.OnClickListener mCallback13;
   private final View.OnClickListener mCallback14;
   // bit 1: loading flag, bit 2: loading view, bit 4: view model, bit 8: full rebind requested
   private long mDirtyFlags;

   static {
      // 10 slots. The loading_view include is at index 3 under the root at index 0.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
      sIncludes = includes;
      includes.setIncludes(0, new String[]{"loading_view"}, new int[]{3}, new int[]{R.layout.loading_view});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Views located by id, at slots 4 to 9.
      viewsWithIds.put(R.id.lblResult, 4);
      sViewsWithIds.put(R.id.successCard, 5);
      sViewsWithIds.put(R.id.imgSavedWatter, 6);
      sViewsWithIds.put(R.id.lblFreeService, 7);
      sViewsWithIds.put(R.id.lblThankYou, 8);
      sViewsWithIds.put(R.id.linActions, 9);
   }

   public ActivityServiceResultBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
   }

   private ActivityServiceResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The parent receives the views in its own field order, so buttonSecond (slot 2) is passed
      // before buttonFirst (slot 1).
      super(bindingComponent, root, 2, (Button)bindings[2], (Button)bindings[1], (ImageView)bindings[6], (TextView)bindings[7], (TextView)bindings[4], (TextView)bindings[8], (LinearLayout)bindings[9], (LoadingViewBinding)bindings[3], (CardView)bindings[5]);
      // All bits are set until invalidateAll at the end of the constructor resets the flags to 8.
      this.mDirtyFlags = -1L;
      this.buttonSecond.setTag((Object)null);
      this.buttonFirst.setTag((Object)null);
      RelativeLayout rootLayout = (RelativeLayout)bindings[0];
      this.mboundView0 = rootLayout;
      rootLayout.setTag((Object)null);
      this.setRootTag(root);
      // Listeners are created before invalidateAll because the first pass attaches them.
      this.mCallback13 = new ClickListener(this, 1);
      this.mCallback14 = new ClickListener(this, 2);
      this.invalidateAll();
   }

   private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
      // Field id 0 means the object itself changed. Returning true makes the framework schedule a
      // rebind.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Records a change reported by the included loading binding.
    */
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
         // Clearing while holding the lock keeps changes made during the pass for the next pass.
         this.mDirtyFlags = 0L;
      }

      ObservableBoolean loading = null;
      ServiceResultViewModel viewModel = this.viewModel;
      // 0xd combines the loading flag, view model and full-rebind bits.
      long loadingDirty = dirtyFlags & 0xdL;
      // 0 is View.VISIBLE, the value used when the flag reads true.
      int loadingVisibility = 0;
      if (loadingDirty != 0L) {
         if (viewModel != null) {
            loading = viewModel.getLoading();
         }

         // Moves observer slot 0 to the current model's flag. With no view model, null is
         // registered.
         this.updateRegistration(0, loading);
         boolean isLoading;
         // A missing model or flag counts as not loading.
         if (loading != null) {
            isLoading = loading.get();
         } else {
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

      // Bit 8 is set only by invalidateAll, so the listeners are attached on a full rebind.
      if ((8L & dirtyFlags) != 0L) {
         this.buttonSecond.setOnClickListener(this.mCallback14);
         this.buttonFirst.setOnClickListener(this.mCallback13);
      }

      if ((dirtyFlags & 0xdL) != 0L) {
         this.loadingView.getRoot().setVisibility(loadingVisibility);
      }

      // Runs the included loading binding's pending updates as part of this pass.
      executeBindingsOn(this.loadingView);
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      // The included binding tracks its own flags and must be invalidated separately.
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

      // Pending work in the included binding also counts as pending for this binding.
      if (this.loadingView.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The slot numbers match the updateRegistration index (0) and the included binding (1).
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
      // Only id 1 is handled. A value of the wrong type fails with a ClassCastException when it is
      // cast.
      if (1 == variableId) {
         this.setViewModel((ServiceResultViewModel)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   public void setViewModel(ServiceResultViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 4 is inside the 0xd mask, so the next pass registers on the new model's loading
         // flag.
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   // sourceId is the id the click listener was created with
   @Override
   public final void handleClick(int sourceId, View view) {
      switch(sourceId) {
      case 1: {
         ServiceResultViewModel viewModel = this.viewModel;
         // If no view model is set when the tap happens, the tap has no effect.
         if (viewModel != null) {
            viewModel.onUserServicesClicked();
         }
         break;
      }
      case 2: {
         ServiceResultViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.onChooseServiceClicked();
         }
         break;
      }
      default:
         break;
      }
   }
}
