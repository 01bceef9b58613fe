/*
 * Declares the price views, the divider and the view model slot for a product row, and the static
 * inflate helpers that build it from item_product_selector. Callers inflate, then call
 * setViewModel; ItemProductSelectorBinding writes the texts, the name view it holds privately, and
 * the click listener.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.addservice.ProductItemViewModel;

public abstract class ProductItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView offBadge;
    @NonNull
    public final TextView priceText;
    /**
     * Typed as a plain View because only its reference is kept; no value is bound to it.
     */
    @NonNull
    public final View divider;
    /**
     * Read by the concrete subclass on each binding pass and changed through setViewModel.
     */
    @Bindable
    protected ProductItemViewModel viewModel;

    protected ProductItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  TextView offBadge, TextView priceText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.offBadge = offBadge;
        this.priceText = priceText;
        this.divider = divider;
    }

    @NonNull
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the layout yields a binding of another type.
        return (ProductItemBinding) androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_product_selector, root, attachToRoot, bindingComponent);
    }

    /**
     * ItemProductSelectorBinding's version stores the model and schedules a rebind rather than
     * updating the views at once.
     */
    public abstract void setViewModel(@Nullable ProductItemViewModel viewModel);
}
