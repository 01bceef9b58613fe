/*
 * Holds the views of a factor row: a container; name, price, total and title labels; a nested
 * service list; and a price container. It also holds the row's ServiceItemViewModel and offers
 * static helpers that inflate item_factor into this binding. The concrete subclass fills the
 * fields through the protected constructor and implements setViewModel. Of these views, only
 * nameView and priceView receive data from the subclass; the rest are exposed as fields.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.factor.ServiceItemViewModel;

public abstract class FactorItemBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView totalView;
    public final TextView titleView;
    public final RecyclerView listServices;
    public final RelativeLayout priceContainer;
    protected ServiceItemViewModel viewModel;

    /**
     * fieldId is the number of observable slots the subclass registers, which is 2 for the
     * concrete factor row.
     */
    protected FactorItemBinding(DataBindingComponent bindingComponent, View view, int fieldId
            , LinearLayout container
            , TextView nameView
            , TextView priceView
            , TextView totalView
            , TextView titleView
            , RecyclerView listServices
            , RelativeLayout priceContainer) {
        super(bindingComponent, view, fieldId);
        this.container = container;
        this.nameView = nameView;
        this.priceView = priceView;
        this.totalView = totalView;
        this.titleView = titleView;
        this.listServices = listServices;
        this.priceContainer = priceContainer;
    }

    public static FactorItemBinding inflate(LayoutInflater layoutInflater
            , ViewGroup viewGroup, boolean root) {
        // Uses the library's default binding component.
        return inflate(layoutInflater, viewGroup, root, DataBindingUtil.getDefaultComponent());
    }

    public static FactorItemBinding inflate(LayoutInflater layoutInflater
            , ViewGroup viewGroup, boolean root, DataBindingComponent bindingComponent) {

        // The library chooses the binding class for item_factor; the cast assumes it extends this
        // class.
        return (FactorItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_factor
                , viewGroup, root, bindingComponent);
    }

    public abstract void setViewModel(ServiceItemViewModel viewModel);
}
