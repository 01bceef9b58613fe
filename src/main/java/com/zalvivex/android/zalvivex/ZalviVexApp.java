/*
 * Sets up crash reporting, deep linking, the dependency component, push notifications, the default
 * font, analytics and icon fonts once when the app process starts. onCreate runs these steps in a
 * fixed sequence. Other code reaches the injected dependencies through getComponents and analytics
 * through getTracker, which builds its Piwik tracker lazily on first call.
 */
package com.zalvivex.android.zalvivex;

import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.zalvivex.android.di.component.AppComponent;
import com.zalvivex.android.di.component.AppComponentImpl;
import com.zalvivex.android.tools.AppConstants;
import com.zalvivex.android.tools.NotificationOpenedHandler;
import com.zalvivex.android.tools.NotificationReceivedHandler;
import com.flurry.android.FlurryAgent;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;
import com.onesignal.OneSignal;

import org.piwik.sdk.Piwik;
import org.piwik.sdk.Tracker;
import org.piwik.sdk.TrackerConfig;

import io.branch.referral.Branch;
import io.fabric.sdk.android.Fabric;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class ZalviVexApp extends MultiDexApplication {

    /**
     * Stays null until getTracker first runs, and is guarded by the same lock as getTracker.
     */
    private Tracker mTracker;
    private AppComponent mComponents;

    /**
     * Synchronized so that two threads calling it together for the first time cannot each create a
     * Piwik tracker; after the first call, the same instance is returned.
     */
    @SuppressWarnings("unused")
    public synchronized Tracker getTracker() {
        if (mTracker == null) {
            mTracker = Piwik.getInstance(this)
                    .newTracker(new TrackerConfig(AppConstants.piwikUrl, 1, AppConstants.trackerName));
        }
        return mTracker;
    }


    /**
     * Returns null until onCreate has built the component graph, so code that runs before
     * Application.onCreate must not rely on it.
     */
    public AppComponent getComponents() {
        return mComponents;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Crashlytics is started before every later step, so a crash thrown while the remaining
        // libraries initialize can still be reported.
        Fabric.with(new Fabric.Builder(this)
                .kits(new Crashlytics())
                .debuggable(true)
                .build());
        // Enable logging for debugging
        Branch.enableLogging();
        // Branch object initialization
        Branch.getAutoInstance(this);

        // The component graph must exist before anything asks for injected dependencies; the
        // network module brings its own base URL.
        mComponents = AppComponentImpl.builder()
                .application(this)
                .build();

        // OneSignal Settings
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .setNotificationOpenedHandler(new NotificationOpenedHandler(this))
                .setNotificationReceivedHandler(new NotificationReceivedHandler(this))
                .init();

        // Calligraphy Settings
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("font/iransans.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );

        // Flurry Settings
        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .withCaptureUncaughtExceptions(true)
                .withContinueSessionMillis(10L)
                .withLogEnabled(true)
                .withLogLevel(Log.VERBOSE)
                .build(this, AppConstants.FLURRY_API_KEY);

        // Iconify Settings
        Iconify.with(new FontAwesomeModule());

    }
}
