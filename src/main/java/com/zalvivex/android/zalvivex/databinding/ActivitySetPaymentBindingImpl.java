/*
 * Binds the set-payment card to its view model. Six views send their clicks to view-model actions,
 * and the included loading layout is shown or hidden from the view model's observable loading
 * flag. setViewModel and the two onChange handlers record what changed as bits in mDirtyFlags.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits were set. Click listeners are attached only on a full rebind; each carries an id that
 * handleClick maps back to a view-model method, reading the view model at click time.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.setpayment.SetPaymentViewModel;

public class ActivitySetPaymentBindingImpl extends ActivitySetPaymentBinding implements ClickListener.ClickHandler {
   /**
    * There are 22 binding slots. Slot 0 is the root card and holds the loading_view include in
    * slot 7, slots 1 to 6 are found by tag, and slots 8 to 21 come from the id map below.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Listener ids do not follow the field names: mCallback63 to mCallback68 carry ids 1 to 6,
    * which handleClick maps to cancel, credit, gateway, direct, off code and pay.
    */
   private final View.OnClickListener mCallback67;
   private final View.OnClickListener mCallback68;
   private final View.OnClickListener mCallback65;
   private final View.OnClickListener mCallback64;
   private final View.OnClickListener mCallback66;
   private final View.OnClickListener mCallback63;
   // bit 1: loading flag, bit 2: loading view, bit 4: view model, bit 8: full rebind requested
   private long mDirtyFlags;
   private final CardView mboundView0;

   static {
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(22);
      sIncludes = includes;
      includes.setIncludes(0, new String[]{"loading_view"}, new int[]{7}, new int[]{R.layout.loading_view});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.lblTitle, 8);
      sViewsWithIds.put(R.id.lblDescription, 9);
      sViewsWithIds.put(R.id.imgCredit, 10);
      sViewsWithIds.put(R.id.lblCredit, 11);
      sViewsWithIds.put(R.id.lblCurrentCredit, 12);
      sViewsWithIds.put(R.id.imgOnline, 13);
      sViewsWithIds.put(R.id.lblOnline, 14);
      sViewsWithIds.put(R.id.imgInPlace, 15);
      sViewsWithIds.put(R.id.lblInPlace, 16);
      sViewsWithIds.put(R.id.lblOffCodeHint, 17);
      sViewsWithIds.put(R.id.listOffCodes, 18);
      sViewsWithIds.put(R.id.linOffCode, 19);
      sViewsWithIds.put(R.id.txtOffCode, 20);
      sViewsWithIds.put(R.id.lblPaymentPrice, 21);
   }

   public ActivitySetPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
   }

   private ActivitySetPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 4 goes to layoutDirect and slot 3 to layoutGateway; the base constructor
      // takes them as first, second, third.
      super(bindingComponent, root, 2, (Button)bindings[6], (Button)bindings[5], (FrameLayout)bindings[1], (ImageView)bindings[10], (ImageView)bindings[15], (ImageView)bindings[13], (TextView)bindings[11], (TextView)bindings[12], (TextView)bindings[9], (TextView)bindings[16], (TextView)bindings[17], (TextView)bindings[14], (TextView)bindings[21], (TextView)bindings[8], (LinearLayout)bindings[19], (RecyclerView)bindings[18], (LoadingViewBinding)bindings[7], (RelativeLayout)bindings[2], (RelativeLayout)bindings[4], (RelativeLayout)bindings[3], (EditText)bindings[20]);
      // -1 sets every bit until invalidateAll, at the end of the constructor, replaces it with the
      // full-rebind bit.
      this.mDirtyFlags = -1L;
      // The views in slots 0 to 6 were located by their layout tags, and those tags are cleared
      // here; setRootTag then stores this binding on the root view.
      this.btnPay.setTag((Object)null);
      this.btnApplyOffCode.setTag((Object)null);
      this.loadingContainer.setTag((Object)null);
      CardView rootCard = (CardView)bindings[0];
      this.mboundView0 = rootCard;
      rootCard.setTag((Object)null);
      this.layoutCredit.setTag((Object)null);
      this.layoutDirect.setTag((Object)null);
      this.layoutGateway.setTag((Object)null);
      this.setRootTag(root);
      // Each ClickListener passes its id back to handleClick on this binding as sourceId.
      this.mCallback67 = new ClickListener(this, 5);
      this.mCallback68 = new ClickListener(this, 6);
      this.mCallback65 = new ClickListener(this, 3);
      this.mCallback64 = new ClickListener(this, 2);
      this.mCallback66 = new ClickListener(this, 4);
      this.mCallback63 = new ClickListener(this, 1);
      this.invalidateAll();
   }

   private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
      // Only field id 0 sets bit 1 and reports the change; any other id returns false and the
      // change is not reported.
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
      // This follows the same rule for bit 2. That bit is outside the 0xd mask, so it changes no
      // view here, but executeBindingsOn still runs the included binding.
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
         // The flags are taken and zeroed under the lock, so a change that arrives during binding
         // sets fresh bits for the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ObservableBoolean loading = null;
      SetPaymentViewModel viewModel = this.viewModel;
      // 0xd is bits 1, 4 and 8: a loading change, a new view model or a full rebind. For example,
      // after setViewModel the flags are 4, and 4 & 0xd is nonzero, so loading is read again.
      long loadingDirty = dirtyFlags & 0xdL;
      int loadingVisibility = 0;
      if (loadingDirty != 0L) {
         if (viewModel != null) {
            loading = viewModel.getLoading();
         }

         // Moves field 0's observation to the current ObservableBoolean, so later loading changes
         // reach onChangeLoading. With a null view model, loading stays null and isLoading is
         // false.
         this.updateRegistration(0, loading);
         boolean isLoading;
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

      // Only a full rebind sets bit 8. setViewModel does not set it, because handleClick reads
      // this.viewModel when the click happens.
      if ((8L & dirtyFlags) != 0L) {
         this.btnPay.setOnClickListener(this.mCallback68);
         this.btnApplyOffCode.setOnClickListener(this.mCallback67);
         this.loadingContainer.setOnClickListener(this.mCallback63);
         this.layoutCredit.setOnClickListener(this.mCallback64);
         this.layoutDirect.setOnClickListener(this.mCallback66);
         this.layoutGateway.setOnClickListener(this.mCallback65);
      }

      // This uses the same mask as above, so loadingVisibility is applied only when it was just
      // computed; otherwise the view keeps its current visibility.
      if ((dirtyFlags & 0xdL) != 0L) {
         this.loadingView.getRoot().setVisibility(loadingVisibility);
      }

      // Runs the included loading layout's pending bindings on every pass, whatever bits were set.
      executeBindingsOn(this.loadingView);
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, so earlier bits are dropped; bit 8 alone is enough because the
         // loading mask includes it. The included loading binding is invalidated too before the
         // rebind request.
         this.mDirtyFlags = 8L;
      }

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

      // Bindings also count as pending while the included loading layout has unapplied changes.
      if (this.loadingView.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
      // Variable id 1 is the view model; any other id returns false to show it was not handled.
      if (1 == variableId) {
         this.setViewModel((SetPaymentViewModel)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   public void setViewModel(SetPaymentViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      // Tells property observers that property 1 changed, then asks for a rebind that will run
      // executeBindings with bit 4 set.
      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   // sourceId is the id the click listener was created with
   @Override
   public final void handleClick(int sourceId, View view) {
      // A null view model turns every click into a no-op, and an unknown id falls to default and
      // does nothing.
      switch(sourceId) {
      case 1: {
         SetPaymentViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.onCancelClicked();
         }
         break;
      }
      case 2: {
         SetPaymentViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.onCreditSelected();
         }
         break;
      }
      case 3: {
         SetPaymentViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.onGatewaySelected();
         }
         break;
      }
      case 4: {
         SetPaymentViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.onDirectPaymentSelected();
         }
         break;
      }
      case 5: {
         SetPaymentViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.onApplyOffCodeClicked();
         }
         break;
      }
      case 6: {
         SetPaymentViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.onPayClicked();
         }
         break;
      }
      default:
         break;
      }
   }
}
