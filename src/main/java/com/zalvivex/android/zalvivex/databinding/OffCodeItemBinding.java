/*
 * Abstract base for the item_user_offcode binding. It keeps the OffCodeViewModel for a concrete
 * subclass to bind and offers inflate helpers that cast DataBindingUtil's result to this type.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.setpayment.OffCodeViewModel;

public abstract class OffCodeItemBinding extends ViewDataBinding {

    protected OffCodeViewModel viewModel;

    /**
     * No views are exposed here; ItemUserOffcodeBinding keeps its own private references to the
     * layout's views.
     */
    protected OffCodeItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    public static OffCodeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OffCodeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not an
        // OffCodeItemBinding.
        return (OffCodeItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_user_offcode, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(OffCodeViewModel viewModel);

}
