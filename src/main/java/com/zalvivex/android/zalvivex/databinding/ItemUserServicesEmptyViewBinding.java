/*
 * Binds the empty-state item of the services list by wiring its button to a click callback that
 * calls notifyListener on the ActionNotifier held by the base class. No observable fields are
 * registered, so the only dirty flags are bit 1 (new notifier) and bit 2 (full refresh). Only bit
 * 2 attaches the listener, and the notifier itself is read when the button is clicked.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.userservices.ActionNotifier;

public class ItemUserServicesEmptyViewBinding extends AddFactorItemBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final View.OnClickListener clickCallback;

    static {
        sViewsWithIds.put(R.id.imageViewEmpty, 2);
    }

    public ItemUserServicesEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the container, 1 the button, and 2 the image view found by id through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemUserServicesEmptyViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0, (Button) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[0]);
        this.button.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                setViewModel((ActionNotifier) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(ActionNotifier Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 1 schedules a pass, but executeBindings acts on nothing for it alone. The click
            // callback already reads the notifier at click time, so a new notifier takes effect
            // without re-wiring.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a bit set during the pass is kept
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActionNotifier presenter = this.presenter;
        if ((dirtyFlags & 2) != 0) {
            this.button.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        ActionNotifier presenter = this.presenter;
        if (presenter != null) {
            presenter.notifyListener();
        }
    }
}
