/*
 * Builds SplashViewModel from a DataManager, a SchedulerProvider and a Gson;
 * SplashViewModelFactory calls it for each instance it supplies.
 */
package com.zalvivex.android.ui.scenes.splash;

import com.google.gson.Gson;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public class SplashModule
{
    SplashViewModel createViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, Gson gson)
    {
        return new SplashViewModel(dataManager, schedulerProvider, gson);
    }
}
