/*
 * Binds an AddressItemBase to the empty-address layout and turns taps on addButton into a call to
 * the view model's onClick. No observable fields are watched. Bit 0x1 records a new view model and
 * bit 0x2 a full refresh. Only the full refresh does any work in executeBindings: it installs the
 * click listener. The view model is read later, in handleClick, so replacing it needs no view
 * updates.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.useraddresses.AddressItemBase;

public class ItemUserAddressEmptyViewBinding extends AddAddressItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image is the only view mapped by id (slot 2). Slot 0 is the root LinearLayout and
        // slot 1 is addButton.
        sViewsWithIds.put(R.id.imageViewEmpty, 2);
    }

    // listeners
    private final View.OnClickListener clickListener;

    // General
    private long mDirtyFlags = -1L;

    public ItemUserAddressEmptyViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemUserAddressEmptyViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0, because nothing is observed; onFieldChange accordingly always returns
        // false.
        super(bindingComponent, root, 0, (Button) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[0]);
        this.addButton.setTag(null);
        this.emptyLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this,  1);
        // The full pass started here needs clickListener to exist already, since it attaches it to
        // addButton.
        invalidateAll();
    }

    /**
     * Invalidates all bindings and requests a new rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * @return true if any pending bindings require executePendingBindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param variableId binding variable id
     * @param variable   value to assign
     * @return true if variable has been declared in the layout
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(1 == variableId) {
            // Only variable id 1 is handled; the cast throws ClassCastException for a value that
            // is not an AddressItemBase.
            setViewModel((AddressItemBase) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddressItemBase viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 changes no view; it only keeps hasPendingBindings true until the next pass
            // clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * This layout observes no fields.
     *
     * @return always false
     */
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
        AddressItemBase viewModel = this.viewModel;

        // setters
        if((dirtyFlags & 0x2L) != 0) {
            // The listener is attached once per full refresh and reads the view model at click
            // time, so later setViewModel calls take effect without reattaching.
            this.addButton.setOnClickListener(clickListener);
        }
        // End setters
    }

    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId, View source) {

        AddressItemBase local = viewModel;
        boolean viewModelNotNull = local != null;
        // A tap before any view model is set is ignored rather than failing.
        if(viewModelNotNull) {
            local.onClick();
        }
    }
}
