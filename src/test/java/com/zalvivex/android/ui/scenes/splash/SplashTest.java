package com.zalvivex.android.ui.scenes.splash;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zalvivex.android.tools.AppConstants;
import com.zalvivex.android.ui.scenes.forceupdate.ForceUpdateActivity;
import com.zalvivex.android.ui.scenes.login.Flow;
import com.zalvivex.android.ui.scenes.login.LoginActivity;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivity;
import com.zalvivex.android.zalvivex.databinding.ActivityForceUpdateBinding;
import com.zalvivex.android.zalvivex.databinding.LoginBindingBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

/** Jobs 1 and 6 of the account screens: what the start opens (a new user's Login: AppStartTest). */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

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
    public void tooOldAppOpensForceUpdate() {
        server.setVersions(2, 2); // the app is version 1
        ForceUpdateActivity update = Flow.open(ForceUpdateActivity.class, Flow.startApp());
        ((ActivityForceUpdateBinding) update.getViewDataBinding()).button.performClick();
        Intent store = Flow.next(update);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(AppConstants.playStoreUrl, store.getDataString());
    }

    @Test
    public void storedConfirmedUserGoesStraightToServiceChooser() throws Exception {
        Flow.newUser(server, "09121110006", "pass6", true);
        LoginActivity login = Flow.open(LoginActivity.class, Flow.startApp());
        LoginBindingBase form = (LoginBindingBase) login.getViewDataBinding();
        form.phoneInput.setText("09121110006");
        form.passwordInput.setText("pass6");
        form.loginButton.performClick();
        assertEquals(ServiceChooserActivity.class.getName(), Flow.next(login).getComponent().getClassName());

        assertEquals(ServiceChooserActivity.class.getName(), Flow.startApp().getComponent().getClassName());
    }
}
