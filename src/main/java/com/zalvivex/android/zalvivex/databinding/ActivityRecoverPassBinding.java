/*
 * Holds final references to every view of the password-recovery screen. These are the code block
 * with its code field, resend button and countdown label, the new-password block with two password
 * fields, a message label, a logo, a submit button, and the loading frame with its included
 * loading binding. Only the view model is left unset and protected. The constructor takes the
 * views by position, so swapping two arguments of the same type, such as the three EditText or
 * three FrameLayout parameters, still compiles but binds the wrong views.
 */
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

public abstract class ActivityRecoverPassBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final Button buttonSubmit;
    public final Button buttonResend;
    public final FrameLayout loadingFrame;
    public final FrameLayout layoutCodeInput;
    public final ImageView logoImage;
    public final TextView textViewMessage;
    public final TextView textViewCountdown;
    public final LinearLayout layoutCode;
    protected RecoverPassViewModel viewModel;
    public final LoadingViewBinding loadingBinding;
    public final RelativeLayout layoutNewPassword;
    public final EditText editTextCode;
    public final EditText editTextConfirmPassword;
    public final EditText editTextPassword;

    protected ActivityRecoverPassBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout contentFrame, Button buttonSubmit, Button buttonResend
            , FrameLayout loadingFrame, FrameLayout layoutCodeInput, ImageView logoImage
            , TextView textViewMessage, TextView textViewCountdown, LinearLayout layoutCode
            , LoadingViewBinding loadingBinding, RelativeLayout layoutNewPassword
            , EditText editTextCode, EditText editTextConfirmPassword, EditText editTextPassword) {
        super(bindingComponent, root, localFieldCount);

        this.contentFrame = contentFrame;
        this.buttonSubmit = buttonSubmit;
        this.buttonResend = buttonResend;
        this.loadingFrame = loadingFrame;
        this.layoutCodeInput = layoutCodeInput;
        this.logoImage = logoImage;
        this.textViewMessage = textViewMessage;
        this.textViewCountdown = textViewCountdown;
        this.layoutCode = layoutCode;
        this.loadingBinding = loadingBinding;
        // This call comes right after loadingBinding is assigned, so the child binding exists when
        // it is attached to this parent and follows this binding's pending updates.
        setContainedBinding(this.loadingBinding);
        this.layoutNewPassword = layoutNewPassword;
        this.editTextCode = editTextCode;
        this.editTextConfirmPassword = editTextConfirmPassword;
        this.editTextPassword = editTextPassword;
    }
}
