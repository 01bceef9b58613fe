/*
 * Callbacks that LoginViewModel uses to start a login attempt or open other screens. LoginActivity
 * implements all of them.
 */
package com.zalvivex.android.ui.scenes.login;

public interface LoginView {

    void openServiceChooser();

    void openRegister();

    void openForgetPassword();

    void openRateServices();

    void openConfirmPhone(String phone, int status, String code);

    void attemptLogin();

}
