/*
 * Dagger AndroidInjector subcomponent for UserTicketsActivity; the abstract Builder extends
 * AndroidInjector.Builder to seed the injector with the activity.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.usertickets.UserTicketsActivity;

import dagger.android.AndroidInjector;

public abstract class UserTicketsActivityModule {
    public interface UserTicketsActivitySubcomponent extends AndroidInjector<UserTicketsActivity> {
        abstract class Builder extends AndroidInjector.Builder<UserTicketsActivity> {
        }
    }
}
