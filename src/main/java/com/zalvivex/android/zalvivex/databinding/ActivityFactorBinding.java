/*
 * Binds the factor screen layout to a FactorPresenter: it turns the inflated tree into typed
 * views, shows or hides the included loading view from the presenter's observable loading flag,
 * and sends pay-button clicks to the presenter. setViewModel and onFieldChange only record dirty
 * bits and request a rebind. executeBindings later takes and clears those bits under the instance
 * lock, applies just the work they call for, and then runs the included loading binding.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.factor.FactorPresenter;

public class ActivityFactorBinding extends FactorActivityBinding implements ClickListener.ClickHandler {

    /**
     * Slot 2 of the 19-slot array is filled by inflating the loading_view layout included under
     * the root (slot 0). Slots 0 and 1 are the root drawer and the pay button, which are found by
     * tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"loading_view"}, new int[]{2}, new int[]{R.layout.loading_view});

        // Slots 3 to 18 are found by id, and each number must match the cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.lblAddressTitle, 5);
        sViewsWithIds.put(R.id.lblAddress, 6);
        sViewsWithIds.put(R.id.lblDateTitle, 7);
        sViewsWithIds.put(R.id.lblDate, 8);
        sViewsWithIds.put(R.id.lblPaymentMethodTitle, 9);
        sViewsWithIds.put(R.id.lblPaymentMethod, 10);
        sViewsWithIds.put(R.id.lblPaymentStatusTitle, 11);
        sViewsWithIds.put(R.id.lblPaymentStatus, 12);
        sViewsWithIds.put(R.id.linServiceContainer, 13);
        sViewsWithIds.put(R.id.listServices, 14);
        sViewsWithIds.put(R.id.lblPaymentPrice, 15);
        sViewsWithIds.put(R.id.lblDiscountPrice, 16);
        sViewsWithIds.put(R.id.lblExpired, 17);
        sViewsWithIds.put(R.id.lblTax, 18);
    }

    /**
     * Dirty bits: 0x1 is a loading flag change, 0x2 an included loading view change, 0x4 a
     * replaced view model and 0x8 a full rebind. The mask starts as all ones until invalidateAll()
     * in the constructor resets it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public ActivityFactorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityFactorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching ids 0 (the loading flag) and 1
        // (the included loading binding) in onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[1]
            , (DrawerLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[14]
            , (LoadingViewBinding) bindings[2]
            , (NestedScrollView) bindings[4]
            , (Toolbar) bindings[3]
            );
        // Clears the tags used to find the drawer and the pay button; setRootTag then ties this
        // binding to the root view.
        this.btnPayFactor.setTag(null);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is what handleClick receives for the back button.
        mCallback17 = new ClickListener(this, 1);
        // The full-rebind bit makes the first executeBindings attach the click listener and set
        // the loading view's visibility, even when no presenter is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting the mask instead of OR-ing loses nothing, because 0x8 alone passes both
            // the listener test and the 0xd test in executeBindings.
            mDirtyFlags = 0x8L;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and leaves the presenter as
        // it was.
        if (1 == variableId) {
            setViewModel((FactorPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FactorPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass read getLoading() from the new presenter and move the
            // observer registration onto its flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoadingView((LoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean Loading, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(LoadingViewBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 lies outside the 0xd mask, so it never re-reads the flag. Its only
                // effect in the pass is the executeBindingsOn call at the end.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelGetLoading = null;
        boolean viewModelGetLoadingGet = false;
        int boolean1VisibilityGone = 0;
        FactorPresenter viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.getLoading()
                viewModelGetLoading = viewModel.getLoading();
            }

            // Registers the flag as local field 0 so its changes reach onFieldChange; with no
            // presenter, the null here drops any earlier registration.
            updateRegistration(0, viewModelGetLoading);

            if (viewModelGetLoading != null) {
                // read viewModel.getLoading().get()
                viewModelGetLoadingGet = viewModelGetLoading.get();
            }

            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelGetLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read viewModel.getLoading().get() ? View.VISIBLE : View.GONE
            boolean1VisibilityGone = ((viewModelGetLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // The listener is attached only on a full rebind. handleClick reads the presenter at click
        // time, so replacing the presenter needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnPayFactor.setOnClickListener(mCallback17);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingView.getRoot().setVisibility(boolean1VisibilityGone);
        }
        executeBindingsOn(loadingView);
    }
    private  final View.OnClickListener mCallback17;

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        FactorPresenter viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A click with no presenter set does nothing, and sourceId is not read.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBackClicked();
        }
    }

}
