/*
 * Declares the three views and the view-model slot used by bindings of the
 * item_user_address_empty_view layout, and inflates that layout through DataBindingUtil. A
 * subclass receives the views from the inflated hierarchy, passes them to the constructor and
 * implements setViewModel. Callers start at a static inflate method. The three-argument form only
 * adds the default binding component and delegates to the four-argument form, which casts the
 * binding returned for the layout to this type.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.useraddresses.AddressItemBase;

public abstract class AddAddressItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button addButton;
    /**
     * Image shown by the empty-state layout; ItemUserAddressEmptyViewBinding takes it from binding
     * slot 2, which it maps by the imageViewEmpty id.
     */
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final LinearLayout emptyLayout;

    /**
     * ItemUserAddressEmptyViewBinding assigns this in setViewModel and reads it only when the add
     * button is clicked, so it may be null before the first setViewModel call.
     */
    protected AddressItemBase viewModel;

    protected AddAddressItemBinding(DataBindingComponent _bindingComponent, View _root,
                                    int _localFieldCount, Button addButton, ImageView emptyImage,
                                    LinearLayout emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.emptyImage = emptyImage;
        this.emptyLayout = emptyLayout;
    }

    @NonNull
    public static AddAddressItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddAddressItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only if the binding that DataBindingUtil creates for
        // item_user_address_empty_view is a subclass of this type; any other type makes this throw
        // ClassCastException.
        return (AddAddressItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_user_address_empty_view, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable AddressItemBase viewModel);
}
