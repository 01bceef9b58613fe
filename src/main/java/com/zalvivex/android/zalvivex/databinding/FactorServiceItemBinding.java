/*
 * Declares the container and the name, price and quantity labels of a factor service row, plus its
 * FactorRowViewModel. It also provides static helpers that inflate item_factor_service into this
 * binding. A concrete subclass passes the views in through the protected constructor and
 * implements setViewModel to push the model's strings into the labels.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.factor.FactorRowViewModel;

public abstract class FactorServiceItemBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView quantityView;
    protected FactorRowViewModel viewModel;

    /**
     * The constructor's name and price parameters are stored as nameView and priceView.
     */
    protected FactorServiceItemBinding(DataBindingComponent bindingComponent, View view, int fieldId
            , LinearLayout container
            , TextView name
            , TextView price
            , TextView quantityView) {
        super(bindingComponent, view, fieldId);
        this.container = container;
        this.nameView = name;
        this.priceView = price;
        this.quantityView = quantityView;
    }

    public static FactorServiceItemBinding inflate(LayoutInflater layoutInflater
            , ViewGroup viewGroup, boolean root) {
        // Uses the library's default binding component.
        return inflate(layoutInflater, viewGroup, root, DataBindingUtil.getDefaultComponent());
    }

    public static FactorServiceItemBinding inflate(LayoutInflater layoutInflater
            , ViewGroup viewGroup, boolean root, DataBindingComponent bindingComponent) {

        // The library picks the binding class for item_factor_service; the cast assumes it is this
        // type.
        return (FactorServiceItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_factor_service
                , viewGroup, root, bindingComponent);
    }

    public abstract void setViewModel(FactorRowViewModel viewModel);
}
