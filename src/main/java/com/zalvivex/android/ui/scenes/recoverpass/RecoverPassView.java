/*
 * Callbacks that RecoverPassViewModel uses to drive RecoverPassActivity, which implements them;
 * request results arrive on the ui scheduler.
 */
package com.zalvivex.android.ui.scenes.recoverpass;

public interface RecoverPassView {

    void onSubmitClicked();

    void showPasswordForm();

    void showPasswordSuccess();

    void onSmsResult(int status, int error, String code);

    void showSmsError(int error);

    void resendCode();

    void startCountdown();

}
