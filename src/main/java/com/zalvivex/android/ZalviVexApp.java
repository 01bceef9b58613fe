/*
 * On startup, installs MultiDex while the base context is attached, then initialises in turn
 * Branch links, Dagger injection, OneSignal notifications, default fonts through ViewPump, and
 * Font Awesome icons. The Dagger-filled DispatchingAndroidInjector is what activities receive
 * through activityInjector.
 */
package com.zalvivex.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.zalvivex.android.di.component.AppComponent;
import com.zalvivex.android.di.component.AppComponentImpl;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.tools.NotificationReceivedHandler;
import com.zalvivex.android.tools.NotificationOpenedHandler;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;
import com.onesignal.OneSignal;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

import androidx.multidex.MultiDex;

import io.branch.referral.Branch;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

public class ZalviVexApp extends Application implements HasActivityInjector {

    /**
     * Filled in by initDagger during onCreate, so activityInjector returns null before that call.
     */
    @Inject
    DispatchingAndroidInjector<Activity> androidInjector;

    private AppComponent mComponents;

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return androidInjector;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex goes in here, before onCreate, so classes in secondary dex files can be loaded
        // by every init step that follows.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initBranch();
        // The component injects this application, which sets androidInjector.
        initDagger();
        initNotifications();
        initViewPump();
        initIconify();
    }

    private void initBranch() {
        Branch.enableLogging();
        Branch.getAutoInstance(this);
    }

    private void initDagger() {
        AppComponentImpl.builder().application(this).build().inject(this);
    }

    private void initNotifications() {
        // Notification mode shows a system notification even while the app is in the foreground.
        OneSignal.OSInFocusDisplayOption notificationDisplayOption = OneSignal.OSInFocusDisplayOption.Notification;

        // Received and opened events go to handlers built with this application. The device is
        // unsubscribed when the user turns off notifications.
        OneSignal.startInit(this)
                .inFocusDisplaying(notificationDisplayOption)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .setNotificationReceivedHandler(new NotificationReceivedHandler(this))
                .setNotificationOpenedHandler(new NotificationOpenedHandler(this))
                .init();
    }

    private void initViewPump() {
        // Installs a ViewPump interceptor so inflated text views get the default font unless they
        // set the fontPath attribute.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/IRANSansMobile(FaNum).ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
    }

    private void initIconify() {
        // Registers the Font Awesome module so its icon codes can be resolved in text.
        Iconify.with(new FontAwesomeModule());
    }
}
