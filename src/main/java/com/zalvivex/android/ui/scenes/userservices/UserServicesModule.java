/*
 * Builds a new UserServicesPresenter from its three dependencies; UserServicesPresenterFactory
 * calls this method and rejects a null result.
 */
package com.zalvivex.android.ui.scenes.userservices;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

public class UserServicesModule {

  UserServicesPresenter providePresenter(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      Gson gson) {
    return new UserServicesPresenter(dataManager, schedulerProvider, gson);
  }
}
