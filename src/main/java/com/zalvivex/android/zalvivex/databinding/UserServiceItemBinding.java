/*
 * Abstract base for the item_user_service binding. It exposes a pay button, a cancel image button
 * and twelve text views received through a subclass constructor, and keeps a FactorItemViewModel
 * for that subclass to bind. Its inflate helpers build the binding through DataBindingUtil and
 * cast it to this type.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.userservices.FactorItemViewModel;

public abstract class UserServiceItemBinding extends ViewDataBinding {

    public final Button payButton;
    public final ImageButton cancelButton;
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    public final TextView priceLabel;
    public final TextView quantityLabel;
    public final TextView durationLabel;
    public final TextView typeLabel;
    public final TextView codeLabel;
    public final TextView dateLabel;
    public final TextView statusLabel;
    public final TextView amountLabel;
    public final TextView priceView;
    public final TextView extraLabel;
    protected FactorItemViewModel viewModel;

    /**
     * The twelve TextView parameters share one type, so their order must match the assignments
     * below; a swapped argument compiles and silently wires the wrong view to the field.
     */
    protected UserServiceItemBinding(DataBindingComponent bindingComponent, View root_,
        int localFieldCount, Button payButton, ImageButton cancelButton, TextView titleLabel,
        TextView subtitleLabel, TextView priceLabel, TextView quantityLabel, TextView durationLabel,
        TextView typeLabel, TextView codeLabel, TextView dateLabel, TextView statusLabel, TextView amountLabel,
        TextView priceView, TextView extraLabel) {
        // localFieldCount sets how many observable slots the subclass may use with
        // updateRegistration.
        super(bindingComponent, root_, localFieldCount);
        this.payButton = payButton;
        this.cancelButton = cancelButton;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.priceLabel = priceLabel;
        this.quantityLabel = quantityLabel;
        this.durationLabel = durationLabel;
        this.typeLabel = typeLabel;
        this.codeLabel = codeLabel;
        this.dateLabel = dateLabel;
        this.statusLabel = statusLabel;
        this.amountLabel = amountLabel;
        this.priceView = priceView;
        this.extraLabel = extraLabel;
    }

    public static UserServiceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which stays null unless the app registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserServiceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding created for item_user_service is not a
        // UserServiceItemBinding.
        return (UserServiceItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_user_service, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(FactorItemViewModel viewModel);

}
