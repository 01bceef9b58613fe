/*
 * Concrete binding for the user-tickets screen. Its drawer root holds an image, a toolbar, a
 * tickets list and an included loading view. Beside the loading-visibility binding, it hooks a
 * click listener to that image and handles clicks through handleClick, reading the view model at
 * click time. setViewModel (bit 4), invalidateAll (bit 8) and observable callbacks (bits 1 and 2)
 * record dirty bits. executeBindings applies the visibility for bits 1, 4 and 8, and attaches the
 * listener only for bit 8.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.usertickets.UserTicketsViewModel;

/**
 * Binds the user-tickets screen: the loading view's visibility comes from the view model, and
 * clicks on the image in slot 1 ask it to add a ticket.
 */
public class ActivityUserTicketsBinding extends UserTicketsActivityBinding implements ClickListener.ClickHandler {
    /**
     * Made once in the constructor and reused; it carries source id 1 into handleClick.
     */
    private final View.OnClickListener clickListener;
    /**
     * Slot-1 image held privately; only this binding wires its click.
     */
    private final ImageView imgBack;
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The include takes slot 2 here because the image occupies slot 1. The toolbar and list
        // follow at 3 and 4.
        includes.setIncludes(0, new String[] { "loading_view" }, new int[] { 2 }, new int[] { R.layout.loading_view });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.listUserTickets, 4);
    }

    public ActivityUserTicketsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, ActivityUserTicketsBinding.includes, ActivityUserTicketsBinding.viewsWithIds));
    }

    private ActivityUserTicketsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, 2, (DrawerLayout)array[0], (RecyclerView)array[4], (LoadingViewBinding)array[2], (Toolbar)array[3]);
        this.drawerLayout.setTag((Object)null);
        // Found through its binding tag rather than an id, so it is taken from slot 1, and the tag
        // is then cleared.
        this.imgBack = (ImageView)array[1];
        this.imgBack.setTag((Object)null);
        this.setRootTag(root);
        // Created before invalidateAll so the first executeBindings has a listener to attach.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment of 8: it passes both the 0xD visibility mask and the 0x8 listener
            // test.
            this.dirtyFlags = 8L;
        }
        // Cascades invalidation into the included loading binding.
        this.loadingView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The included binding's pending work also makes this binding pending.
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        final boolean handled = true;
        boolean variableSet;
        // Only variable id 1, the view model, is accepted; others yield false.
        if (1 == variableId) {
            this.setViewModel((UserTicketsViewModel)variable);
            variableSet = handled;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final UserTicketsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        // Announces variable 1 to observers; the rebind then reads the new model's flag via bit 4.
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
        // Field id 0, the whole-object change, is the only one that marks bit 1.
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
            // Read-and-clear under the lock keeps bits set during the pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean isLoading = false;
        int visibility = 0;
        ObservableBoolean loading = null;
        final UserTicketsViewModel viewModel = this.viewModel;
        // Example: setViewModel gives 0x4, and 0x4 & 0xD is nonzero, so the flag is read. A flag
        // flip gives 0x1, which also passes.
        if ((dirtyFlags & 0xDL) != 0x0L) {
            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            // Retargets slot-0 observation at the current flag, or releases it on null.
            this.updateRegistration(0, loading);
            if (loading != null) {
                // Null model or flag leaves isLoading false, so the loading view is hidden.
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
                // 8 is View.GONE; 0 otherwise keeps it View.VISIBLE.
                visibility = 8;
            }
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            this.loadingView.getRoot().setVisibility(visibility);
        }
        // Only bit 8, set by invalidateAll, attaches the listener. A later setViewModel does not
        // need to reattach it, because handleClick reads the current view model.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.imgBack.setOnClickListener(this.clickListener);
        }
        // The include's bindings run at the end of each pass.
        executeBindingsOn(this.loadingView);
    }

    @Override
    public final void handleClick(final int sourceId, final View view) {
        // Read at click time, so the model set most recently is used; with none set the click does
        // nothing. sourceId is not consulted, as this binding has only one clickable source.
        final UserTicketsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.requestAddTicket();
        }
    }
}
