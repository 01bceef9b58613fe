/*
 * Drives phone confirmation from the extras that createIntent sets. With smsAttempt 1 it shows the
 * code field and a 60-second countdown, run by RefreshHandler, after which a resend button
 * appears; verify and resend go to the view model. With any other value it hides the inputs, shows
 * the code the user must text, and calls checkActivation at once. Each startPolling call queues
 * another check 15 seconds later, and openServiceChooser leaves the screen. onDestroy clears both
 * handlers so no callback touches the views afterwards.
 */
package com.zalvivex.android.ui.scenes.confirmphone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.zalvivex.android.utils.UiUtils;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ConfirmPhoneBinding;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivity;

/**
 * Screen that confirms the user's phone with the SMS code, or, when the server asks the user to
 * text a code to us, waits until the server has seen that message.
 */
public class ConfirmPhoneActivity extends BaseActivity<ConfirmPhoneBinding, ConfirmPhoneViewModel>
        implements ConfirmPhoneView {

    private final int INTERVAL = 15 * 1000; // 15 seconds
    private String mPhone = "";
    /**
     * Stays 1, the texted-code path, when the activity starts without extras.
     */
    private int mSmsAttempt = 1;
    private String mCode = "";
    /**
     * Seconds left before the resend button shows. showInitialState resets it to 60.
     */
    private int seconds = 60;
    private RefreshHandler mRefreshHandler = new RefreshHandler();
    /**
     * Runs only refreshRunnable. It is kept apart from mRefreshHandler so activation checks and
     * countdown ticks can be cleared separately.
     */
    private Handler mHandler = new Handler();
    /**
     * Set by ConfirmPhoneInjector before onCreate, which then registers this screen as its
     * navigator.
     */
    ConfirmPhoneViewModel viewModel;
    private ConfirmPhoneBinding mConfirmPhoneBinding;

    /**
     * smsAttempt 1: a code was texted to the phone; 0: smsCode is the code the user must text to us.
     */
    public static Intent createIntent(Context context, String phone, int smsAttempt, String smsCode) {
        return new Intent(context, ConfirmPhoneActivity.class)
                .putExtra("Mobile", phone)
                .putExtra("Sms Attempt", smsAttempt)
                .putExtra("Sms Code", smsCode);
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public ConfirmPhoneViewModel createViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mConfirmPhoneBinding = getViewDataBinding();
        viewModel.setNavigator(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras, the defaults stay: empty phone and code, attempt 1.
        if (bundle != null) {
            mPhone = bundle.getString("Mobile");
            // getInt gives 0 when this extra is missing from a non-null bundle, and 0 selects the
            // text-us path.
            mSmsAttempt = bundle.getInt("Sms Attempt");
            mCode = bundle.getString("Sms Code");
        }

        isDrawerOpen = false;
        // Reuses onSmsResult, so the first layout is chosen by the same rule as any later call.
        onSmsResult(mSmsAttempt, mCode);
    }

    @Override
    protected void onDestroy() {
        // Both queues are cleared before the views go away, so neither a pending check nor a
        // countdown tick runs on a finished screen.
        mHandler.removeCallbacks(refreshRunnable);
        mRefreshHandler.removeMessages(0);
        super.onDestroy();
    }

    @Override
    public void onVerifyClicked() {
        String code = mConfirmPhoneBinding.codeInput.getText().toString();
        // An empty code is rejected here with a toast, and no request is made.
        if (code.isEmpty()) {
            UiUtils.showToast(this, getString(R.string.code_not_empty));
            return;
        }

        // userCredit and userName are inherited values, passed through unchanged.
        viewModel.verifyCode(userCredit, userName, code);
    }

    @Override
    public void resendCode() {
        // Sends a new code to the phone number taken from the extras.
        viewModel.sendSmsCode(userCredit, userName, mPhone);
    }

    /**
     * Clears the task so back cannot return to login or this screen.
     */
    @Override
    public void openServiceChooser() {
        // Stops pending checks before leaving. The countdown handler is cleared later, in
        // onDestroy.
        mHandler.removeCallbacks(refreshRunnable);
        startActivity(ServiceChooserActivity.createIntent(this).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void onSmsResult(int status, String code) {
        // Example: status 1 shows the code field and restarts the countdown. A status of 0, or any
        // other value, stores the new code and switches to the text-us layout.
        if (status == 1) {
            showInitialState();
        } else {
            mCode = code;
            showSmsAttemptError();
        }
    }

    @Override
    public void showSmsError(int error) {
        // Error 1 shows the send-later message, and every other value shows the general SMS error.
        if (error == 1) {
            UiUtils.showToast(this, getString(R.string.send_later));
        } else {
            UiUtils.showToast(this, getString(R.string.sms_error));
        }
    }

    @Override
    public void startPolling() {
        // Queues one check INTERVAL (15 000 ms) from now. Each further check needs another call.
        mHandler.postDelayed(refreshRunnable, INTERVAL);
    }

    private void showInitialState() {
        mConfirmPhoneBinding.label1.setText(getString(R.string.confirmation_code_hint));
        mConfirmPhoneBinding.codeInput.setVisibility(View.VISIBLE);
        mConfirmPhoneBinding.button2.setVisibility(View.VISIBLE);
        seconds = 60;
        // A zero delay shows the first tick, 60, at once, and the handler then counts down once a
        // second.
        mRefreshHandler.schedule(0);
    }

    /**
     * The message joins the phone number and the code so the user can send the code themselves.
     */
    private void showSmsAttemptError() {
        mConfirmPhoneBinding.label1.setText(getString(R.string.sms_attempt_error)
                + " " + mPhone +
                " " + getString(R.string.sms_code) + " " + mCode + " " + getString(R.string.sent_to_us));
        mConfirmPhoneBinding.codeInput.setVisibility(View.GONE);
        mConfirmPhoneBinding.button2.setVisibility(View.GONE);
        mConfirmPhoneBinding.label2.setVisibility(View.GONE);
        mConfirmPhoneBinding.button1.setVisibility(View.GONE);
        // Stops the countdown so it cannot make label2 or button1 visible again over this layout.
        mRefreshHandler.removeMessages(0);

        // Drops any queued check and runs one right away, so an earlier check does not follow on
        // top of this one.
        mHandler.removeCallbacks(refreshRunnable);
        refreshRunnable.run();
    }

    /**
     * Counts down once a second, then swaps the countdown text for the resend button.
     */
    class RefreshHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Trace: after schedule(0) with seconds at 60, the ticks show 60, 59 and so on down to
            // 1, one per second. The 61st message, at 0, hides the label, shows button1 and
            // schedules nothing more.
            if (seconds > 0) {
                mConfirmPhoneBinding.label2.setText(getString(R.string.retry_code) + " ( " + seconds + " )");
                mConfirmPhoneBinding.label2.setVisibility(View.VISIBLE);
                mConfirmPhoneBinding.button1.setVisibility(View.GONE);
                seconds--;
                schedule(1000);
            } else {
                mConfirmPhoneBinding.label2.setVisibility(View.GONE);
                mConfirmPhoneBinding.button1.setVisibility(View.VISIBLE);
            }
        }

        public void schedule(long delay) {
            // Dropping any queued tick first keeps only one countdown running, even when
            // showInitialState restarts it mid-count.
            removeMessages(0);
            sendMessageDelayed(obtainMessage(0), delay);
        }
    }

    /**
     * Asks the server whether the phone is active yet.
     */
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Called either from mHandler after a delay or directly from showSmsAttemptError. It
            // does not queue itself again.
            viewModel.checkActivation(userCredit, userName);
        }
    };

}
