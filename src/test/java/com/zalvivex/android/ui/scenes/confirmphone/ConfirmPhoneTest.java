/*
 * Robolectric tests that register a user with an unconfirmed phone, log in and open the
 * ConfirmPhone screen against the local server. One test types a wrong code, waits for resend,
 * then types the newly sent code. The other sets the server to refuse more SMS and makes one
 * request fail, then confirms the phone by texting the shown code. Server fields are set before or
 * after opening the screen, depending on which request they must affect.
 */
package com.zalvivex.android.ui.scenes.confirmphone;

import static com.zalvivex.android.TestSupport.nextStartedActivity;
import static com.zalvivex.android.TestSupport.openScreen;
import static com.zalvivex.android.TestSupport.startApp;
import static com.zalvivex.android.TestSupport.submitLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zalvivex.android.TestSupport;
import com.zalvivex.android.TestSupport.WithStandInServer;
import com.zalvivex.android.tools.PreferenceStore;
import com.zalvivex.android.ui.scenes.login.LoginActivity;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivity;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ConfirmPhoneBinding;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ConfirmPhone, reached by a user whose phone is not confirmed yet. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmPhoneTest extends WithStandInServer {
    private static final String PHONE = "09121110020";

    /**
     * Uses registerUser rather than registerConfirmedUser, so the login leads to ConfirmPhone
     * instead of ServiceChooser.
     */
    private ConfirmPhoneActivity openConfirmPhone() throws Exception {
        TestSupport.registerUser(PHONE, "pass20");
        LoginActivity login = submitLogin(openScreen(LoginActivity.class, startApp()), PHONE, "pass20");
        return openScreen(ConfirmPhoneActivity.class, nextStartedActivity(login));
    }

    @Test
    public void rightCodeConfirmsWrongCodeIsRefusedResendSendsANewCode() throws Exception {
        ConfirmPhoneActivity confirm = openConfirmPhone();
        ConfirmPhoneBinding screen = confirm.getViewDataBinding();
        // This is the code sent when the screen opened, kept so the test can tell when resend has
        // produced a new one.
        String first = server.smsSentTo(PHONE);

        // The server's codes start with a digit from 1 to 9, so "00000" never matches.
        screen.codeInput.setText("00000");
        screen.button2.performClick();
        TestSupport.waitForToast(confirm.getString(R.string.wrong_code));
        assertNull(shadowOf(confirm).getNextStartedActivity());

        // The check on button1 below relies on the screen's resend wait ending within these 61
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, screen.button1.getVisibility());
        screen.button1.performClick();
        // Waits until the server's last code for the phone differs from the first one.
        TestSupport.waitFor(() -> !first.equals(server.smsSentTo(PHONE)));

        screen.codeInput.setText(server.smsSentTo(PHONE));
        screen.button2.performClick();
        assertEquals(ServiceChooserActivity.class.getName(), nextStartedActivity(confirm).getComponent().getClassName());
        assertEquals(1, PreferenceStore.getInt(confirm, "Active Phone", 0));
    }

    @Test
    public void codeTextedToUsConfirmsThePhoneEvenAfterAFailedCheck() throws Exception {
        // With a limit of 0, sendCode answers with the "smsattempt" error and a code for the user
        // to text.
        server.maxSmsPerPhone = 0; // the server asks the user to text a code instead
        ConfirmPhoneActivity confirm = openConfirmPhone();
        // The next request returns 500, which sends the view model's activation check down its
        // error branch and back to polling.
        server.failNextRequests = 1; // the next activation check meets the server down
        String shown = ((ConfirmPhoneBinding) confirm.getViewDataBinding()).label1.getText().toString();
        // replaceAll returns the text unchanged when the pattern does not match, which the
        // assertNotEquals below catches.
        String code = shown.replaceAll(".* " + confirm.getString(R.string.sms_code) + " (\\S+) .*", "$1");
        assertNotEquals(shown, code);

        assertTrue(server.smsFromPhone(PHONE, code));
        // The 16 seconds let the polling run again after the failed check and find the phone
        // active.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(ServiceChooserActivity.class.getName(), nextStartedActivity(confirm).getComponent().getClassName());
    }
}
