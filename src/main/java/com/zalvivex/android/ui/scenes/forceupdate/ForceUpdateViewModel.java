/*
 * Holds no data of its own. The update click is forwarded to the navigator's openStore, so the
 * navigator must be set before that click arrives.
 */
package com.zalvivex.android.ui.scenes.forceupdate;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public class ForceUpdateViewModel extends BaseViewModel<ForceUpdateView>
{
    public ForceUpdateViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
    
    public void onUpdateClicked() {
        getNavigator().openStore();
    }
}
