/*
 * Dagger AndroidInjector subcomponent for RecoverPassActivity; the abstract Builder extends
 * AndroidInjector.Builder to seed the injector with the activity.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.recoverpass.RecoverPassActivity;

import dagger.android.AndroidInjector;

public abstract class RecoverPassActivityModule {
    public interface RecoverPassActivitySubcomponent extends AndroidInjector<RecoverPassActivity> {
        abstract class Builder extends AndroidInjector.Builder<RecoverPassActivity> {
        }
    }
}
