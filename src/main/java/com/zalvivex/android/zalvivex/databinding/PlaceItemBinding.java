/*
 * Declares the icon and label views and the view model slot for an address search row, and the
 * static inflate helpers that build it from item_search_address. Callers inflate, then call
 * setViewModel; ItemSearchAddressBinding fills the label and handles clicks.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.searchaddress.PlaceItemViewModel;

public abstract class PlaceItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    /**
     * Read by the concrete subclass on each binding pass and changed through setViewModel.
     */
    @Bindable
    protected PlaceItemViewModel viewModel;

    protected PlaceItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                   ImageView icon, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public static PlaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the layout yields another binding type; with
        // attachToRoot false, root only supplies layout parameters.
        return (PlaceItemBinding) androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_search_address, root, attachToRoot, bindingComponent);
    }

    /**
     * ItemSearchAddressBinding's version stores the model and defers the view update to the next
     * binding pass.
     */
    public abstract void setViewModel(@Nullable PlaceItemViewModel viewModel);
}
