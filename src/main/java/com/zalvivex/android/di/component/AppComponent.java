/*
 * Application-wide component contract: its Builder must receive the Application before build(),
 * and the built component injects ZalviVexApp.
 */
package com.zalvivex.android.di.component;

import android.app.Application;

import com.zalvivex.android.ZalviVexApp;

public interface AppComponent {
    void inject(ZalviVexApp zalviVexApp);

    interface Builder {
        AppComponent.Builder application(Application application);

        AppComponent build();
    }
}
