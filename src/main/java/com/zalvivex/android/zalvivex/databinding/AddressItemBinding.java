/*
 * Declares the four views and the view-model slot used by bindings of the item_user_addresses
 * layout, for one saved address row. A subclass supplies the edit and delete buttons and the label
 * and address text views from the inflated hierarchy, and implements setViewModel to bind a
 * UserAddressItemViewModel. Callers inflate through the static methods. The three-argument inflate
 * uses the default binding component and delegates to the four-argument form, which casts
 * DataBindingUtil's result to this type.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.useraddresses.UserAddressItemViewModel;

public abstract class AddressItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton editButton;
    /**
     * Delete control of the row; it is held as a plain Button, unlike the edit control, which is
     * an ImageButton.
     */
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final TextView addressLabel;
    @NonNull
    public final TextView addressText;

    /**
     * Holds the view model last given to setViewModel; a subclass reads it when it refreshes the
     * views or handles clicks, and it is null until a view model is set.
     */
    protected UserAddressItemViewModel viewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register
     * with updateRegistration, so it must match the ids that subclass uses.
     */
    protected AddressItemBinding(DataBindingComponent _bindingComponent, View _root,
                                 int _localFieldCount, ImageButton editButton, Button deleteButton,
                                 TextView addressLabel, TextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.addressLabel = addressLabel;
        this.addressText = addressText;
    }

    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable DataBindingComponent bindingComponent) {
        // Throws ClassCastException unless the binding created for item_user_addresses is a
        // subclass of this type.
        return (AddressItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_user_addresses, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable UserAddressItemViewModel viewModel);
}
