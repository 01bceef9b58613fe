/*
 * Returns the presenter built by EditProfileModule.createViewModel from the given data manager and
 * scheduler provider, and fails through Dagger's null check instead of returning null.
 */
package com.zalvivex.android.ui.scenes.editprofile;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

import dagger.internal.Preconditions;

public final class EditProfileViewModelFactory {

    public static EditProfilePresenter provideViewModel(EditProfileModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(instance.createViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
