/*
 * Callbacks that RegisterViewModel uses to drive RegisterActivity through each sign-up step.
 */
package com.zalvivex.android.ui.scenes.register;

public interface RegisterView {

    void onRegisterClicked();

    void onRegisterSuccess();

    void onRegistrationCreated(int userCredit, String userName);

    void openConfirmPhone(String phone, int smsAttempt, String smsCode);

    void onBackRequested();

}
