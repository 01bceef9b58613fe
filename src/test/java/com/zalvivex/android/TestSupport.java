package com.zalvivex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.ui.scenes.aboutus.AboutUsActivity;
import com.zalvivex.android.ui.scenes.login.LoginActivity;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.LoginBindingBase;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/**
 * The tests' shared helpers: waiting for the app's work (Rx io threads answering on the main looper), starting
 * the app and its screens, toasts, views, and users of the stand-in server that is running.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Runs the main looper (delayed tasks included) until the value is non-null and not false. */
    public static <T> T waitFor(Supplier<T> value) {
        // The 15-second deadline is in real time, while each pass moves the paused main looper 100
        // ms forward in its own clock. Posted delays therefore run without waiting for them in
        // real time.
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            // Results that Rx io threads post back to the main thread are picked up on the pass
            // after they arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T result = value.get();
            // Boolean.FALSE counts as not ready, so a boolean check can be polled. Any other
            // non-null value ends the wait, including 0 or an empty string.
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                // A short real pause lets background threads move on between passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** A test against a fresh stand-in server, started before each test (before the test's own set-up) and stopped after it. */
    public abstract static class WithStandInServer {
        protected StandInServer server;

        @Before
        public void startServer() throws IOException {
            server = StandInServer.start();
        }

        @After
        public void stopServer() {
            server.stop();
        }
    }

    // ---- the app's screens ----

    /** Starts the launcher activity as the system does (location already allowed). */
    public static Activity launchApp() {
        Application app = RuntimeEnvironment.getApplication();
        // The grant has to come before setup(), which runs the launcher's create and resume.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // This is null when the manifest declares no launcher activity, which fails on the next
        // line.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try {
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(launcher, launch).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the app from the launcher; returns the screen it opens next. */
    public static Intent startApp() {
        return nextStartedActivity(launchApp());
    }

    public static Intent nextStartedActivity(Activity activity) {
        // getNextStartedActivity consumes the intent it returns, so a later call sees only intents
        // started after it.
        return waitFor(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** Waits until the activity has started the screen (intents it started before are passed over). */
    public static Intent waitUntilStarted(Activity from, Class<? extends Activity> screen) {
        return waitFor(() -> {
            // Each poll consumes one intent, so intents for other screens are dropped here and not
            // kept for later calls.
            Intent started = shadowOf(from).getNextStartedActivity();
            return started != null && started.getComponent() != null
                    && screen.getName().equals(started.getComponent().getClassName()) ? started : null;
        });
    }

    /** Checks that the intent opens the screen, and opens it. */
    public static <T extends Activity> T openScreen(Class<T> screen, Intent intent) {
        // A wrong navigation fails here with both class names, before any activity is built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Types the phone and password into Login and presses its login button. */
    public static LoginActivity submitLogin(LoginActivity login, String phone, String pass) {
        LoginBindingBase form = (LoginBindingBase) login.getViewDataBinding();
        form.phoneInput.setText(phone);
        form.passwordInput.setText(pass);
        form.loginButton.performClick();
        return login;
    }

    /** The text of the last toast (UiUtils shows it in its own view), or null. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast without that custom view, or without the label, throws here instead of returning
        // null.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.lbl_ToastMessage)).getText().toString();
    }

    public static void waitForToast(String text) {
        // Only the latest toast is compared. A matching toast that is followed by another never
        // satisfies the wait.
        waitFor(() -> text.equals(lastToast()));
    }

    // ---- views, found the way a user sees them: by kind, by text, in order ----

    /** Clicks the first shown view of the screen that matches. */
    public static void tap(Activity activity, Predicate<View> match) {
        // Only the activity's own window is searched. Dialogs have windows of their own and are
        // not reached.
        for (View v : views(activity.getWindow().getDecorView(), View.class)) {
            // isShown needs the view and every ancestor to be visible and attached.
            if (v.isShown() && match.test(v)) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("nothing to tap");
    }

    /** The views of the type under root, root first, in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // The walk is depth-first: a matching ViewGroup is added and its children are still
        // searched.
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The texts of all text views under root, each ended by a new line. */
    public static String texts(View root) {
        StringBuilder all = new StringBuilder();
        for (TextView t : views(root, TextView.class)) all.append(t.getText()).append('\n');
        return all.toString();
    }

    /** What the browser does with a payment address: opens it on the stand-in server, following its redirects. */
    public static URLConnection browse(StandInServer server, String page) throws IOException {
        return new URL(page.replaceFirst("https://[^/]+/", server.baseUrl)).openConnection();
    }

    /** The text of a page the browser opened. */
    public static String text(URLConnection page) throws IOException {
        try (InputStream in = page.getInputStream()) {
            // Reading the body sends the request and follows same-protocol redirects. getURL()
            // then gives the final address.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The user pays on the gateway page the app opened: the browser loads it from the stand-in server (on to the
     * bank's page, not paid), the bank is paid (markPaid), the page is reloaded and sends the browser on to an app
     * link, which opens the screen the system resolves for it from the manifest.
     */
    public static Activity payAtGateway(StandInServer server, String page) {
        try {
            URLConnection bank = browse(server, page);
            // The bank page must not show as paid yet, which proves the redirect happened before
            // markPaid.
            assertTrue(text(bank).contains("not paid"));
            // The payment id is the last path segment of the bank's final address, so ".../42"
            // gives 42. A non-numeric segment throws NumberFormatException.
            server.markPaid(Integer.parseInt(bank.getURL().getPath().replaceAll(".*/", "")));
            HttpURLConnection paid = (HttpURLConnection) bank.getURL().openConnection();
            // Redirects are turned off so that the Location header, the app link, can be read
            // instead of followed.
            paid.setInstanceFollowRedirects(false);
            // The BROWSABLE category is added as a browser adds it, so only intent filters that
            // declare it match.
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(paid.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE);
            String screen = RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name;
            return Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), link).setup().get();
        } catch (IOException | ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    // ---- users of the running stand-in server ----

    /** A call to the running stand-in server, as another client makes it; fields are name, value pairs. */
    public static JsonObject post(String name, String... fields) {
        StringBuilder form = new StringBuilder();
        // Fields must come in name, value pairs; an odd count throws at fields[i + 1]. The result
        // looks like "a=1&b=2", with each part URL-encoded.
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(URLEncoder.encode(fields[i], StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        try {
            // The name is appended as it is. If the property is unset, the address starts with
            // "null" and the URL is malformed.
            URL url = new URL(System.getProperty(StandInServer.API_PROPERTY) + name);
            HttpURLConnection http = (HttpURLConnection) url.openConnection();
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // An HTTP error status makes getInputStream throw, so a failed call surfaces as
            // UncheckedIOException. The body must be a JSON object.
            try (InputStream in = http.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The id of the first item of a server list (loader type, then name, value pairs). */
    public static int firstId(String type, String... fields) {
        // Two slots go first for the type pair; the caller's pairs are copied after them.
        String[] all = new String[fields.length + 2];
        all[0] = "type";
        all[1] = type;
        System.arraycopy(fields, 0, all, 2, fields.length);
        // An empty list throws at get(0).
        return post("loader", all).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** A user registered and signed in on the server by another client. */
    public static ServerUser registerUser(String phone, String pass) {
        // The registration answer is ignored, so a phone that is already registered still goes on
        // to log in.
        post("userRegister", "phone", phone, "pass", pass);
        JsonObject general = post("userLogin", "identity", phone, "pass", pass)
                .getAsJsonObject("data").getAsJsonObject("general");
        return new ServerUser(general.get("id").getAsInt(), general.get("salt").getAsString());
    }

    /** A user registered by another client whose phone answered the code the server texted it. */
    public static ServerUser registerConfirmedUser(StandInServer server, String phone, String pass) {
        ServerUser user = registerUser(phone, pass);
        // The first call asks the server to text a code. The second sends back the code the server
        // recorded for that phone.
        user.call("confirmUserPhone", "phone", phone, "reqType", "sendcode");
        user.call("confirmUserPhone", "code", server.smsSentTo(phone));
        return user;
    }

    /** Registers the phone and signs in through the app's own data manager, which keeps the session; its phone taken as confirmed. */
    public static ServerUser signIn(String phone) {
        DataManager dm = dataManager();
        // The fixed password "secret1" is used for both calls. The invite is only waited for; its
        // answer is not checked.
        dm.sendRequest(new ApiRequests.PhoneInviteRequest(phone, "secret1", "", "Android", dm.getAppVersion())).blockingGet();
        JsonObject general = dm.login(new ApiRequests.IdentityPassRequest(phone, "secret1", "Android", dm.getAppVersion()))
                .blockingGet().getData().getAsJsonObject("general");
        ServerUser user = new ServerUser(general.get("id").getAsInt(), general.get("salt").getAsString());
        // Storing the id and salt in the data manager makes the app's later requests go as this
        // user.
        dm.setUserId(user.id);
        dm.setSalt(user.salt);
        dm.setActivePhone(1);
        return user;
    }

    /** The app's own data manager. */
    public static DataManager dataManager() {
        // The activity is built only to reach its view model's data manager.
        AboutUsActivity any = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        return ((BaseViewModel) any.createViewModel()).getDataManager();
    }

    /** A user's session on the server: its id and salt. */
    public static final class ServerUser {
        public final int id;
        public final String salt;

        public ServerUser(int id, String salt) {
            this.id = id;
            this.salt = salt;
        }

        /** A call of this user (user_id and salt added); fields are name, value pairs. */
        public JsonObject call(String name, String... fields) {
            // user_id and salt follow the caller's pairs. For example, call("x", "a", "1") for
            // user 7 posts a=1&user_id=7&salt=….
            String[] all = new String[fields.length + 4];
            System.arraycopy(fields, 0, all, 0, fields.length);
            all[fields.length] = "user_id";
            all[fields.length + 1] = String.valueOf(id);
            all[fields.length + 2] = "salt";
            all[fields.length + 3] = salt;
            return post(name, all);
        }

        /**
         * Orders one car wash (Exterior wash for a white Peugeot 206) as the order wizard sends it; the slot picks
         * its own day and hour. Returns the order id.
         */
        public int orderCarWash(int slot) {
            // The first item of each list is used. Models are filtered by brand, and services by
            // model, type and city 1.
            int type = firstId("service_types"), brand = firstId("brands"), model = firstId("models", "parent", "" + brand);
            String car = "[{\"brand\":" + brand + ",\"model\":" + model + ",\"color\":" + firstId("colors")
                    + ",\"services\":[{\"id\":" + firstId("services", "model", "" + model, "service_type", "" + type,
                    "city", "1") + "}]}]";
            // The day is 10 + slot % 10 and the hour is 10 + slot / 10. Slot 23 gives "99-01-13"
            // at hour 12, and slots 0–99 give distinct day/hour pairs.
            return call("set_service", "type", "" + type, "location", "(35.76,51.42)", "date", "99-01-" + (10 + slot % 10),
                    "time", "" + (10 + slot / 10), "cars", car).getAsJsonObject("data").get("factor_id").getAsInt();
        }
    }
}
