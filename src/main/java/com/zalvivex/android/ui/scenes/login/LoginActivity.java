/*
 * Runs the login screen. It reads the phone and password from the bound inputs, checks that
 * neither is empty, and passes them to LoginViewModel, which calls back through the LoginView
 * methods to move to another screen. onCreate casts the binding and registers this activity as the
 * view model's navigator. The viewModel field is assigned by LoginActivity_MembersInjector and is
 * used without a null check. If userCredit is non-zero and the stored "Active Phone" value is
 * non-zero, onCreate opens HomeActivity and finishes this screen.
 */
package com.zalvivex.android.ui.scenes.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalvivex.android.utils.UiUtils;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.LoginBindingBase;
import com.zalvivex.android.tools.PreferenceStore;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.ui.scenes.confirmphone.ConfirmPhoneActivity;
import com.zalvivex.android.ui.scenes.forgetpass.ForgetPassActivity;
import com.zalvivex.android.ui.scenes.home.HomeActivity;
import com.zalvivex.android.ui.scenes.rateservices.RateServicesActivity;
import com.zalvivex.android.ui.scenes.register.RegisterActivity;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivity;

public class LoginActivity extends BaseActivity implements LoginView {


    /**
     * Set in onCreate. attemptLogin reads both inputs from it, so it must not run before onCreate.
     */
    private LoginBindingBase mActivityLoginBinding;
    private int mUserId = 0;
    private String mSalt = "";
    private String phone;
    private String password;

    /**
     * Package-private so LoginActivity_MembersInjector in the same package can assign it.
     * createViewModel and initDataBinding return it unchanged.
     */
    LoginViewModel viewModel;

    @Override
    public BaseViewModel createViewModel() {
        return initDataBinding();
    }


    /**
     * The Intent carries no extras.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        return intent;
    }

    public LoginViewModel initDataBinding() {

        return viewModel;
    }

    public void setupListeners() {
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }


    /**
     * The phone is checked before the password, so when both are empty only the phone toast shows.
     * Either early return stops any request from being sent.
     */
    @Override
    public void attemptLogin() {
        phone = mActivityLoginBinding.phoneInput.getText().toString();
        password = mActivityLoginBinding.passwordInput.getText().toString();
        if (phone.isEmpty()) {
            UiUtils.showToast(this, getString(R.string.identity_is_empty));
            return;
        }
        if (password.isEmpty()) {
            UiUtils.showToast(this, getString(R.string.pass_is_empty));
            return;
        }
        viewModel.login(phone, password);
    }

    @Override
    public void openServiceChooser() {
        // finish() takes the login screen off the back stack, so Back from the service chooser
        // does not return here.
        startActivity(ServiceChooserActivity.createIntent(this));
        finish();
    }

    @Override
    public void openRegister() {
        // No finish(), so Back from registration returns to login.
        startActivity(RegisterActivity.createIntent(this));
    }

    @Override
    public void openForgetPassword() {
        startActivity(ForgetPassActivity.createIntent(this));
    }

    @Override
    public void openRateServices() {
        startActivity(RateServicesActivity.createIntent(this));
        finish();
    }

    @Override
    public void openConfirmPhone(String phone, int status, String errorCode) {
        // Forwards the values from the view model unchanged. Login stays on the back stack.
        startActivity(ConfirmPhoneActivity.createIntent(this, phone, status, errorCode));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the layout's binding class is LoginBindingBase.
        mActivityLoginBinding = (LoginBindingBase) getViewDataBinding();
        // Until this runs, the view model has no navigator for its callbacks such as
        // openServiceChooser or openConfirmPhone.
        viewModel.setNavigator(this);
        setupListeners();

        isDrawerOpen = false;
        // A signed-in user whose phone is already confirmed goes straight home
        if (userCredit != 0 && PreferenceStore.getInt(this, "Active Phone", 0) != 0) {
            startActivity(new Intent(this, HomeActivity.class));
            // finish() does not end onCreate, so the lines after this block still run.
            finish();
        }
        setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the inherited menu selection each time the screen returns to the foreground.
        selectedMenuItem = -1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
