package com.zalvivex.android.ui.scenes.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvivex.android.TestSupport;
import com.zalvivex.android.zalvivex.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/** The account screens' tests: the app's start, the screen it opens next, and users on the server. */
public final class Flow {

    private Flow() {
    }

    /** Starts the launcher activity as the system does (location already allowed); returns its next screen. */
    public static Intent startApp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try {
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            return next(Robolectric.buildActivity(launcher, launch).setup().get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static Intent next(Activity activity) {
        return TestSupport.waitFor(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** Checks that the intent opens the screen, and opens it. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The text of the last toast (UiUtils shows its own view). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.lbl_ToastMessage)).getText().toString();
    }

    public static void waitForToast(String text) {
        TestSupport.waitFor(() -> text.equals(lastToast()));
    }

    /** A user registered on the server by another client; confirmed: the phone answered its code. */
    public static int newUser(StandInServer server, String phone, String pass, boolean confirmed) throws Exception {
        post(server, "userRegister", "phone", phone, "pass", pass);
        JsonObject general = post(server, "userLogin", "identity", phone, "pass", pass)
                .getAsJsonObject("data").getAsJsonObject("general");
        String id = general.get("id").getAsString(), salt = general.get("salt").getAsString();
        if (confirmed) {
            post(server, "confirmUserPhone", "user_id", id, "salt", salt, "phone", phone, "reqType", "sendcode");
            post(server, "confirmUserPhone", "user_id", id, "salt", salt, "code", server.smsSentTo(phone));
        }
        return Integer.parseInt(id);
    }

    static JsonObject post(StandInServer server, String name, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(server.apiUrl + name).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
