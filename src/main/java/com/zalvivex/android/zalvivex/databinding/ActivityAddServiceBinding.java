/*
 * Binds the add-service screen's views to an AddServiceViewModel. The constructor locates 44 views
 * by id or binding tag, passes them to the base class and creates four click callbacks.
 * invalidateAll, setViewModel and the two field-change handlers record what changed as bits in
 * mDirtyFlags. executeBindings consumes those bits to attach listeners and to show or hide the
 * included loading view from the view model's loading flag. Clicks come back through handleClick,
 * which routes each callback number to one view-model method, and every read or write of
 * mDirtyFlags happens under the binding's own lock.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.addservice.AddServiceViewModel;

public class ActivityAddServiceBinding extends AddServiceBinding implements ClickListener.Listener {

    /**
     * The view in slot 0 contains an included loading_view layout, and that layout's binding goes
     * into slot 5 of the 44-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(0, new String[]{"loading_view"},
                new int[]{5}, new int[]{R.layout.loading_view});
        // Maps view ids to slots 6 to 43; slots 0 to 4 have no entry here and mapBindings finds
        // them by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relHeader, 6);
        sViewsWithIds.put(R.id.imgBack, 7);
        sViewsWithIds.put(R.id.imgAddService, 8);
        sViewsWithIds.put(R.id.imgMenu, 9);
        sViewsWithIds.put(R.id.linIcons, 10);
        sViewsWithIds.put(R.id.frmPayment, 11);
        sViewsWithIds.put(R.id.timeLine, 12);
        sViewsWithIds.put(R.id.frmTime, 13);
        sViewsWithIds.put(R.id.serviceLine, 14);
        sViewsWithIds.put(R.id.frmService, 15);
        sViewsWithIds.put(R.id.addressLine, 16);
        sViewsWithIds.put(R.id.frmAddress, 17);
        sViewsWithIds.put(R.id.scrollService, 18);
        sViewsWithIds.put(R.id.lblCarModel, 19);
        sViewsWithIds.put(R.id.listServices, 20);
        sViewsWithIds.put(R.id.scrollTime, 21);
        sViewsWithIds.put(R.id.imgDate, 22);
        sViewsWithIds.put(R.id.lblSelectDate, 23);
        sViewsWithIds.put(R.id.listDate, 24);
        sViewsWithIds.put(R.id.imgTime, 25);
        sViewsWithIds.put(R.id.lblSelectTime, 26);
        sViewsWithIds.put(R.id.listTime, 27);
        sViewsWithIds.put(R.id.scrollPayment, 28);
        sViewsWithIds.put(R.id.lblAddressTitle, 29);
        sViewsWithIds.put(R.id.lblAddress, 30);
        sViewsWithIds.put(R.id.lblDateTitle, 31);
        sViewsWithIds.put(R.id.lblDate, 32);
        sViewsWithIds.put(R.id.lblModelTitle, 33);
        sViewsWithIds.put(R.id.lblModel, 34);
        sViewsWithIds.put(R.id.listPayment, 35);
        sViewsWithIds.put(R.id.imgRules, 36);
        sViewsWithIds.put(R.id.lblRules, 37);
        sViewsWithIds.put(R.id.relFooter, 38);
        sViewsWithIds.put(R.id.lblConfirmSubtitle, 39);
        sViewsWithIds.put(R.id.confirmView, 40);
        sViewsWithIds.put(R.id.lblConfirmTitle, 41);
        sViewsWithIds.put(R.id.errorCard, 42);
        sViewsWithIds.put(R.id.lblError, 43);
    }

    // views
    private final FrameLayout mboundView3;
    /**
     * Dirty bits are 0x1 for the loading flag, 0x2 for loadingView, 0x4 for a replaced view model
     * and 0x8 for a full refresh. The value starts at -1 (all bits set), but the constructor's
     * invalidateAll sets it to 8 at once.
     */
    private long mDirtyFlags = -1L;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;

    public ActivityAddServiceBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy once and returns the 44-slot array that the
        // private constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private ActivityAddServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed slots that onFieldChange handles:
        // slot 0 for the loading ObservableBoolean and slot 1 for loadingView.
        super(bindingComponent, root, 2
                , (View)bindings[16]
                , (FrameLayout)bindings[1]
                , (FrameLayout)bindings[2]
                , (CardView)bindings[4]
                , (View)bindings[40]
                , (DrawerLayout)bindings[0]
                , (CardView)bindings[42]
                , (FrameLayout)bindings[17]
                , (FrameLayout)bindings[11]
                , (FrameLayout)bindings[15]
                , (FrameLayout)bindings[13]
                , (ImageView)bindings[8]
                , (ImageView)bindings[7]
                , (ImageView)bindings[22]
                , (ImageView)bindings[9]
                , (ImageView)bindings[36]
                , (ImageView)bindings[25]
                , (TextView)bindings[30]
                , (TextView)bindings[29]
                , (TextView)bindings[19]
                , (TextView)bindings[39]
                , (TextView)bindings[41]
                , (TextView)bindings[32]
                , (TextView)bindings[31]
                , (TextView)bindings[43]
                , (TextView)bindings[34]
                , (TextView)bindings[33]
                , (TextView)bindings[37]
                , (TextView)bindings[23]
                , (TextView)bindings[26]
                , (LinearLayout)bindings[10]
                , (RecyclerView)bindings[24]
                , (RecyclerView)bindings[35]
                , (RecyclerView)bindings[20]
                , (RecyclerView)bindings[27]
                , (LoadingViewBinding)bindings[5]
                , (RelativeLayout)bindings[38]
                , (RelativeLayout)bindings[6]
                , (NestedScrollView)bindings[28]
                , (NestedScrollView)bindings[18]
                , (ScrollView)bindings[21]
                , (View)bindings[14]
                , (View)bindings[12]
        );
        // Clears the binding markers that mapBindings used to find these tag-located views, which
        // frees the views' tags.
        this.frmContainerTop.setTag(null);
        this.frmContainerBottom.setTag(null);
        this.cardTop.setTag(null);
        this.drawerLayout.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback25 = new ClickListener(this, 3);
        // handleClick switches on these ids. Id 3 is mboundView3 (openCredit), 4 is cardTop
        // (openServices), 1 is frmContainerTop (openProducts) and 2 is frmContainerBottom
        // (openLoading), as wired in executeBindings.
        mCallback26 = new ClickListener(this, 4);
        mCallback23 = new ClickListener(this, 1);
        mCallback24 = new ClickListener(this, 2);
        // Marks everything dirty and schedules the first pass, so the listeners are attached and
        // the loading visibility is computed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 8 instead of OR-ing drops other pending bits. This loses nothing,
                // because 0x8 is inside the 0xd mask, so on its own it makes executeBindings both
                // attach listeners and recompute loading visibility.
                mDirtyFlags = 8;
        }
        // The included loading view is invalidated too, so its bindings rerun when
        // executeBindingsOn reaches it.
        this.loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or the included loading view has its
        // own; the lock is released before the child is asked.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 (the view model) is accepted. Any other id returns false so the
        // caller knows the value was not taken, and an object of the wrong type for id 1 fails
        // with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((AddServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AddServiceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // With bit 0x4, the next pass re-reads getLoading from the new model and moves the
            // observer to it. Example: 0x4 & 0xd = 0x4, so the loading block runs; 0x4 & 0x8 = 0,
            // so the listeners are not reattached.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property id 1 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // index is the observed slot: 0 is the ObservableBoolean registered in executeBindings and
        // 1 is the included loadingView. Returning true tells the base class the change matters
        // and a rebind is needed.
        switch (index) {
            case 0 :
                return onBooleanFieldChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onLoadingViewChanged((LoadingViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onBooleanFieldChanged(ObservableBoolean bindable, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false and causes no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
        }
        return false;
    }

    private boolean onLoadingViewChanged(LoadingViewBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    // Bit 0x2 lies outside both masks in executeBindings, so this change alone
                    // only leads to executeBindingsOn for the child.
                    mDirtyFlags |= 0x2L;
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean loading = null;
        int loadingViewVISIBLEGONE = 0;
        final AddServiceViewModel viewModel = this.viewModel;

        // 0xd is 0x1|0x4|0x8: the loading flag changed, the view model was replaced, or a full
        // refresh was asked for. Example: flags 0x2 give 0x2 & 0xd = 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            // Moves the slot-0 observer onto the current ObservableBoolean, or drops it when
            // loading is null, so later set() calls reach onBooleanFieldChanged.
            updateRegistration(0, loading);

            // A null view model or a null loading field counts as false, which hides the loading
            // view with GONE.
            loadingViewVISIBLEGONE = ((loading != null ? loading.get() : false) ? View.VISIBLE : View.GONE);
            if ((dirtyFlags & 0xdL) != 0) {
                if (loadingViewVISIBLEGONE == View.VISIBLE) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // Listeners are attached only on a full refresh (bit 0x8), which the constructor's
        // invalidateAll ensures on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.frmContainerTop.setOnClickListener(mCallback23);
            this.frmContainerBottom.setOnClickListener(mCallback24);
            this.cardTop.setOnClickListener(mCallback26);
            this.mboundView3.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Visibility is applied only when it was just computed. Otherwise
            // loadingViewVISIBLEGONE would still hold its default 0, which equals View.VISIBLE.
            this.loadingView.getRoot().setVisibility(loadingViewVISIBLEGONE);
        }
        // The included binding's pending work runs on every pass, whatever bits were set here.
        executeBindingsOn(this.loadingView);
    }

    @Override
    public final void handleClick(int callbackArg, View view) {
        switch(callbackArg) {
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                AddServiceViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.openCredit();
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                AddServiceViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.openServices();
                }
                break;
            }
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                AddServiceViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.openProducts();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                AddServiceViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.openLoading();
                }
                break;
            }
        }
    }
}
