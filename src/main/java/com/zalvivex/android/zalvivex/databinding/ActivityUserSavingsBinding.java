/*
 * Concrete binding for the user-savings screen. Its drawer root holds a toolbar, a saved image,
 * three labels and an included loading view, and the binding shows or hides that loading view from
 * the view model's loading flag. setViewModel (bit 4), invalidateAll (bit 8) and listener
 * callbacks (bit 1 for the flag, bit 2 for the include) only record dirty bits and request a
 * rebind. executeBindings takes the bits under the lock, clears them and applies the visibility.
 * The image and labels are located here but receive no values from this binding.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.usersavings.UserSavingsViewModel;

public class ActivityUserSavingsBinding extends UserSavingsBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;

    static {
        // Seven slots: 0 root, 1 included loading_view, 2 toolbar, 3 saved image, 4 saved label, 5
        // free-service label, 6 hint label.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[] { "loading_view" }, new int[] { 1 }, new int[] { R.layout.loading_view });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.imgSavedWatter, 3);
        viewsWithIds.put(R.id.lblSavedWatter, 4);
        viewsWithIds.put(R.id.lblFreeService, 5);
        viewsWithIds.put(R.id.lblHint, 6);
    }

    public ActivityUserSavingsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, ActivityUserSavingsBinding.includes, ActivityUserSavingsBinding.viewsWithIds));
    }

    private ActivityUserSavingsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The superclass takes views in a different order than the slots: image 3, then labels 5,
        // 6 and 4. Swapping indices here would mislabel fields without any cast error, since all
        // three are TextViews.
        super(bindingComponent, root, 2, (DrawerLayout)array[0], (ImageView)array[3], (TextView)array[5], (TextView)array[6], (TextView)array[4], (LoadingViewBinding)array[1], (Toolbar)array[2]);
        // Clears the root's mapping tag before setRootTag ties this binding to the root view.
        this.drawerLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment of 8, which is inside the 0xD mask, forces the next
            // executeBindings to redo all work.
            this.dirtyFlags = 8L;
        }
        // Invalidates the included loading binding too, so it rebinds with this one.
        this.loadingView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock guards only dirtyFlags; the included binding's pending state is asked
            // afterward.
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
        // Only variable id 1, the view model, is handled; other ids return false.
        if (1 == variableId) {
            this.setViewModel((UserSavingsViewModel)variable);
            variableSet = handled;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final UserSavingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        // Observers of this binding hear that variable 1 changed; the rebind then picks up bit 4.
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
                return this.onBusyChanged((ObservableBoolean)object, fieldId);
            }
            case 1: {
                return this.onLoadingViewChanged((LoadingViewBinding)object, fieldId);
            }
        }
    }

    private boolean onBusyChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        // Field id 0 is the whole-object change sent when the ObservableBoolean is set; it sets
        // bit 1 so the flag is read again.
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
            // Reading and zeroing in one locked step keeps bits that land during the pass for the
            // following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean isLoading = false;
        int visibility = 0;
        ObservableBoolean loading = null;
        final UserSavingsViewModel viewModel = this.viewModel;
        // Example: a loading flip sets 0x1, and 0x1 & 0xD is nonzero, so the flag is re-read. A
        // change only inside the include sets 0x2, which this mask skips.
        if ((dirtyFlags & 0xDL) != 0x0L) {
            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            // Re-points observation slot 0 at the current flag, or releases it when the flag or
            // model is null, so later flips schedule rebinds here.
            this.updateRegistration(0, loading);
            if (loading != null) {
                // A missing view model or flag leaves isLoading false, which hides the loading
                // view.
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
                // 8 is View.GONE; visibility otherwise stays 0, View.VISIBLE.
                visibility = 8;
            }
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            // Only touched when a relevant bit was set, so a pass triggered solely by the include
            // leaves the visibility as last applied.
            this.loadingView.getRoot().setVisibility(visibility);
        }
        // The included binding's own bindings run at the end of every pass.
        executeBindingsOn(this.loadingView);
    }
}
