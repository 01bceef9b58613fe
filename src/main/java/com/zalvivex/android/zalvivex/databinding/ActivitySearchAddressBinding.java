/*
 * Binds the search-address screen's layout to a SearchAddressViewModel and routes taps on the
 * close area back to that view model. The constructor has mapBindings collect the inflated views
 * into a six-slot array, passes the typed views to the superclass, and schedules a first rebind.
 * mDirtyFlags records what changed: setViewModel sets bit 1 and invalidateAll sets bit 2, and both
 * request a rebind. executeBindings takes and clears the flags, then attaches the shared click
 * listener only on a full rebind. A tap on closeLayout goes through ClickListener into
 * handleClick, which calls onCloseClicked on whatever view model is current at that moment.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.searchaddress.SearchAddressViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

public class ActivitySearchAddressBinding extends SearchAddressBinding implements ClickListener.ClickHandler {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * Maps each view id to its slot in the bindings array; slot 0 is the root, and slot 1
    * (closeLayout) has no id entry here.
    */
   private static final SparseIntArray sViewsWithIds;
   private final RelativeLayout mboundView0;
   /**
    * Created once in the constructor and reused on every full rebind; it carries source id 1,
    * which handleClick does not inspect.
    */
   private final View.OnClickListener mCallback59;
   // bit 1: view model changed, bit 2: full rebind requested
   private long mDirtyFlags;

   static {
      sIncludes = null;
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.relSearch, 2);
      sViewsWithIds.put(R.id.progress_wheel, 3);
      sViewsWithIds.put(R.id.txtQuery, 4);
      sViewsWithIds.put(R.id.listAddresses, 5);
   }

   public ActivitySearchAddressBinding(DataBindingComponent bindingComponent, View root) {
      // Six slots: the root at 0, closeLayout at 1, and the four id-mapped views at 2 to 5.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   private ActivitySearchAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (FrameLayout)bindings[1], (RecyclerView)bindings[5], (ProgressWheel)bindings[3], (RelativeLayout)bindings[2], (EditText)bindings[4]);
      // Every bit starts set, so the binding never reads as clean before invalidateAll narrows the
      // flags to the full-rebind bit.
      this.mDirtyFlags = -1L;
      this.closeLayout.setTag((Object)null);
      RelativeLayout rootLayout = (RelativeLayout)bindings[0];
      this.mboundView0 = rootLayout;
      rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.mCallback59 = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // The flags are read and cleared under the lock, so a flag that another thread sets during
      // this pass starts a new pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      SearchAddressViewModel viewModel = this.viewModel;
      // Only the full-rebind bit attaches the listener. A later setViewModel sets bit 1 alone, and
      // that is enough because handleClick reads viewModel at click time.
      if ((2L & dirtyFlags) != 0L) {
         this.closeLayout.setOnClickListener(this.mCallback59);
      }

   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void handleClick(int sourceId, View view) {
      // If no view model is set, the click is dropped.
      SearchAddressViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         viewModel.onCloseClicked();
      }

   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered (local field count 0), so a field change never
      // schedules a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Variable id 1 is the view model; any other id returns false, so the caller knows the value
      // was not applied.
      if (1 == variableId) {
         this.setViewModel((SearchAddressViewModel)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   public void setViewModel(SearchAddressViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(1);
      super.requestRebind();
   }
}
