/*
 * Data-binding class for the force-update layout. It maps the layout's views into binding slots
 * and routes the button's clicks to ForceUpdateViewModel.onUpdateClicked. mDirtyFlags records what
 * must be rebound, 0x2 for a full rebind and 0x1 for a new view model, and executeBindings takes
 * and clears those bits under the object's lock when the library runs the pending rebind.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.forceupdate.ForceUpdateViewModel;

public class ActivityForceUpdateBindingImpl extends ActivityForceUpdateBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array that mapBindings fills: slot 2 is the image
        // and slot 3 the message, matching the casts in the constructor.
        sViewsWithIds.put(R.id.img_ForceUpdate, 2);
        sViewsWithIds.put(R.id.lbl_ForceUpdateMessage, 3);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x2 before the
     * first rebind.
     */
    private long mDirtyFlags = -1L;
    public ActivityForceUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the card, 1 the button, and 2 and 3 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityForceUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing on the view model is observed, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (CardView) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.button.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // Source id 1 is the only callback, which is why handleClick never checks the id.
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: a full rebind replaces any bits already pending.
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
            setViewModel((ForceUpdateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ForceUpdateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id setVariable maps to the view model.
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
            // Copying and resetting under the lock means a change arriving during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForceUpdateViewModel viewModel = mViewModel;
        // Only a full rebind attaches the listener. A new view model sets 0x1, which changes
        // nothing here because handleClick reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback2);
        }
    }
    private  final View.OnClickListener mCallback2;

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ForceUpdateViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onUpdateClicked();
        }
    }

}
