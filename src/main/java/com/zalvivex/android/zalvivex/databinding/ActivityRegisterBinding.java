/*
 * Holds final references to the registration screen's views. These are the phone, password,
 * confirm-password and introducer fields inside the form layout, the next and back buttons, the
 * title, the logo, and the content frame with the included loading binding. The view model field
 * is protected and starts null, because the constructor does not set it. Arguments are positional
 * and four of them are EditText, so their order must match the assignments below or the fields
 * will point at the wrong inputs.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.ui.scenes.register.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final Button nextButton;
    public final Button backButton;
    public final ImageView logoImage;
    public final TextView titleLabel;
    protected RegisterViewModel viewModel;
    public final LoadingViewBinding loadingBinding;
    public final RelativeLayout formLayout;
    public final EditText editTextConfirmPassword;
    public final EditText editTextIntroducer;
    public final EditText editTextPassword;
    public final EditText editTextPhone;

    protected ActivityRegisterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout contentFrame, Button nextButton, Button backButton, ImageView logoImage
            , TextView titleLabel, LoadingViewBinding loadingBinding, RelativeLayout formLayout
            , EditText editTextConfirmPassword, EditText editTextIntroducer, EditText editTextPassword
            , EditText editTextPhone) {
        super(bindingComponent, root, localFieldCount);

        this.contentFrame = contentFrame;
        this.nextButton = nextButton;
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.titleLabel = titleLabel;
        this.loadingBinding = loadingBinding;
        // Attaches the loading binding to this parent so its updates run together with this
        // binding's.
        setContainedBinding(this.loadingBinding);
        this.formLayout = formLayout;
        this.editTextConfirmPassword = editTextConfirmPassword;
        this.editTextIntroducer = editTextIntroducer;
        this.editTextPassword = editTextPassword;
        this.editTextPhone = editTextPhone;
    }
}
