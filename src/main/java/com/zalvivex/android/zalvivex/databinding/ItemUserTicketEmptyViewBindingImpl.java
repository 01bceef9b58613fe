/*
 * Binds the empty-state item layout so that tapping its button runs the ActionPresenter's action.
 * The constructor maps three slots and creates the click listener, then calls invalidateAll. On
 * the first executeBindings pass that listener is attached to btnEmpty. The presenter is read at
 * click time, so setting a new one changes behaviour without touching the views.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickListener;

public class ItemUserTicketEmptyViewBindingImpl extends ItemUserTicketEmptyViewBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; the root and the button are found through binding tags, which fill
        // slots 0 and 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image is found by id and placed in slot 2, the last of the three slots mapBindings
        // allocates.
        sViewsWithIds.put(R.id.imageViewEmpty, 2);
    }

    // dirty flags: 0x1 viewModel, 0x2 initial binding
    private long mDirtyFlags = -1;

    private final View.OnClickListener mCallback30;

    public ItemUserTicketEmptyViewBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindableComponent, @NonNull final View root) {
        this(bindableComponent, root, ViewDataBinding.mapBindings(bindableComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserTicketEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindableComponent, View root, Object[] bindings) {
        super(bindableComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                );
        // Clears the binding tags on the two tagged views once they have been mapped.
        this.btnEmpty.setTag(null);
        this.linRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the only bit executeBindings acts on, so this is what causes the listener
            // to be attached.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 stores the presenter; any other id is ignored and reported as false.
        if (1 == variableId) {
            setViewModel((com.zalvivex.android.ui.scenes.usertickets.ActionPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalvivex.android.ui.scenes.usertickets.ActionPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields (local count 0), so no field change ever
        // requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvivex.android.ui.scenes.usertickets.ActionPresenter viewModel = this.viewModel;
        // A presenter change (bit 0x1) alone does no view work here, because the click handler
        // reads the presenter at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnEmpty.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        com.zalvivex.android.ui.scenes.usertickets.ActionPresenter viewModel = this.viewModel;
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is ignored, so any id runs the action, and a null presenter makes the click a
        // no-op.
        if (viewModelJavaLangObjectNull) {

            viewModel.runAction();
        }
    }
}
