/*
 * Abstract base for the item_user_payment binding. It exposes the five value and five title text
 * views that a subclass passes to its constructor, holds the PaymentItemViewModel for that
 * subclass to bind, and provides inflate helpers around DataBindingUtil.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.userpayments.PaymentItemViewModel;

public abstract class UserPaymentItemBinding extends ViewDataBinding {

    public final TextView valueB;
    public final TextView dateTitle;
    public final TextView valueD;
    public final TextView numberTitle;
    public final TextView valueC;
    public final TextView priceTitle;
    public final TextView valueA;
    public final TextView reasonTitle;
    public final TextView valueE;
    public final TextView stateTitle;
    protected PaymentItemViewModel viewModel;

    /**
     * The arguments interleave value and title views, all of type TextView, so a subclass must
     * pass them in exactly this order; a swap still compiles but binds text to the wrong view.
     */
    protected UserPaymentItemBinding(DataBindingComponent bindingComponent, View root_,
        int localFieldCount, TextView valueB, TextView dateTitle, TextView valueD, TextView numberTitle,
        TextView valueC, TextView priceTitle, TextView valueA, TextView reasonTitle, TextView valueE,
        TextView stateTitle) {
        super(bindingComponent, root_, localFieldCount);
        this.valueB = valueB;
        this.dateTitle = dateTitle;
        this.valueD = valueD;
        this.numberTitle = numberTitle;
        this.valueC = valueC;
        this.priceTitle = priceTitle;
        this.valueA = valueA;
        this.reasonTitle = reasonTitle;
        this.valueE = valueE;
        this.stateTitle = stateTitle;
    }

    /**
     * Falls back to the library's default DataBindingComponent, which is null unless one was
     * registered.
     */
    public static UserPaymentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserPaymentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // UserPaymentItemBinding.
        return (UserPaymentItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_user_payment, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(PaymentItemViewModel viewModel);

}
