/*
 * Covers sign-up from Login's register button. A filled form with an existing user's id as
 * introducer must create the account, store its id, leave the phone marked inactive, send a code
 * by SMS and open ConfirmPhone. A phone that is already registered must be refused with the
 * server's message, and the loading overlay must go away again.
 */
package com.zalvivex.android.ui.scenes.register;

import static com.zalvivex.android.TestSupport.nextStartedActivity;
import static com.zalvivex.android.TestSupport.openScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.zalvivex.android.TestSupport.WithStandInServer;
import com.zalvivex.android.tools.PreferenceStore;
import com.zalvivex.android.ui.scenes.confirmphone.ConfirmPhoneActivity;
import com.zalvivex.android.TestSupport;
import com.zalvivex.android.ui.scenes.login.LoginActivity;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ActivityRegisterBinding;
import com.zalvivex.android.zalvivex.databinding.LoginBindingBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Register, which logs the user in and opens ConfirmPhone. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends WithStandInServer {
    @Test
    public void registerLogsInAndOpensConfirmPhone() throws Exception {
        // A confirmed user is created first only to supply a valid introducer id for the form.
        int introducer = TestSupport.registerConfirmedUser(server, "09121110010", "intro").id;
        LoginActivity login = openScreen(LoginActivity.class, TestSupport.startApp());
        ((LoginBindingBase) login.getViewDataBinding()).registerButton.performClick();
        RegisterActivity register = openScreen(RegisterActivity.class, nextStartedActivity(login));

        ActivityRegisterBinding form = register.getViewDataBinding();
        form.editTextPhone.setText("09121110011");
        form.editTextPassword.setText("pass11");
        form.editTextConfirmPassword.setText("pass11");
        form.editTextIntroducer.setText(String.valueOf(introducer));
        form.nextButton.performClick();

        Intent confirm = nextStartedActivity(register);
        assertEquals(ConfirmPhoneActivity.class.getName(), confirm.getComponent().getClassName());
        // The stored id must equal the one the server gave the new phone, so registering also logs
        // the user in.
        assertEquals(server.userId("09121110011"), PreferenceStore.getInt(register, "User Id", 0));
        // The default here is -1, so reading 0 shows the flag was written as inactive rather than
        // left unset.
        assertEquals(0, PreferenceStore.getInt(register, "Active Phone", -1));
        // The server must have texted a code to the new phone for ConfirmPhone to check.
        assertNotNull(server.smsSentTo("09121110011"));
    }

    @Test
    public void refusedPhoneLeavesTheScreenUsable() {
        TestSupport.registerUser("09121110012", "pass12");
        // This screen is built directly, without passing through Login.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ActivityRegisterBinding form = register.getViewDataBinding();
        form.editTextPhone.setText("09121110012");
        form.editTextPassword.setText("pass12");
        form.editTextConfirmPassword.setText("pass12");
        form.nextButton.performClick();
        TestSupport.waitForToast(register.getString(R.string.phone_number_already_registered));
        // If the overlay stayed visible after the refusal, the form could not be used again.
        TestSupport.waitFor(() -> form.loadingBinding.getRoot().getVisibility() == View.GONE);
    }
}
