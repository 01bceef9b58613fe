package com.zalvivex.android;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

public final class ZalviVexAppMembersInjector {
    private javax.a.a_2<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

    /**
     * Writes straight into the package-private field, so this class must stay in ZalviVexApp's
     * package.
     */
    public static void injectAndroidInjector(
        com.zalvivex.android.ZalviVexApp instance,
        DispatchingAndroidInjector<android.app.Activity> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
