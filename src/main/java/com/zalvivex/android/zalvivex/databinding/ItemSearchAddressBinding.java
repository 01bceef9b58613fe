/*
 * Shows one address search result: the view model's addressText observable goes into the label,
 * and clicks on the row go to onItemClick. The dirty bits are 0x1 for an addressText change, 0x2
 * for a new view model and 0x4 for a full invalidation. Setters and the field observer set those
 * bits and request a rebind, and executeBindings clears and applies them on the next pass. The
 * icon is only held as a reference; no bound value is written to it here.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.searchaddress.PlaceItemViewModel;

public class ItemSearchAddressBinding extends PlaceItemBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    static {
        // The icon lands in slot 2 of the array that mapBindings returns.
        sViewsWithIds.put(R.id.imgItem, 2);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout 0, label 1, icon 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSearchAddressBinding(DataBindingComponent bindingComponent,
                                         View root,
                                         Object[] bindings) {
        // One observed-field slot, used for addressText.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clears the tag that mapBindings used to find the label.
        this.label.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 travels with the listener, but handleClick ignores it.
        mCallback32 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because this bit both rebinds everything and attaches the
            // listener.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only accepted variable; other ids return false.
        if (1 == variableId) {
            setViewModel((PlaceItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlaceItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast holds because slot 0 is registered only with addressText.
                return onTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTextChanged(ObservableField<String> viewModelAddressText, int viewModelAddressTextIndex) {
        // ObservableField reports changes to its own value with field id 0; other ids are ignored.
        if (viewModelAddressTextIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a change made during binding set bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        String viewModelAddressTextGet = null;
        ObservableField<String> viewModelAddressText = null;
        PlaceItemViewModel viewModel = this.viewModel;

        // Any of the three bits re-reads addressText. Example: a new view model sets 0x2, its
        // field is read, and slot 0 is moved onto that field, so the old model's field stops
        // causing rebinds.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.addressText
                viewModelAddressText = viewModel.addressText;
            }
            // Passing null removes the previous observer and registers nothing new.
            updateRegistration(0, viewModelAddressText);


            if (viewModelAddressText != null) {
                // read viewModel.addressText.get()
                viewModelAddressTextGet = viewModelAddressText.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.label, viewModelAddressTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation attaches the fixed listener.
            this.mboundView0.setOnClickListener(mCallback32);
        }
    }

    @Override
    public final void handleClick(int sourceId, android.view.View view) {
        // viewModel
        PlaceItemViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads the view model once; a click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onItemClick();
        }
    }

}
