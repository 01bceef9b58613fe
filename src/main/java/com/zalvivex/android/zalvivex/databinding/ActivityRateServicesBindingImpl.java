/*
 * Data-binding class for the rate-services layout, which holds a confirm button, a services list,
 * a toolbar and an included loading view. It shows the loading view while RateServicesViewModel's
 * loading flag is true and sends confirm clicks to onSubmitClick. Bits in dirtyFlags: 0x1 the
 * loading value changed, 0x2 the included binding changed, 0x4 a new view model, 0x8 a full
 * rebind. executeBindings acts on a snapshot of these bits that it takes and clears under the
 * object's lock.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.rateservices.RateServicesViewModel;

public class ActivityRateServicesBindingImpl extends ActivityRateServicesBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    /**
     * The view in slot 0, which holds the included loading layout; its tag is cleared in the
     * constructor.
     */
    private final RelativeLayout loadingRoot;
    /**
     * The only click callback, source id 1, attached to the confirm button on a full rebind.
     */
    private final View.OnClickListener submitClickListener;

    /**
     * Starts with every bit set; invalidateAll in the constructor then leaves exactly 0x8.
     */
    private long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0 includes loading_view, whose binding goes into slot 2 and is cast to
        // LoadingViewBinding in the constructor.
        includes.setIncludes(0, new String[] {"loading_view"},
                new int[] {2},
                new int[] {R.layout.loading_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.listServices, 4);
    }

    public ActivityRateServicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 the layout with the include, 1 the confirm button, 2 the loading binding,
        // 3 the toolbar, 4 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ActivityRateServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching ids 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2
                , (Button) bindings[1]
                , (RecyclerView) bindings[4]
                , (LoadingViewBinding) bindings[2]
                , (Toolbar) bindings[3]
        );
        this.confirmButton.setTag(null);
        this.loadingRoot = (RelativeLayout) bindings[0];
        this.loadingRoot.setTag(null);
        setRootTag(root);
        this.submitClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: a full rebind replaces any bits already pending.
            dirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full rebind also redraws the loading view.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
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
            setViewModel((RateServicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RateServicesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Property id 1 is the same id setVariable maps to the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the loading ObservableBoolean registered in executeBindings and id 1 the
        // included loading binding; any other id is ignored.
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
                // 0x2 is outside the 0xd mask, so this change only re-runs executeBindings, where
                // the included binding's own pending work is executed.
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
            // The snapshot and reset happen under the lock, so a change arriving mid-binding sets
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean status = null;
        RateServicesViewModel viewModel = this.viewModel;
        int viewModelStatusFalseViewVISIBLEViewGONE = 0;
        boolean viewModelStatusFalse = false;

        // Example: setViewModel leaves 0x4 pending; 0x4 & 0xd is nonzero, so loading is read from
        // the new view model, the listener moves to it, and its value picks the visibility.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    status = viewModel.getLoading();
                }
                // Passing null, when there is no view model or no loading observable, unregisters
                // local field 0.
                updateRegistration(0, status);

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
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind; handleClick looks up the current view model on each
            // click, so swapping view models needs no new listener.
            this.confirmButton.setOnClickListener(this.submitClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingBinding.getRoot().setVisibility(viewModelStatusFalseViewVISIBLEViewGONE);
        }
        // Executed last in every pass, so the included binding rebinds after its root visibility
        // is set.
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    public final void handleClick(int callbackId, View callbackArg_0) {
        // The view model is read once so the check and the call use the same object; before any
        // setViewModel a click does nothing, and the callback id is not checked because there is
        // only one callback.
        RateServicesViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onSubmitClick();
        }
    }
}
