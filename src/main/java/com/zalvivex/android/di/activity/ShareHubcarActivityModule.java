/*
 * Dagger AndroidInjector subcomponent for ShareHubcarActivity; the nested abstract Builder creates
 * an injector seeded with the activity instance.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.sharehubcar.ShareHubcarActivity;

import dagger.android.AndroidInjector;

public abstract class ShareHubcarActivityModule {
    public interface ShareHubcarActivitySubcomponent extends AndroidInjector<ShareHubcarActivity> {
        abstract class Builder extends AndroidInjector.Builder<ShareHubcarActivity> {
        }
    }
}
