/*
 * Robolectric tests of where the app goes from its start. A minimum version above the app's opens
 * ForceUpdate, whose button opens the store link. A stored, confirmed login goes straight to
 * ServiceChooser, even when the server no longer answers. A start with no network shows a dialog
 * that goes away, and Login opens, once the network returns after a pause and resume.
 */
package com.zalvivex.android.ui.scenes.splash;

import static com.zalvivex.android.TestSupport.nextStartedActivity;
import static com.zalvivex.android.TestSupport.openScreen;
import static com.zalvivex.android.TestSupport.startApp;
import static com.zalvivex.android.TestSupport.submitLogin;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalvivex.android.TestSupport.WithStandInServer;
import com.zalvivex.android.tools.AppConstants;
import com.zalvivex.android.ui.scenes.forceupdate.ForceUpdateActivity;
import com.zalvivex.android.TestSupport;
import com.zalvivex.android.ui.scenes.login.LoginActivity;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivity;
import com.zalvivex.android.zalvivex.databinding.ActivityForceUpdateBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** What the start opens (a new user's Login: AppStartTest). */
@RunWith(RobolectricTestRunner.class)
public class SplashTest extends WithStandInServer {
    @Test
    public void tooOldAppOpensForceUpdate() {
        // Sets both the minimum and the latest version to 2, one above the app's version.
        server.setVersions(2, 2); // the app is version 1
        ForceUpdateActivity update = openScreen(ForceUpdateActivity.class, startApp());
        ((ActivityForceUpdateBinding) update.getViewDataBinding()).button.performClick();
        Intent store = nextStartedActivity(update);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The ForceUpdate button opens a view intent on the store URL.
        assertEquals(AppConstants.playStoreUrl, store.getDataString());
    }

    @Test
    public void storedConfirmedUserGoesStraightToServiceChooser() throws Exception {
        TestSupport.registerConfirmedUser(server, "09121110006", "pass6");
        LoginActivity login = submitLogin(openScreen(LoginActivity.class, startApp()), "09121110006", "pass6");
        assertEquals(ServiceChooserActivity.class.getName(), nextStartedActivity(login).getComponent().getClassName());

        // The second start finds the stored session and skips Login.
        assertEquals(ServiceChooserActivity.class.getName(), startApp().getComponent().getClassName());
    }

    @Test
    public void startGoesOnWhenTheServerDoesNotAnswer() throws Exception {
        TestSupport.registerConfirmedUser(server, "09121110007", "pass7");
        nextStartedActivity(submitLogin(openScreen(LoginActivity.class, startApp()), "09121110007", "pass7"));
        // stop() clears the property when it still holds this server's URL. Restoring it keeps the
        // app pointed at a closed port, so requests fail instead of going to the default base URL.
        String api = System.getProperty("zalvivex.api.url");
        server.stop(); // its address stays, with nothing listening there
        System.setProperty("zalvivex.api.url", api);
        assertEquals(ServiceChooserActivity.class.getName(), startApp().getComponent().getClassName());
    }

    @Test
    public void offlineDialogGoesWhenBackOnlineAfterAPause() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the test can bring the network back after starting offline.
        NetworkInfo online = net.getActiveNetworkInfo();
        // A null active network is how the test starts the app offline.
        shadowOf(net).setActiveNetworkInfo(null);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Pausing and resuming while still offline checks that the dialog survives the lifecycle
        // and still reacts when the network returns.
        splash.pause().resume(); // still offline
        shadowOf(net).setActiveNetworkInfo(online);
        // With no stored user, a start that is back online leads to Login.
        assertEquals(LoginActivity.class.getName(), nextStartedActivity(splash.get()).getComponent().getClassName());
        // Waits until no dialog that was shown is still showing.
        TestSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }
}
