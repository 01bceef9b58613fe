/*
 * Declares the clickable item layout and the view-model slot used by bindings of the
 * item_service_type layout. ItemServiceTypeBinding supplies the LinearLayout and implements
 * setViewModel, binding a title, an image and a click handler. Callers inflate through the static
 * methods. The three-argument form uses the default binding component, and the four-argument form
 * casts DataBindingUtil's result to this type.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceItemViewModel;

public abstract class ServiceTypeItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout itemLayout;

    /**
     * Read by the subclass both in executeBindings and at click time, so it is null until
     * setViewModel runs.
     */
    protected ServiceItemViewModel viewModel;

    protected ServiceTypeItemBinding(DataBindingComponent _bindingComponent, View _root,
                                     int _localFieldCount, LinearLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
    }

    @NonNull
    public static ServiceTypeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceTypeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Throws ClassCastException unless the binding made for item_service_type is a subclass of
        // this type.
        return (ServiceTypeItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_service_type, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable ServiceItemViewModel viewModel);
}
