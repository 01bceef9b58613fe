package com.zalvivex.android.ui.scenes.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;

import com.zalvivex.android.tools.PreferenceStore;
import com.zalvivex.android.ui.scenes.confirmphone.ConfirmPhoneActivity;
import com.zalvivex.android.ui.scenes.rateservices.RateServicesActivity;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivity;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.LoginBindingBase;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Job 2: login with phone and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private LoginActivity login(String phone, String pass) {
        LoginActivity login = Flow.open(LoginActivity.class, Flow.startApp());
        LoginBindingBase form = (LoginBindingBase) login.getViewDataBinding();
        form.phoneInput.setText(phone);
        form.passwordInput.setText(pass);
        form.loginButton.performClick();
        return login;
    }

    @Test
    public void loginStoresTheUserAndOpensServiceChooser() throws Exception {
        int id = Flow.newUser(server, "09121110002", "pass2", true);
        LoginActivity login = login("09121110002", "pass2");
        assertEquals(ServiceChooserActivity.class.getName(), Flow.next(login).getComponent().getClassName());
        assertEquals(id, PreferenceStore.getInt(login, "User Id", 0));
        assertEquals(1, PreferenceStore.getInt(login, "Active Phone", 0));
    }

    @Test
    public void unconfirmedPhoneOpensConfirmPhone() throws Exception {
        Flow.newUser(server, "09121110003", "pass3", false);
        LoginActivity login = login("09121110003", "pass3");
        Intent confirm = Flow.next(login);
        assertEquals(ConfirmPhoneActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("09121110003", confirm.getStringExtra("Mobile"));
        assertEquals(server.userId("09121110003"), PreferenceStore.getInt(login, "User Id", 0));
    }

    @Test
    public void userOwingAScoreIsAskedForIt() throws Exception {
        Flow.newUser(server, "09121110005", "pass5", true);
        JsonObject session = Flow.post(server, "userLogin", "identity", "09121110005", "pass", "pass5")
                .getAsJsonObject("data").getAsJsonObject("general");
        String id = session.get("id").getAsString(), salt = session.get("salt").getAsString();
        String type = first("service_types"), brand = first("brands"), model = first("models", "parent", brand);
        String car = "[{\"brand\":" + brand + ",\"model\":" + model + ",\"color\":" + first("colors")
                + ",\"services\":[{\"id\":" + first("services", "model", model, "service_type", type, "city", "1") + "}]}]";
        int order = Flow.post(server, "set_service", "user_id", id, "salt", salt, "type", type, "date", "1405-01-10",
                "time", "10", "cars", car, "location", "35.72,51.39").getAsJsonObject("data").get("factor_id").getAsInt();
        assertTrue(server.finishOrder(order));

        LoginActivity login = login("09121110005", "pass5");
        assertEquals(RateServicesActivity.class.getName(), Flow.next(login).getComponent().getClassName());
    }

    private String first(String type, String... fields) throws Exception {
        String[] all = Arrays.copyOf(fields, fields.length + 2);
        all[fields.length] = "type";
        all[fields.length + 1] = type;
        return Flow.post(server, "loader", all).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
    }

    @Test
    public void wrongPasswordShowsTheServersAnswerAndEmptyFieldsAreRefused() throws Exception {
        Flow.newUser(server, "09121110004", "pass4", true);
        LoginActivity login = login("09121110004", "wrong");
        Flow.waitForToast(login.getString(R.string.invalid_email_or_password));
        assertNull(shadowOf(login).getNextStartedActivity());

        login = login("09121110004", "");
        assertEquals(login.getString(R.string.pass_is_empty), Flow.lastToast());
        login = login("", "pass4");
        assertEquals(login.getString(R.string.identity_is_empty), Flow.lastToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
