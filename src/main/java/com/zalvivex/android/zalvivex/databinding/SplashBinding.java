/*
 * Base splash binding that stores the state label handed in by its subclass and keeps a view-model
 * slot for that subclass to fill.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.ui.scenes.splash.SplashViewModel;

/**
 * Holds the splash screen's state label and its view model.
 */
public abstract class SplashBinding extends ViewDataBinding {
    public final TextView lblSplashState;
    protected SplashViewModel viewModel;

    protected SplashBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView lblSplashState) {
        // localFieldCount goes to ViewDataBinding unchanged; SplashBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.lblSplashState = lblSplashState;
    }
}
