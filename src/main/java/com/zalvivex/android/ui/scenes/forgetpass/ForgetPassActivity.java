/*
 * A password-recovery screen that collects a phone number, asks the view model to send a
 * verification code, and reacts to the outcome. onSubmit reads the field and stores the number in
 * phone. The view model later calls onPhoneSent, which opens RecoverPassActivity with that stored
 * number, or onPhoneError, which shows a toast chosen by the error type. The view model and the
 * application are injected before onCreate, and ButterKnife wires the back button.
 */
package com.zalvivex.android.ui.scenes.forgetpass;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ActivityForgetPassBinding;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.ui.scenes.recoverpass.RecoverPassActivity;
import com.zalvivex.android.utils.UiUtils;

public class ForgetPassActivity extends BaseActivity implements ForgetPassView {
    
    private ActivityForgetPassBinding mActivityForgetPassBinding;
    
    ForgetPassViewModel viewModel;
    
    Application application;
    
    /**
     * Kept between onSubmit and onPhoneSent, because the recovery screen needs the same number
     * that was sent.
     */
    private String phone;
    
    @Override
    public BaseViewModel createViewModel() {
        return initDataBinding();
    }
    
    public static Intent createIntent(Context context) {
        return new Intent(context, ForgetPassActivity.class);
    }
    
    @OnClick(R.id.btn_Back)
    public void btnBackClicked()
    {
        onBackPressed();
    }
    
    @Override
    public int getBindingVariable() {
        return 1;
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pass;
    }
    
    public ForgetPassViewModel initDataBinding() {
        
        return viewModel;
    }
    
    @Override
    public void onSubmit() {
        phone = mActivityForgetPassBinding.etPhone.getText().toString();
        
        // Only an empty string is rejected. The text is not trimmed, so a number made only of
        // spaces is sent as typed.
        if (phone.isEmpty()) {
            UiUtils.showToast(this, getString(R.string.phone_number_is_empty));
            return;
        }
        viewModel.requestVerificationCode(phone);
    }
    
    @Override
    public void onPhoneSent(int type, int count, String code) {
        // type is not used here. When the response status is 1, count is 0 and code is empty;
        // otherwise count is 1 and code comes from the server.
        startActivity(RecoverPassActivity.createIntent(this, phone, count, code));
    }
    
    @Override
    public void onPhoneError(int type) {
        // -2 and 1 each have their own message, and any other type falls back to the general SMS
        // error.
        switch (type) {
            case -2:
                UiUtils.showToast(this, getString(R.string.phone_number_not_registered_or_activated));
                break;
    
            case 1:
                UiUtils.showToast(this, getString(R.string.send_later));
                break;
                
            default:
                UiUtils.showToast(this, getString(R.string.sms_error));
                break;
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityForgetPassBinding = (ActivityForgetPassBinding) getViewDataBinding();
        // viewModel must already be injected here, or this call fails. After this line, callbacks
        // from the view model reach this activity.
        viewModel.setNavigator(this);
        // Attaches the btn_Back click through ForgetPassActivity_ViewBinding.
        ButterKnife.bind(this);
        setupViews();
    }
    
    public void setupViews() {
    
    }
}
