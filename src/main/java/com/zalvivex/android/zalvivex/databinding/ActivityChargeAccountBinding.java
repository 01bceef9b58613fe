/*
 * Binds the charge-account screen to a ChargeAccountViewModel, adding the wiring on top of
 * ChargeAccountBinding. It maps nine views, attaches one click callback to the button in slot 1,
 * and shows or hides the included loading view from the model's loading flag. invalidateAll,
 * setViewModel and the observed loading flag and loadingView set bits in mDirtyFlags, which
 * executeBindings consumes under the lock. handleClick forwards a button click to requestGiftCode
 * when a model is present.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.chargeaccount.ChargeAccountViewModel;

public class ActivityChargeAccountBinding extends ChargeAccountBinding implements ClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: the root in slot 0 holds the loading_view include bound to slot 2, and ids
        // fill slots 3 to 8. The button in slot 1 is found by its binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"loading_view"},
                new int[]{2}, new int[]{R.layout.loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.lblCurrentCredit, 5);
        sViewsWithIds.put(R.id.cardGiftCode, 6);
        sViewsWithIds.put(R.id.txtGiftCode, 7);
        sViewsWithIds.put(R.id.gridChargeAccount, 8);
    }

    /**
     * Bits are 0x1 for the loading flag, 0x2 for loadingView, 0x4 for the view model and 0x8 for a
     * full refresh. The constructor's invalidateAll turns the initial -1 into 8.
     */
    private long mDirtyFlags = -1L;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback52;

    public ActivityChargeAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityChargeAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 (id gridChargeAccount) becomes recyclerPacks and slot 5 (id lblCurrentCredit)
        // becomes lblCredit, so these field names differ from the layout ids.
        super(bindingComponent, root, 2
                , (Button)bindings[1]
                , (CardView)bindings[6]
                , (DrawerLayout)bindings[0]
                , (LinearLayout)bindings[3]
                , (RecyclerView)bindings[8]
                , (TextView)bindings[5]
                , (LoadingViewBinding)bindings[2]
                , (Toolbar)bindings[4]
                , (EditText)bindings[7]
        );
        // Only the two tag-located views have their binding markers cleared.
        this.button.setTag(null);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new ClickListener(this, 1);
        // Triggers the first pass, which attaches the button listener and sets the loading
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8;
        }
        this.loadingView.invalidateAll();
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
        if (1 == variableId) {
            setViewModel((ChargeAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChargeAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // After this bit is set, the next pass re-reads getLoading and re-registers slot 0 but
            // leaves the button listener alone, because bit 0x8 is not set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0 :
                return onBooleanFieldChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onLoadingViewChanged((LoadingViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onBooleanFieldChanged(ObservableBoolean bindable, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean loading = null;
        int loadingViewVISIBLEGONE = 0;
        final ChargeAccountViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            // The registration follows the current model's loading field, so replacing the model
            // stops updates from the old field.
            updateRegistration(0, loading);

            // Example: a model is present and loading.get() is false, so the result is View.GONE.
            // Having no model also gives GONE.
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
        if ((dirtyFlags & 0x8L) != 0) {
            this.button.setOnClickListener(mCallback52);
        }
        // Visibility is applied only when it was computed, since the default 0 equals
        // View.VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingView.getRoot().setVisibility(loadingViewVISIBLEGONE);
        }
        // The included binding's own pending work runs on every pass.
        executeBindingsOn(this.loadingView);
    }

    @Override
    public final void handleClick(int callbackArg, View view) {
        boolean viewModelJavaLangObjectNull = false;
        ChargeAccountViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.requestGiftCode();
        }
    }
}
