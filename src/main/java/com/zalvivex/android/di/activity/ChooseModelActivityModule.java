/*
 * Dagger AndroidInjector subcomponent for ChooseModelActivity; the abstract Builder extends
 * AndroidInjector.Builder to seed the injector with the activity.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.choosemodel.ChooseModelActivity;

import dagger.android.AndroidInjector;

public abstract class ChooseModelActivityModule {
    public interface ChooseModelActivitySubcomponent extends AndroidInjector<ChooseModelActivity> {
        abstract class Builder extends AndroidInjector.Builder<ChooseModelActivity> {
        }
    }
}
