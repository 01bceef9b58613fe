/*
 * Binds the registration activity's layout to a RegisterViewModel. The next button calls the view
 * model's register action, the back button asks it to go back, and the included loading view is
 * visible only while the view model's loading flag is true. State changes go into dirtyFlags, and
 * executeBindings later applies them in one pass under a lock-guarded snapshot. The included
 * LoadingViewBinding is invalidated, checked and executed together with this binding.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.register.RegisterViewModel;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    /**
     * Uses callback id 1, which handleClick routes to onRegisterClicked; backClickListener uses id
     * 2, which goes to onBackRequested.
     */
    private final View.OnClickListener registerClickListener;
    private final View.OnClickListener backClickListener;

    /**
     * Same bit layout as in the other bindings: 0x1 loading flag, 0x2 loading binding, 0x4 view
     * model, 0x8 full rebind. The -1 start value is replaced by 0x8 once the constructor reaches
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        // 11 slots: the root, two buttons, the loading_view include at index 3 and seven views
        // found by id.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0, new String[] {"loading_view"},
                new int[] {3},
                new int[] {R.layout.loading_view});
        // Maps the views without binding tags to slots 4 to 10 of the bindings array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgLoginLogo, 4);
        viewsWithIds.put(R.id.txtPhone, 5);
        viewsWithIds.put(R.id.txtPassword, 6);
        viewsWithIds.put(R.id.txtConfirmPassword, 7);
        viewsWithIds.put(R.id.txtIntroducerCode, 8);
        viewsWithIds.put(R.id.relRegister, 9);
        viewsWithIds.put(R.id.lblRegister, 10);
    }

    public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor arguments follow the parent binding's field order, not slot order. For
        // example, slot 7 (the confirm password field) comes before slot 6.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[0]
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[10]
                , (LoadingViewBinding) bindings[3]
                , (RelativeLayout) bindings[9]
                , (EditText) bindings[7]
                , (EditText) bindings[8]
                , (EditText) bindings[6]
                , (EditText) bindings[5]
        );
        this.contentFrame.setTag(null);
        this.nextButton.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here are what handleClick switches on.
        this.registerClickListener = new ClickListener(this, 1);
        this.backClickListener = new ClickListener(this, 2);
        // Schedules the first pass that attaches the click listeners and sets the loading
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The included binding's flags are separate, which is why its invalidateAll is called
            // next.
            dirtyFlags = 0x8L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True when either this binding or the included loading binding has changes that have
            // not been applied yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            // Only variable id 1 is known; any other id returns false and leaves the state
            // unchanged.
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is part of the 0xd mask, so the next pass reads the new model's loading
            // flag.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered in executeBindings and slot 1 belongs to the included binding.
        switch (localFieldId) {
            case 0 :
                return markStatusDirty((ObservableBoolean) object, fieldId);
            case 1 :
                return markLoadingDirty((LoadingViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean markStatusDirty(ObservableBoolean status, int fieldId) {
        // field id 0 stands for any change of the object
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean markLoadingDirty(LoadingViewBinding loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The binding only records this bit; executeBindings checks no mask that contains
                // 0x2 alone.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot-and-clear: flags set by another thread after this point are kept for the
            // next rebind.
            this.dirtyFlags = 0;
        }
        ObservableBoolean status = null;
        RegisterViewModel viewModel = this.viewModel;
        int viewModelStatusFalseViewVISIBLEViewGONE = 0;
        boolean viewModelStatusFalse = false;

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    status = viewModel.getLoading();
                }
                // Points observer slot 0 at the current model's flag, so changes to it come back
                // through onFieldChange case 0.
                updateRegistration(0, status);

                // For example, with no view model, the flag reads as false and the loading view is
                // set to GONE.
                if (status != null) {
                    // read viewModel.loading.get()
                    viewModelStatusFalse = status.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelStatusFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelStatusFalseViewVISIBLEViewGONE = viewModelStatusFalse ? View.VISIBLE : View.GONE;
        }
        // Runs only after invalidateAll. A change of view model alone (0x4) does not reattach the
        // listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            this.nextButton.setOnClickListener(this.registerClickListener);
            this.backButton.setOnClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingBinding.getRoot().setVisibility(viewModelStatusFalseViewVISIBLEViewGONE);
        }
        // The included layout's bindings are run at the end of this pass.
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    public final void handleClick(int callbackId, View callbackArg_0) {
        RegisterViewModel viewModel;
        boolean viewModelNotNull;
        // An id other than 1 or 2, or a null view model, results in no call.
        switch(callbackId) {
            case 1: {
                viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onRegisterClicked();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onBackRequested();
                }
                break;
            }
        }
    }
}
