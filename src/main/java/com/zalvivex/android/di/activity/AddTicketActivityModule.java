/*
 * Dagger AndroidInjector subcomponent for AddTicketActivity; the nested abstract Builder creates
 * an injector seeded with the activity instance.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.addticket.AddTicketActivity;

import dagger.android.AndroidInjector;

public abstract class AddTicketActivityModule {
    public interface AddTicketActivitySubcomponent extends AndroidInjector<AddTicketActivity> {
        abstract class Builder extends AndroidInjector.Builder<AddTicketActivity> {
        }
    }
}
