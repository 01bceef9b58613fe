/*
 * Abstract base for the binding of the item_user_payment_empty_view layout. It holds the retry
 * button, empty image and container views that a concrete subclass passes to its constructor, and
 * keeps a Notifier view model for that subclass to use. Its static inflate helpers build the
 * binding through DataBindingUtil.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.userpayments.Notifier;

public abstract class AddPaymentItemBinding extends ViewDataBinding {

    public final Button retryButton;
    public final ImageView emptyImage;
    public final LinearLayout container;
    protected Notifier viewModel;

    protected AddPaymentItemBinding(DataBindingComponent bindingComponent, View root_,
        int localFieldCount, Button retryButton, ImageView emptyImage, LinearLayout container) {
        super(bindingComponent, root_, localFieldCount);
        this.retryButton = retryButton;
        this.emptyImage = emptyImage;
        this.container = container;
    }

    /**
     * Uses the library's default DataBindingComponent, which is null unless the app registered one
     * with DataBindingUtil.setDefaultComponent.
     */
    public static AddPaymentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AddPaymentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding DataBindingUtil creates for this
        // layout is not an AddPaymentItemBinding.
        return (AddPaymentItemBinding) DataBindingUtil
            .inflate(inflater, R.layout.item_user_payment_empty_view, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(Notifier viewModel);

}
