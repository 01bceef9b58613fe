/*
 * Drives the forgotten-password path from start to finish against the test server. A confirmed
 * user with password "old30" leaves Login for ForgetPass and asks for a code by phone. The texted
 * code and a new password are then entered on RecoverPass, and the user must log in with "new30"
 * and reach ServiceChooser. Each screen is opened from the intent the previous one started, so the
 * steps must run in this order.
 */
package com.zalvivex.android.ui.scenes.forgetpass;

import static com.zalvivex.android.TestSupport.nextStartedActivity;
import static com.zalvivex.android.TestSupport.openScreen;
import static com.zalvivex.android.TestSupport.startApp;
import static com.zalvivex.android.TestSupport.submitLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zalvivex.android.TestSupport;
import com.zalvivex.android.TestSupport.WithStandInServer;
import com.zalvivex.android.ui.scenes.login.LoginActivity;
import com.zalvivex.android.ui.scenes.recoverpass.RecoverPassActivity;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivity;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ActivityForgetPassBinding;
import com.zalvivex.android.zalvivex.databinding.ActivityRecoverPassBinding;
import com.zalvivex.android.zalvivex.databinding.LoginBindingBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A forgotten password, from Login through ForgetPass and RecoverPass back to Login. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPassTest extends WithStandInServer {
    private static final String PHONE = "09121110030";

    @Test
    public void codeByTextThenNewPasswordLogsIn() throws Exception {
        TestSupport.registerConfirmedUser(server, PHONE, "old30");
        LoginActivity login = openScreen(LoginActivity.class, startApp());
        ((LoginBindingBase) login.getViewDataBinding()).forgetPassButton.performClick();
        ForgetPassActivity forget = openScreen(ForgetPassActivity.class, nextStartedActivity(login));
        ActivityForgetPassBinding ask = (ActivityForgetPassBinding) forget.getViewDataBinding();
        ask.etPhone.setText(PHONE);
        ask.button.performClick();
        RecoverPassActivity recover = openScreen(RecoverPassActivity.class, nextStartedActivity(forget));
        // ForgetPass must finish on its back button while RecoverPass, already opened from it,
        // stays in use for the rest of the test.
        forget.findViewById(R.id.btn_Back).performClick();
        assertTrue(forget.isFinishing());

        ActivityRecoverPassBinding screen = recover.getViewDataBinding();
        // The code typed is whatever the server recorded as sent to this phone, so the test never
        // needs to know its format.
        screen.editTextCode.setText(server.smsSentTo(PHONE));
        screen.buttonSubmit.performClick();
        // RecoverPass shows the password fields only after the code is accepted, and the same
        // submit button then sends the new password, which is why it is clicked a second time
        // below.
        TestSupport.waitFor(() -> screen.layoutNewPassword.getVisibility() == View.VISIBLE);
        screen.editTextPassword.setText("new30");
        screen.editTextConfirmPassword.setText("new30");
        screen.buttonSubmit.performClick();

        // Logging in with the new password, not the old one, is what shows the change reached the
        // server.
        login = submitLogin(openScreen(LoginActivity.class, nextStartedActivity(recover)), PHONE, "new30");
        assertEquals(ServiceChooserActivity.class.getName(), nextStartedActivity(login).getComponent().getClassName());
    }
}
