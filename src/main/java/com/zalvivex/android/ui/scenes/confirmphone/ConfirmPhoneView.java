package com.zalvivex.android.ui.scenes.confirmphone;

/**
 * Callbacks the view model uses to drive the confirm phone screen.
 */
public interface ConfirmPhoneView {

    void onVerifyClicked();

    void resendCode();

    void openServiceChooser();

    /**
     * status 1 means a new code went out; status 0 brings a code for the user to send to us.
     */
    void onSmsResult(int status, String code);

    /**
     * Gets the nonzero setting type mapped from the server's error text.
     */
    void showSmsError(int error);

    void startPolling();

}
