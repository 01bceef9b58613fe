/*
 * Dagger AndroidInjector subcomponent for UserPaymentsActivity, whose abstract Builder, extending
 * AndroidInjector.Builder, yields an injector seeded with that activity.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.userpayments.UserPaymentsActivity;

import dagger.android.AndroidInjector;

public abstract class UserPaymentsActivityModule {
    public interface UserPaymentsActivitySubcomponent extends AndroidInjector<UserPaymentsActivity> {
        abstract class Builder extends AndroidInjector.Builder<UserPaymentsActivity> {
        }
    }
}
