package com.zalvivex.android.ui.scenes.servicechooser;

import android.app.Activity;
import android.content.Intent;

import com.zalvivex.android.TestSupport;
import com.zalvivex.android.data.DataManager;

/** The order screens' tests' names for TestSupport's helpers (a user signed in on the app, its orders). */
public final class ServiceUser {

    private ServiceUser() {
    }

    /** Registers the phone, signs in and returns the app's data manager, holding the session. */
    public static DataManager signIn(String phone) {
        TestSupport.signIn(phone);
        return TestSupport.dataManager();
    }

    /** Waits until the activity has started the screen (intents it started before are passed over). */
    public static Intent opened(Activity from, Class<? extends Activity> screen) {
        return TestSupport.waitUntilStarted(from, screen);
    }

    /** A car wash (Exterior wash for a Peugeot 206) ordered for the signed-in user; returns the order id. */
    public static int orderWash(DataManager dm) {
        return new TestSupport.ServerUser(dm.getUserCredit(), dm.getUserName()).orderCarWash(0);
    }
}
