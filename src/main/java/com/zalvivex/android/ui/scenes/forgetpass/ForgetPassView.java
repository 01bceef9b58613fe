/*
 * Callbacks that ForgetPassViewModel uses to reach the password-recovery screen.
 */
package com.zalvivex.android.ui.scenes.forgetpass;

public interface ForgetPassView
{
    void onSubmit();
    void onPhoneSent(int type, int count, String code);
    void onPhoneError(int type);
}
