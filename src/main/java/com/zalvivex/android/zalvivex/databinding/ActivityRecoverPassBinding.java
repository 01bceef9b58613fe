package com.zalvivex.android.zalvivex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.ui.scenes.recoverpass.RecoverPassViewModel;

/**
 * Base binding for the password-recovery layout. A subclass fills the view fields and keeps
 * viewModel in sync with the views.
 */
public abstract class ActivityRecoverPassBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final Button submitButton;
    public final Button backButton;
    public final FrameLayout loadingFrame;
    public final FrameLayout retryFrame;
    public final ImageView logoImage;
    public final TextView codeLabel;
    public final TextView retryLabel;
    public final LinearLayout codeLayout;
    protected RecoverPassViewModel viewModel;
    public final LoadingViewBinding loadingBinding;
    public final RelativeLayout passwordLayout;
    public final EditText codeField;
    public final EditText confirmPasswordField;
    public final EditText passwordField;

    /**
     * The subclass passes these by position. Several share a type (three FrameLayouts, three
     * EditTexts, two Buttons), so swapping two of them still compiles.
     */
    protected ActivityRecoverPassBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout contentFrame, Button submitButton, Button backButton
            , FrameLayout loadingFrame, FrameLayout retryFrame, ImageView logoImage
            , TextView codeLabel, TextView retryLabel, LinearLayout codeLayout
            , LoadingViewBinding loadingBinding, RelativeLayout passwordLayout
            , EditText codeField, EditText confirmPasswordField, EditText passwordField) {
        super(bindingComponent, root, localFieldCount);

        this.contentFrame = contentFrame;
        this.submitButton = submitButton;
        this.backButton = backButton;
        this.loadingFrame = loadingFrame;
        this.retryFrame = retryFrame;
        this.logoImage = logoImage;
        this.codeLabel = codeLabel;
        this.retryLabel = retryLabel;
        this.codeLayout = codeLayout;
        this.loadingBinding = loadingBinding;
        // Registers the included loading layout as a child binding, so it is rebound along with
        // this one.
        setContainedBinding(this.loadingBinding);
        this.passwordLayout = passwordLayout;
        this.codeField = codeField;
        this.confirmPasswordField = confirmPasswordField;
        this.passwordField = passwordField;
    }
}
