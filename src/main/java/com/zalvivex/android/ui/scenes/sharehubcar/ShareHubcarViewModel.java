/*
 * Holds no state of its own: share forwards a share request to the navigator, which the activity
 * sets to itself in onCreate.
 */
package com.zalvivex.android.ui.scenes.sharehubcar;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public class ShareHubcarViewModel extends BaseViewModel<ShareHubcarView> {

    public ShareHubcarViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    //region Public Methods
    public void share() {
        getNavigator().onShare();
    }
    //endregion

}
