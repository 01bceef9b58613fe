package com.zalvivex.android.ui.scenes.aboutus;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.utils.rx.SchedulerProvider;

/**
 * The about-us screen shows static cards, so its view model only carries the loading flag.
 */
public class AboutUsViewModel extends BaseViewModel {

    public AboutUsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        // Both values go to BaseViewModel unchanged; this class adds no state.
        super(dataManager, schedulerProvider);
    }
}
