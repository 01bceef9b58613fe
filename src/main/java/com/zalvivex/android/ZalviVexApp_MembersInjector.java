package com.zalvivex.android;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

public final class ZalviVexApp_MembersInjector {
    private javax.inject.Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

    /**
     * Writes straight into the package-private field, so this class must stay in ZalviVexApp's
     * package.
     */
    public static void injectDispatchingAndroidInjector(
        com.zalvivex.android.ZalviVexApp instance,
        DispatchingAndroidInjector<android.app.Activity> androidInjector) {
        // A plain field write with no null check. It must run before anything reads
        // androidInjector.
        instance.androidInjector = androidInjector;
    }
}
