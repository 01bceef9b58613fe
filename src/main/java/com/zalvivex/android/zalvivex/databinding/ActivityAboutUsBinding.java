/*
 * Concrete binding for the about-us screen, whose root is a drawer holding a toolbar, a list and
 * an included loading view; it keeps that loading view's visibility tied to the view model's
 * loading flag. Changes reach it three ways: setViewModel sets bit 4, invalidateAll sets bit 8,
 * and listener callbacks via onFieldChange set bit 1 (loading flag) or bit 2 (included binding).
 * Each one asks for a rebind. executeBindings then takes the accumulated bits, clears them under
 * the lock and applies the view updates. Because every path only records bits, many changes in a
 * row cost a single pass.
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
import com.zalvivex.android.ui.scenes.aboutus.AboutUsViewModel;

public class ActivityAboutUsBinding extends AboutUsBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;

    static {
        // Four view slots: 0 is the root drawer, 1 the included loading_view, 2 the toolbar found
        // by id, and 3 the list found by id; the include sits directly under slot 0.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[] { "loading_view" }, new int[] { 1 }, new int[] { R.layout.loading_view });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.listItems, 3);
    }

    public ActivityAboutUsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, ActivityAboutUsBinding.includes, ActivityAboutUsBinding.viewsWithIds));
    }

    private ActivityAboutUsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The local field count is 2: slot 0 watches the loading ObservableBoolean and slot 1 the
        // included loading binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (DrawerLayout)array[0], (RecyclerView)array[3], (LoadingViewBinding)array[1], (Toolbar)array[2]);
        // Clears the layout tag mapBindings used to find the root, before setRootTag stores this
        // binding on it.
        this.drawerLayout.setTag((Object)null);
        this.setRootTag(root);
        // Starts with a full invalidate so the first pass reads the view model and applies every
        // binding.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 8 alone passes the 0xD test in executeBindings, so
            // everything is recomputed on the next pass.
            this.dirtyFlags = 8L;
        }
        // The include is invalidated too, so its own bindings rerun alongside this one's.
        this.loadingBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the included binding also counts as pending
        // here.
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        final boolean handled = true;
        boolean variableSet;
        // Variable id 1 is the only one this binding accepts; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            this.setViewModel((AboutUsViewModel)variable);
            variableSet = handled;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final AboutUsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 1 changed, then schedules the rebind that
        // consumes bit 4.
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
        // Only field id 0, the whole-object change an ObservableBoolean reports on set, marks the
        // flag dirty; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onLoadingViewChanged(final LoadingViewBinding loadingViewBinding, final int fieldId) {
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
            // Taking and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean isLoading = false;
        int visibility = 0;
        ObservableBoolean loading = null;
        final AboutUsViewModel viewModel = this.viewModel;
        // 0xD covers bits 1, 4 and 8. After setViewModel alone the flags are 0x4, and 0x4 & 0xD is
        // nonzero, so the flag is read. After only a loading-view change the flags are 0x2, and
        // 0x2 & 0xD is 0, so visibility is left untouched.
        if ((dirtyFlags & 0xDL) != 0x0L) {
            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            // Moves the slot-0 listener onto the current model's flag, or drops it when that is
            // null, so flips on a replaced model stop marking this binding dirty.
            this.updateRegistration(0, loading);
            if (loading != null) {
                // With a null view model or flag, isLoading stays false and the loading view ends
                // up hidden.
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
                // 8 is View.GONE; the default 0 is View.VISIBLE.
                visibility = 8;
            }
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            this.loadingBinding.getRoot().setVisibility(visibility);
        }
        // Runs the included binding's pending work on every pass, even when none of this binding's
        // bits were set.
        executeBindingsOn(this.loadingBinding);
    }
}
