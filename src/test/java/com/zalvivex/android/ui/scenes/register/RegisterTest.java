package com.zalvivex.android.ui.scenes.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.zalvivex.android.tools.PreferenceStore;
import com.zalvivex.android.ui.scenes.confirmphone.ConfirmPhoneActivity;
import com.zalvivex.android.ui.scenes.login.Flow;
import com.zalvivex.android.ui.scenes.login.LoginActivity;
import com.zalvivex.android.zalvivex.databinding.ActivityRegisterBinding;
import com.zalvivex.android.zalvivex.databinding.LoginBindingBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

/** Job 3: register, which logs the user in and opens ConfirmPhone. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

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
    public void registerLogsInAndOpensConfirmPhone() throws Exception {
        int introducer = Flow.newUser(server, "09121110010", "intro", true);
        LoginActivity login = Flow.open(LoginActivity.class, Flow.startApp());
        ((LoginBindingBase) login.getViewDataBinding()).registerButton.performClick();
        RegisterActivity register = Flow.open(RegisterActivity.class, Flow.next(login));

        ActivityRegisterBinding form = register.getViewDataBinding();
        form.editTextPhone.setText("09121110011");
        form.editTextPassword.setText("pass11");
        form.editTextConfirmPassword.setText("pass11");
        form.editTextIntroducer.setText(String.valueOf(introducer));
        form.nextButton.performClick();

        Intent confirm = Flow.next(register);
        assertEquals(ConfirmPhoneActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(server.userId("09121110011"), PreferenceStore.getInt(register, "User Id", 0));
        assertEquals(0, PreferenceStore.getInt(register, "Active Phone", -1));
        assertNotNull(server.smsSentTo("09121110011"));
    }
}
