/*
 * Builds a FactorPresenter from the data manager, scheduler provider and Gson instance for
 * FactorPresenterFactory.
 */
package com.zalvivex.android.ui.scenes.factor;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public class FactorModule {

    FactorPresenter provideFactorPresenter(DataManager dataManager,
                                           SchedulerProvider schedulerProvider, com.google.gson.Gson gson) {
        return new FactorPresenter(dataManager, schedulerProvider, gson);
    }

}
