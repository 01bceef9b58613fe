/*
 * Holds final references to the rate-services screen's confirm button, list, toolbar and included
 * loading view, plus a protected viewModel that the constructor leaves null. Each argument is
 * stored unchanged, and localFieldCount goes to ViewDataBinding.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.ui.scenes.rateservices.RateServicesViewModel;

public abstract class ActivityRateServicesBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final RecyclerView recyclerView;
    protected RateServicesViewModel viewModel;
    public final LoadingViewBinding loadingBinding;
    public final Toolbar toolbarLayout;

    protected ActivityRateServicesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button confirmButton, RecyclerView recyclerView, LoadingViewBinding loadingBinding
            , Toolbar toolbarLayout) {
        super(bindingComponent, root, localFieldCount);

        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        this.loadingBinding = loadingBinding;
        // Links the included loading binding to this parent, so its bindings run when this binding
        // executes its own.
        setContainedBinding(this.loadingBinding);
        this.toolbarLayout = toolbarLayout;
    }
}
