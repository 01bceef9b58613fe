/*
 * Concrete binding for item_account_pack_empty_view. It binds no text and only wires the button to
 * ChargeAccountNotifier.notifyCompleted. Bit 0x2 of mDirtyFlags is a full invalidate, and it is
 * the only bit executeBindings acts on, by setting the click listener. Bit 0x1, set by
 * setNotifier, only keeps hasPendingBindings true until the next pass. The click reads mViewModel
 * when it happens, so changing the notifier needs no view work.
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
import com.zalvivex.android.ui.scenes.chargeaccount.ChargeAccountNotifier;

public class ItemAccountPackEmptyViewBinding extends ChargeAccountItemBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image is found by id at slot 2. Slot 0 is the LinearLayout and slot 1 is the button.
        sViewsWithIds.put(R.id.imageViewEmpty, 2);
    }

    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener clickCallback;


    public ItemAccountPackEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    private ItemAccountPackEmptyViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0,
                (Button) bindings[1],
                (ImageView) bindings[2],
                (LinearLayout) bindings[0]
        );
        this.button.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting -1L with 0x2, so the first pass attaches the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled. The value must be a ChargeAccountNotifier, or the cast
        // throws ClassCastException.
        if (1 == variableId) {
            setNotifier((ChargeAccountNotifier) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNotifier(ChargeAccountNotifier ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChargeAccountNotifier viewModel = mViewModel;
        // A new notifier alone (0x1) skips this block, and the listener set earlier still reaches
        // it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(clickCallback);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        ChargeAccountNotifier viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no notifier set, a click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.notifyCompleted();
        }
    }
}
