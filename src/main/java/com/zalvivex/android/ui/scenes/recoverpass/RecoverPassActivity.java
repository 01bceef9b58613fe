/*
 * Drives password recovery for a phone number in two stages: checking an SMS code, then setting a
 * new password. onCreate reads the mobile number, attempt count and code from the extras that
 * createIntent writes. initViews then either starts a 60-second resend countdown, or shows the
 * attempt message and polls checkPhoneRegistered every 15 seconds until the view model calls
 * showPasswordForm. The view model reports back through RecoverPassView. mCode carries the code
 * from the extras, a resend result or the input box through to resetPassword.
 */
package com.zalvivex.android.ui.scenes.recoverpass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.zalvivex.android.utils.UiUtils;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ActivityRecoverPassBinding;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.scenes.login.LoginActivity;

public class RecoverPassActivity extends BaseActivity<ActivityRecoverPassBinding, RecoverPassViewModel>
        implements RecoverPassView {

    /**
     * Delay in milliseconds between checkPhoneRegistered polls: 15 * 1000 = 15000.
     */
    private final int INTERVAL = 15 * 1000; // 15 seconds
    /**
     * Code shared by the message text, the input box and resetPassword; it is set from the extras,
     * onSmsResult or submitCode.
     */
    private String mCode = "";
    private String mMobile = "";
    private int mSmsAttempt = 0;
    /**
     * Countdown ticks left before the resend button appears; RefreshHandler lowers it once per
     * second and puts it back to 60 when it reaches zero.
     */
    private int seconds = 60;
    /**
     * Runs the once-per-second countdown, while mHandler separately posts refreshRunnable for the
     * 15-second polls.
     */
    private RefreshHandler mRefreshHandler = new RefreshHandler();
    private Handler mHandler = new Handler();
    RecoverPassViewModel viewModel;
    private ActivityRecoverPassBinding mActivityRecoverPassBinding;

    /**
     * The extra keys written here must match the ones onCreate reads back.
     */
    public static Intent createIntent(Context context, String mobile, int smsAttempt, String smsCode) {
        return new Intent(context, RecoverPassActivity.class)
                .putExtra("Mobile", mobile)
                .putExtra("Sms Attempt", smsAttempt)
                .putExtra("Sms Code", smsCode);
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public RecoverPassViewModel createViewModel() {
        return getViewModel();
    }

    public RecoverPassViewModel getViewModel() {
        return viewModel;
    }

    public void initViews() {
        // Attempt count 0 shows the code hint and starts the resend countdown; any other count
        // shows the attempt message and starts polling.
        if (mSmsAttempt == 0) {
            showInitialState();
        } else {
            showSmsAttemptError();
        }

        // Puts the code from the extras into the input box, so submitCode sends it unless the user
        // edits it.
        mActivityRecoverPassBinding.editTextCode.setText(mCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recover_pass;
    }

    @Override
    public void onSubmitClicked() {
        // A visible new-password layout marks the second stage, so the same button either verifies
        // the code or submits the new password.
        if (mActivityRecoverPassBinding.layoutNewPassword.getVisibility() == View.VISIBLE) {
            submitNewPassword();
        } else {
            submitCode();
        }
    }

    @Override
    public void showPasswordForm() {
        mActivityRecoverPassBinding.layoutCode.setVisibility(View.GONE);
        mActivityRecoverPassBinding.layoutNewPassword.setVisibility(View.VISIBLE);
        mActivityRecoverPassBinding.buttonSubmit.setVisibility(View.VISIBLE);

        // Cancels a pending poll so refreshRunnable does not fire again once the password form is
        // shown.
        if (mHandler != null) {
            mHandler.removeCallbacks(refreshRunnable);
        }
    }

    @Override
    public void showPasswordSuccess() {
        UiUtils.showToast(this, getString(R.string.change_pass_successful));
        // NEW_TASK together with CLEAR_TASK leaves LoginActivity as the only screen in the task,
        // so Back cannot return to recovery.
        startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void onSmsResult(int status, int error, String code) {
        // Only error is checked: error 1 stores the code and switches to the attempt message and
        // polling, and anything else restarts the countdown. For example, the view model's
        // onSmsResult(1, 0, "") reaches showInitialState.
        if (error == 1) {
            mCode = code;
            showSmsAttemptError();
        } else {
            showInitialState();
        }
    }

    @Override
    public void showSmsError(int error) {
        switch (error) {
            // Values come from CommonUtils.getSmsSettingType through the view model: -2 and 1 have
            // their own messages, and every other value shares a general one.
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
    public void resendCode() {
        // The answer arrives in onSmsResult or showSmsError.
        viewModel.sendSmsCode(mMobile);
    }

    @Override
    public void startCountdown() {
        // Schedules the next poll; onCheckResult calls this after each check that did not return
        // 1013, which gives one check every 15 seconds.
        mHandler.postDelayed(refreshRunnable, INTERVAL);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivityRecoverPassBinding = getViewDataBinding();
        // viewModel must already be set by RecoverPassActivity_MembersInjector.injectViewModel,
        // and the navigator must be in place before initViews can start a request.
        viewModel.setNavigator(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras the fields keep their defaults, so attempt 0 leads to the initial state.
        if (bundle != null) {
            mMobile = bundle.getString("Mobile");
            mSmsAttempt = bundle.getInt("Sms Attempt");
            mCode = bundle.getString("Sms Code");
        }

        isDrawerOpen = false;
        initViews();
    }

    private void showInitialState() {
        mActivityRecoverPassBinding.textViewMessage.setText(getString(R.string.confirmation_code_hint));
        mActivityRecoverPassBinding.buttonSubmit.setText(getString(R.string.confirm));
        // Fires the first tick one second from now; schedule drops any pending tick first, so
        // calling this again does not start a second tick chain.
        mRefreshHandler.schedule(1000);
    }

    private void showSmsAttemptError() {
        // Builds the message from string resources joined by single spaces, with the mobile number
        // and mCode placed between them.
        mActivityRecoverPassBinding.textViewMessage.setText(getString(R.string.sms_attempt_error)
                + " " + mMobile +
                " " + getString(R.string.sms_code) + " " + mCode + " " + getString(R.string.sent_to_us));
        // Hides the code input and the submit button while waiting; showPasswordForm makes the
        // submit button visible again.
        mActivityRecoverPassBinding.layoutCodeInput.setVisibility(View.GONE);
        mActivityRecoverPassBinding.buttonSubmit.setVisibility(View.GONE);
        mActivityRecoverPassBinding.editTextCode.setEnabled(false);

        // Runs the first check at once on this thread; later checks come from startCountdown.
        refreshRunnable.run();
    }

    private void submitCode() {
        // The typed code replaces mCode, so resetPassword later sends the code that was verified
        // here.
        mCode = mActivityRecoverPassBinding.editTextCode.getText().toString();
        if (mCode.isEmpty()) {
            UiUtils.showToast(this, getString(R.string.code_not_empty));
            return;
        }

        viewModel.verifySmsCode(mMobile, mCode);
    }

    private void submitNewPassword() {
        String pass1 = mActivityRecoverPassBinding.editTextPassword.getText().toString();
        String pass2 = mActivityRecoverPassBinding.editTextConfirmPassword.getText().toString();
        if (pass1.isEmpty()) {
            UiUtils.showToast(this, getString(R.string.pass_is_empty));
            return;
        } else if (!pass1.equals(pass2)) {
            UiUtils.showToast(this, getString(R.string.pass_not_match));
            return;
        }

        // Sends the code kept in mCode with the new password; status 1027 leads to
        // showPasswordSuccess.
        viewModel.resetPassword(mCode, pass1);
    }

    class RefreshHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Example: starting from 60, the first tick shows ( 59 ). The tick that shows ( 0 )
            // still reschedules, and the next one, about 61 seconds after the start, hides the
            // countdown, shows the resend button and resets the counter to 60.
            if (seconds > 0) {
                seconds--;
                mActivityRecoverPassBinding.textViewCountdown.setText(getString(R.string.retry_code) + " ( " + seconds + " )");
                mActivityRecoverPassBinding.textViewCountdown.setVisibility(View.VISIBLE);
                mActivityRecoverPassBinding.buttonResend.setVisibility(View.GONE);
                mRefreshHandler.schedule(1000);
            } else {
                mActivityRecoverPassBinding.textViewCountdown.setVisibility(View.GONE);
                mActivityRecoverPassBinding.buttonResend.setVisibility(View.VISIBLE);
                seconds = 60;
            }
        }

        public void schedule(long delay) {
            // Removes pending ticks (what 0) before queuing one, so at most one tick waits at a
            // time.
            removeMessages(0);
            sendMessageDelayed(obtainMessage(0), delay);
        }
    }

    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run starts one check request; onCheckResult either shows the password form or
            // calls startCountdown to post this runnable again.
            viewModel.checkPhoneRegistered(mMobile);
        }
    };

}
