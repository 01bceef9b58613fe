/*
 * Holds public references to the phone-confirmation layout's views, plus the included loading view
 * binding and a protected ConfirmPhoneViewModel slot. Subclasses pass in the views and fill
 * viewModel through their own setter.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.ui.scenes.confirmphone.ConfirmPhoneViewModel;

public abstract class ConfirmPhoneBinding extends ViewDataBinding {

    public final Button button1;

    public final Button button2;

    public final EditText codeInput;

    public final TextView label1;

    public final TextView label2;

    public final LoadingViewBinding loadingView;

    public final ImageView logoImage;

    /**
     * Written by ActivityConfirmPhoneBinding.setViewModel and read there in executeBindings and
     * handleClick; it stays null until then.
     */
    protected ConfirmPhoneViewModel viewModel;

    public final FrameLayout frameLayout;

    protected ConfirmPhoneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, Button button1, Button button2, ImageView logoImage, TextView label1, TextView label2, LoadingViewBinding LoadingView, EditText codeInput) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.button1 = button1;
        this.button2 = button2;
        this.logoImage = logoImage;
        this.label1 = label1;
        this.label2 = label2;
        this.loadingView = LoadingView;
        // Registers the included binding with this one, once the field is assigned, so the two are
        // tied together for later binding passes.
        setContainedBinding(this.loadingView);
        this.codeInput = codeInput;
    }
}
