/*
 * Binding for the empty-payments layout. It attaches one click listener to the retry button, and a
 * click calls notifyListener on the Notifier view model when one is set. No view shows view-model
 * data, so the view model is read only at click time. The dirty bits only schedule rebinds: 0x1
 * view model replaced, 0x2 full invalidation.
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
import com.zalvivex.android.ui.scenes.userpayments.Notifier;

public class ItemUserPaymentEmptyViewBinding extends AddPaymentItemBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image view has an id but no binding expression, so it is found at index 2 through
        // this map; index 0 is the container and 1 the retry button.
        sViewsWithIds.put(R.id.imageViewEmpty, 2);
    }

    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ItemUserPaymentEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemUserPaymentEmptyViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No ObservableField is registered, so the observable slot count is 0 and onFieldChange
        // returns false for everything.
        super(bindingComponent, root, 0,
              (Button) bindings[1],
              (ImageView) bindings[2],
              (LinearLayout) bindings[0]);
        this.retryButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // handleClick ignores the source id, as the retry button has the only listener.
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((Notifier) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(Notifier ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is tested nowhere in executeBindings, so a new view model changes no view;
            // the next click simply reads it.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Notifier viewModel = this.viewModel;
        // The listener is attached on full invalidation only; replacing the view model alone
        // leaves it in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.retryButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        Notifier viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks made before a view model is set do nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.notifyListener();
        }
    }
}
