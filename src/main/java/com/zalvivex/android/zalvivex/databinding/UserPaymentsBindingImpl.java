/*
 * Wires the user-payments views to a UserPaymentsViewModel with the same dirty-bit cycle as the
 * addresses screen, minus any click handling. setViewModel, invalidateAll and change callbacks set
 * bits in dirtyFlags and request a rebind, and executeBindings takes the bits and updates the
 * loading view's visibility when a bit in 0xD is set. The included loading view keeps its own bits
 * and is rebound after this binding. Each method that touches dirtyFlags does so synchronized on
 * the binding.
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
import com.zalvivex.android.ui.scenes.userpayments.UserPaymentsViewModel;

/**
 * Binds the user-payments screen. Only the loading view's visibility is data-driven; the list is a
 * plain field.
 */
public class UserPaymentsBindingImpl extends UserPaymentsBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Bits: 0x1 loading flag changed, 0x2 loading view changed, 0x4 view model set, 0x8 full
     * invalidation; the constructor's invalidateAll replaces the initial all-ones value with 0x8.
     */
    private long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[] { "loading_view" }, new int[] { 1 }, new int[] { R.layout.loading_view });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.listPayments, 3);
    }

    public UserPaymentsBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 4 slots: root 0, include 1, toolbar 2, list 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, UserPaymentsBindingImpl.includes, UserPaymentsBindingImpl.viewsWithIds));
    }

    private UserPaymentsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Local fields are 0 for loading and 1 for the include.
        super(bindingComponent, root, 2, (DrawerLayout)array[0], (RecyclerView)array[3], (LoadingViewBinding)array[1], (Toolbar)array[2]);
        this.drawerLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x8 alone passes the 0xD check; the include is
            // invalidated too because it keeps its own bits.
            this.dirtyFlags = 8L;
        }
        this.loadingView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work pending in either this binding or the included loading view counts as pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        final boolean handled = true;
        boolean variableSet;
        // The view model is accepted under variable id 1; other ids return false.
        if (1 == variableId) {
            this.setViewModel((UserPaymentsViewModel)variable);
            variableSet = handled;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final UserPaymentsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies inside the 0xD mask, so the next pass reads getLoading() from the new model
            // and registers it again.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onBooleanFieldChanged((ObservableBoolean)object, fieldId);
            }
            case 1: {
                return this.onLoadingViewChanged((LoadingViewBinding)object, fieldId);
            }
        }
    }

    private boolean onBooleanFieldChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        // Only field id 0 marks the loading flag dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onLoadingViewChanged(final LoadingViewBinding loadingViewBinding, final int fieldId) {
        // Only field id 0 marks the include dirty; bit 0x2 is outside 0xD, so it alone leads only
        // to the include being rebound.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a change arriving while
            // binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean isLoading = false;
        int visibility = 0;
        ObservableBoolean loading = null;
        final UserPaymentsViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0xDL) != 0x0L) {
            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            // Points local field 0 at the current observable so its later changes arrive through
            // onBooleanFieldChanged.
            this.updateRegistration(0, loading);
            if (loading != null) {
                isLoading = loading.get();
            }
            if ((dirtyFlags & 0xDL) != 0x0L) {
                if (isLoading) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // the loading view is only shown while loading
            if (!isLoading) {
                // 8 is View.GONE. This also applies when there is no view model or no observable.
                visibility = 8;
            }
        }
        // Example: after setViewModel alone the bits are 0x4, and 0x4 & 0xD is nonzero, so the
        // visibility computed above is applied.
        if ((dirtyFlags & 0xDL) != 0x0L) {
            this.loadingView.getRoot().setVisibility(visibility);
        }
        // The include's own pending bindings run after this binding's.
        executeBindingsOn(this.loadingView);
    }
}
