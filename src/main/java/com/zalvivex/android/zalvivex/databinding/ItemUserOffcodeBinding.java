/*
 * Binds one off-code row to an OffCodeViewModel. The view model's label ObservableField fills the
 * inner text view, and a tap anywhere on the root layout calls the view model's apply. Pending
 * work sits in mDirtyFlags as 0x1 label changed, 0x2 view model replaced and 0x4 full
 * invalidation. executeBindings takes those bits and applies them in one pass.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.setpayment.OffCodeViewModel;

public class ItemUserOffcodeBinding extends OffCodeItemBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ItemUserOffcodeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers two views: index 0 is the root LinearLayout and index 1 the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemUserOffcodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by updateRegistration(0, ...) for the label field.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // handleClick does not look at the source id, since this is the binding's only listener.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 lies within the 0x7 mask and matches the 0x4 test, so a full rebind both
                // rereads the label and reattaches the root click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false, and a value of another type
        // throws ClassCastException on the cast.
        if (1 == variableId) {
            setViewModel((OffCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(OffCodeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read label from the new view model and move slot 0 onto
            // it; the click listener stays, because handleClick reads this.viewModel on every tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextObservable((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextObservable(ObservableField<java.lang.String> TextObservable, int fieldId) {
        // Field id 0 is the id ObservableField.set notifies with; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock lets a change that arrives mid-pass set
            // new bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelTextObservable = null;
        OffCodeViewModel viewModel = this.viewModel;
        java.lang.String viewModelTextObservableGet = null;

        // Any of the three bits triggers the read. Example: after the label field is set, the
        // flags are 0x1, 0x1 & 0x7 is nonzero, and the new text is fetched.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelTextObservable = viewModel.label;
                }
                // Points slot 0 at the current label field, or unregisters it when there is no
                // view model or label.
                updateRegistration(0, viewModelTextObservable);

                if (viewModelTextObservable != null) {
                    viewModelTextObservableGet = viewModelTextObservable.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached on full invalidation only, since the same listener object serves for the
            // binding's whole life.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTextObservableGet);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // A tap while no view model is set is ignored.
        OffCodeViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.apply();
        }
    }
}
