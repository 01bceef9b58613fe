/*
 * Base binding for the loading view. It holds an animation view and a title label passed in by a
 * subclass.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingViewBinding extends ViewDataBinding {

    protected LoadingViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LottieAnimationView animationView
        , android.widget.TextView lblTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.lblTitle = lblTitle;
    }

    public final LottieAnimationView animationView;
    @NonNull
    public final android.widget.TextView lblTitle;
}
