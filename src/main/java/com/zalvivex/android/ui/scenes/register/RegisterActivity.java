/*
 * Collects the phone number, password and introducer code, validates them and chains the sign-up
 * calls through RegisterViewModel. The chain runs register, then login with the same phone and
 * password, then a verification SMS request, then ConfirmPhoneActivity. The view model reports
 * each step through RegisterView. phone and pass are kept in fields so the later login and SMS
 * calls can use them. An introducer code found in the extras is prefilled, with keyboard entry
 * turned off.
 */
package com.zalvivex.android.ui.scenes.register;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalvivex.android.utils.UiUtils;
import com.zalvivex.android.utils.extras.AnalyticsLogger;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ActivityRegisterBinding;
import com.zalvivex.android.tools.AppConstants;
import com.zalvivex.android.tools.AppUtils;
import com.zalvivex.android.tools.PreferenceStore;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.scenes.confirmphone.ConfirmPhoneActivity;
import com.zalvivex.android.ui.scenes.login.LoginActivity;

import java.util.HashMap;

/**
 * The Register screen of the application.
 * Reads phone, password and introducer code and calls the API to register a new user.
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel>
        implements RegisterView {

    Application application;
    RegisterViewModel viewModel;
    private ActivityRegisterBinding mActivityRegisterBinding;
    private String phone;
    private String pass;
    private String confirmPass;
    private String introducer;
    /**
     * Parameters read from the "Branch Parameters" extra; this becomes null when the extras exist
     * but lack that key.
     */
    private HashMap<String, String> branchParameters = new HashMap<>();

    public static Intent createIntent(final Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public RegisterViewModel createViewModel() {
        return getViewModel();
    }

    public RegisterViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    public void applyIntroducerCode() {
        // Input type 0 is TYPE_NULL, so the keyboard does not edit a prefilled introducer code;
        // nothing changes if the map is null or lacks the key.
        if (branchParameters != null && branchParameters.containsKey("introducerCode")) {
            mActivityRegisterBinding.editTextIntroducer.setText(branchParameters.get("introducerCode"));
            mActivityRegisterBinding.editTextIntroducer.setInputType(0);
        }
    }

    @Override
    public void onRegisterClicked() {
        // Values are stored in fields rather than locals because loginAfterRegister and
        // sendVerificationCode use phone and pass after the register request returns.
        phone = mActivityRegisterBinding.editTextPhone.getText().toString();
        pass = mActivityRegisterBinding.editTextPassword.getText().toString();
        confirmPass = mActivityRegisterBinding.editTextConfirmPassword.getText().toString();
        introducer = mActivityRegisterBinding.editTextIntroducer.getText().toString();

        // Checks run in order and stop at the first failure: empty phone, empty password, then
        // mismatched passwords. The introducer may be empty.
        if (phone.isEmpty()) {
            UiUtils.showToast(this, getString(R.string.phone_number_is_empty));
            return;
        } else if (pass.isEmpty()) {
            UiUtils.showToast(this, getString(R.string.pass_is_empty));
            return;
        } else if (!pass.equals(confirmPass)) {
            UiUtils.showToast(this, getString(R.string.pass_not_match));
            return;
        }

        // Logged before the request is sent, so it also counts attempts the server refuses.
        AnalyticsLogger.logSignUp();

        viewModel.register(phone, pass, introducer);
    }

    @Override
    public void onRegisterSuccess() {
        UiUtils.showToast(this, getString(R.string.register_successful));
        // Starts login with the phone and password saved in onRegisterClicked.
        loginAfterRegister();
        PreferenceStore.saveInt(application, "Active Phone", 0);
    }

    @Override
    public void onRegistrationCreated(int userCredit, String userName) {
        // Stores the values in inherited fields. onCredentialsReceived passes the user id and salt
        // here, and sendVerificationCode sends them along with the phone.
        this.userCredit = userCredit;
        this.userName = userName;
        sendVerificationCode();
    }

    @Override
    public void openConfirmPhone(String phone, int smsAttempt, String smsCode) {
        // smsAttempt and smsCode come from onStatusResult: either 1 with an empty code, or 0 with
        // the server's code.
        startActivity(ConfirmPhoneActivity.createIntent(this, phone, smsAttempt, smsCode));
    }

    @Override
    public void onBackRequested() {
        this.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivityRegisterBinding = getViewDataBinding();
        viewModel.setNavigator(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getSerializable returns null when the key is missing, and applyIntroducerCode's null
            // check handles that.
            branchParameters = (HashMap<String, String>) bundle.getSerializable("Branch Parameters");
        }
        applyIntroducerCode();
        isDrawerOpen = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // When AppUtils.getRunningTaskCount returns 1, the login screen is started in a cleared
        // task and this screen finishes. Otherwise tracking is turned on before the normal back
        // handling.
        if (AppUtils.getRunningTaskCount(this) == 1) {
            Intent i = new Intent(this, LoginActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        } else {
            AppConstants.isTrackingEnabled = true;
            super.onBackPressed();
        }

        super.onBackPressed();
    }

    private void loginAfterRegister() {
        viewModel.login(phone, pass);
    }

    private void sendVerificationCode() {
        // Uses the values saved by onRegistrationCreated and onRegisterClicked.
        viewModel.sendSmsCode(userCredit, userName, phone);
    }

}
