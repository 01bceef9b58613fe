package com.zalvivex.android.ui.scenes.splash;

import static com.zalvivex.android.TestSupport.nextStartedActivity;
import static com.zalvivex.android.TestSupport.openScreen;
import static com.zalvivex.android.TestSupport.startApp;
import static com.zalvivex.android.TestSupport.submitLogin;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zalvivex.android.TestSupport.WithStandInServer;
import com.zalvivex.android.tools.AppConstants;
import com.zalvivex.android.ui.scenes.forceupdate.ForceUpdateActivity;
import com.zalvivex.android.TestSupport;
import com.zalvivex.android.ui.scenes.login.LoginActivity;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivity;
import com.zalvivex.android.zalvivex.databinding.ActivityForceUpdateBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the start opens (a new user's Login: AppStartTest). */
@RunWith(RobolectricTestRunner.class)
public class SplashTest extends WithStandInServer {
    @Test
    public void tooOldAppOpensForceUpdate() {
        // Both values are above the app's own version, so start must stop at ForceUpdate.
        server.setVersions(2, 2); // the app is version 1
        ForceUpdateActivity update = openScreen(ForceUpdateActivity.class, startApp());
        ((ActivityForceUpdateBinding) update.getViewDataBinding()).button.performClick();
        Intent store = nextStartedActivity(update);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The update button opens the store address as a VIEW intent.
        assertEquals(AppConstants.playStoreUrl, store.getDataString());
    }

    @Test
    public void storedConfirmedUserGoesStraightToServiceChooser() throws Exception {
        TestSupport.registerConfirmedUser(server, "09121110006", "pass6");
        LoginActivity login = submitLogin(openScreen(LoginActivity.class, startApp()), "09121110006", "pass6");
        assertEquals(ServiceChooserActivity.class.getName(), nextStartedActivity(login).getComponent().getClassName());

        // A second start with the user stored skips Login entirely.
        assertEquals(ServiceChooserActivity.class.getName(), startApp().getComponent().getClassName());
    }

    @Test
    public void startGoesOnWhenTheServerDoesNotAnswer() throws Exception {
        TestSupport.registerConfirmedUser(server, "09121110007", "pass7");
        nextStartedActivity(submitLogin(openScreen(LoginActivity.class, startApp()), "09121110007", "pass7"));
        // The address is kept from before stop and set back after it, so the app still calls it
        // and gets no answer.
        String api = System.getProperty("zalvivex.api.url");
        server.stop(); // its address stays, with nothing listening there
        System.setProperty("zalvivex.api.url", api);
        // With no answer, start still opens the chooser for the stored user.
        assertEquals(ServiceChooserActivity.class.getName(), startApp().getComponent().getClassName());
    }
}
