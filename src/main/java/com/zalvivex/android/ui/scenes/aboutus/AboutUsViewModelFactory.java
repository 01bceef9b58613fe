/*
 * Asks the module for the about-us view model and throws with the given message if it returns
 * null, so the activity never receives a null model.
 */
package com.zalvivex.android.ui.scenes.aboutus;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

import dagger.internal.Preconditions;

public final class AboutUsViewModelFactory {

    public static AboutUsViewModel provideViewModel(AboutUsModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(instance.createViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
