/*
 * Checks where a phone-and-password login leads for each kind of account held by the test server.
 * A confirmed user reaches ServiceChooser, an unconfirmed one ConfirmPhone, and one with a
 * finished order awaiting a score RateServices. A wrong or empty input stays on Login with a
 * toast. The helper opens Login from a fresh app start on each call, so no two logins share a
 * screen.
 */
package com.zalvivex.android.ui.scenes.login;

import static com.zalvivex.android.TestSupport.lastToast;
import static com.zalvivex.android.TestSupport.nextStartedActivity;
import static com.zalvivex.android.TestSupport.openScreen;
import static com.zalvivex.android.TestSupport.registerConfirmedUser;
import static com.zalvivex.android.TestSupport.startApp;
import static com.zalvivex.android.TestSupport.submitLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zalvivex.android.TestSupport;
import com.zalvivex.android.TestSupport.WithStandInServer;
import com.zalvivex.android.tools.PreferenceStore;
import com.zalvivex.android.ui.scenes.confirmphone.ConfirmPhoneActivity;
import com.zalvivex.android.ui.scenes.rateservices.RateServicesActivity;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivity;
import com.zalvivex.android.zalvivex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** Login with phone and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends WithStandInServer {
    /**
     * Starts the app anew, fills and submits the Login form, and returns that screen so callers
     * can read the intent it starts or the toast it shows.
     */
    private LoginActivity login(String phone, String pass) {
        return submitLogin(openScreen(LoginActivity.class, startApp()), phone, pass);
    }

    @Test
    public void loginStoresTheUserAndOpensServiceChooser() throws Exception {
        int id = registerConfirmedUser(server, "09121110002", "pass2").id;
        LoginActivity login = login("09121110002", "pass2");
        assertEquals(ServiceChooserActivity.class.getName(), nextStartedActivity(login).getComponent().getClassName());
        // A confirmed login stores the server's user id and marks the phone active with 1.
        assertEquals(id, PreferenceStore.getInt(login, "User Id", 0));
        assertEquals(1, PreferenceStore.getInt(login, "Active Phone", 0));
    }

    @Test
    public void unconfirmedPhoneOpensConfirmPhone() throws Exception {
        TestSupport.registerUser("09121110003", "pass3");
        LoginActivity login = login("09121110003", "pass3");
        Intent confirm = nextStartedActivity(login);
        assertEquals(ConfirmPhoneActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("09121110003", confirm.getStringExtra("Mobile"));
        // The user id is stored even though the phone is not yet confirmed.
        assertEquals(server.userId("09121110003"), PreferenceStore.getInt(login, "User Id", 0));
    }

    @Test
    public void userOwingAScoreIsAskedForIt() throws Exception {
        // Finishing a car-wash order on the server leaves a score owing, and login must then open
        // RateServices rather than ServiceChooser.
        int order = registerConfirmedUser(server, "09121110005", "pass5").orderCarWash(0);
        assertTrue(server.finishOrder(order));

        LoginActivity login = login("09121110005", "pass5");
        assertEquals(RateServicesActivity.class.getName(), nextStartedActivity(login).getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersAnswerAndEmptyFieldsAreRefused() throws Exception {
        registerConfirmedUser(server, "09121110004", "pass4");
        LoginActivity login = login("09121110004", "wrong");
        // A wrong password is judged by the server, so its message arrives later and is waited
        // for, and no screen may be started.
        TestSupport.waitForToast(login.getString(R.string.invalid_email_or_password));
        assertNull(shadowOf(login).getNextStartedActivity());

        login = login("09121110004", "");
        // Empty fields are refused without a server answer, so the toast is already shown and is
        // read at once.
        assertEquals(login.getString(R.string.pass_is_empty), lastToast());
        login = login("", "pass4");
        assertEquals(login.getString(R.string.identity_is_empty), lastToast());
        // Only the last Login screen is checked here; each call to login built a separate
        // instance.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
