/*
 * Binds the share screen, whose only behaviour is sending share-button clicks to the view model's
 * share(). The constructor locates the four views, clears the share button's and drawer's tags,
 * and calls invalidateAll. Its full-rebind bit makes the first executeBindings attach the
 * listener. setViewModel only stores the reference and marks bit 1.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.sharehubcar.ShareHubcarViewModel;

/**
 * Share-screen binding with no observed fields. Its only binding is the share button's click,
 * which is forwarded to the view model.
 */
public class ShareHubCarBindingImpl extends ShareHubCarBinding implements ClickListener.ClickHandler {

    /**
     * There are no included layouts. Of the 4 slots, 0 (drawer) and 1 (share button) are found by
     * tag, and 2 and 3 by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.lblUserCredit, 3);
    }

    /**
     * Bit 1 marks a new view model and bit 2 a full rebind. -1 sets every bit until the
     * constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback1;

    public ShareHubCarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ShareHubCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing here is observed. The views are passed in this
        // order: slot 1 as the button, then drawer 0, label 3 and toolbar 2.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (DrawerLayout) bindings[0]
            , (TextView) bindings[3]
            , (Toolbar) bindings[2]
            );
        this.shareButton.setTag(null);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId, which handleClick ignores because this is the only
        // listener.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ShareHubcarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ShareHubcarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings tests only bit 2, so this bit leads to a pass that updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported and nothing becomes dirty this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a bit set during binding waits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener; handleClick reads the view model at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.shareButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // A null view model makes the click a no-op.
        ShareHubcarViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.share();
        }
    }
}
