/*
 * Dagger AndroidInjector subcomponent for TicketDetailsActivity, whose abstract Builder, extending
 * AndroidInjector.Builder, yields an injector seeded with that activity.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.ticketdetails.TicketDetailsActivity;

import dagger.android.AndroidInjector;

public abstract class TicketDetailsActivityModule {
    public interface TicketDetailsActivitySubcomponent extends AndroidInjector<TicketDetailsActivity> {
        abstract class Builder extends AndroidInjector.Builder<TicketDetailsActivity> {
        }
    }
}
