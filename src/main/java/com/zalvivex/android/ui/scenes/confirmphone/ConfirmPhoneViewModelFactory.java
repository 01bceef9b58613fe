/*
 * Supplies the confirm-phone view model by asking ConfirmPhoneModule to build it from the data
 * manager and scheduler provider, and fails through Dagger's null check if the module returns
 * null.
 */
package com.zalvivex.android.ui.scenes.confirmphone;

import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.zalvivex.android.data.DataManager;

import static dagger.internal.Preconditions.checkNotNull;

public final class ConfirmPhoneViewModelFactory {

  public static ConfirmPhoneViewModel provideViewModel(
      ConfirmPhoneModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return checkNotNull(
        module.provideViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
