/*
 * Dagger module that builds a ChooseModelViewModel from the DataManager and SchedulerProvider
 * supplied by the graph.
 */
package com.zalvivex.android.ui.scenes.choosemodel;

import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.zalvivex.android.data.DataManager;

import dagger.Module;
import dagger.Provides;

@Module
public class ChooseModelModule {

    @Provides
    ChooseModelViewModel newViewModel(DataManager dataManager,
                                SchedulerProvider mSchedulerProvider) {
        return new ChooseModelViewModel(dataManager, mSchedulerProvider);
    }
}
