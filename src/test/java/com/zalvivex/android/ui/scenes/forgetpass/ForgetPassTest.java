package com.zalvivex.android.ui.scenes.forgetpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zalvivex.android.TestSupport;
import com.zalvivex.android.ui.scenes.login.Flow;
import com.zalvivex.android.ui.scenes.login.LoginActivity;
import com.zalvivex.android.ui.scenes.recoverpass.RecoverPassActivity;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivity;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ActivityForgetPassBinding;
import com.zalvivex.android.zalvivex.databinding.ActivityRecoverPassBinding;
import com.zalvivex.android.zalvivex.databinding.LoginBindingBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

/** Job 5: a forgotten password, from Login through ForgetPass and RecoverPass back to Login. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPassTest {
    private static final String PHONE = "09121110030";

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void codeByTextThenNewPasswordLogsIn() throws Exception {
        Flow.newUser(server, PHONE, "old30", true);
        LoginActivity login = Flow.open(LoginActivity.class, Flow.startApp());
        ((LoginBindingBase) login.getViewDataBinding()).forgetPassButton.performClick();
        ForgetPassActivity forget = Flow.open(ForgetPassActivity.class, Flow.next(login));
        ActivityForgetPassBinding ask = (ActivityForgetPassBinding) forget.getViewDataBinding();
        ask.etPhone.setText(PHONE);
        ask.button.performClick();
        RecoverPassActivity recover = Flow.open(RecoverPassActivity.class, Flow.next(forget));
        forget.findViewById(R.id.btn_Back).performClick();
        assertTrue(forget.isFinishing());

        ActivityRecoverPassBinding screen = recover.getViewDataBinding();
        screen.editTextCode.setText(server.smsSentTo(PHONE));
        screen.buttonSubmit.performClick();
        TestSupport.waitFor(() -> screen.layoutNewPassword.getVisibility() == View.VISIBLE);
        screen.editTextPassword.setText("new30");
        screen.editTextConfirmPassword.setText("new30");
        screen.buttonSubmit.performClick();

        login = Flow.open(LoginActivity.class, Flow.next(recover));
        LoginBindingBase form = (LoginBindingBase) login.getViewDataBinding();
        form.phoneInput.setText(PHONE);
        form.passwordInput.setText("new30");
        form.loginButton.performClick();
        assertEquals(ServiceChooserActivity.class.getName(), Flow.next(login).getComponent().getClassName());
    }
}
