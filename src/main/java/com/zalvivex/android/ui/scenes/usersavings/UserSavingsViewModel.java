/*
 * Requests the user's savings count on the io scheduler and delivers the reply on the ui
 * scheduler. On success the "done" value goes to the navigator's updateProgress, and every outcome
 * ends the loading state.
 */
package com.zalvivex.android.ui.scenes.usersavings;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.JsonPayloadResponse;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public class UserSavingsViewModel extends BaseViewModel<UserSavingsView> {

    public UserSavingsViewModel(DataManager mDataManager, SchedulerProvider mSchedulerProvider) {
        super(mDataManager, mSchedulerProvider);
    }

    public void submitSavings(int userID, String salt) {
        setLoading(true);

        // The request carries the user id, the salt, the platform string and the app version taken
        // from the data manager.
        getCompositeDisposable().add(
                getDataManager().getUserSavings(
                        new ApiRequests.UserAuthRequest(userID, salt, "Android", getDataManager().getAppVersion())
                )
                        .doOnSuccess(UserSavingsViewModel::ignoreResponse)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(jsonDataResponse -> handleResponse(jsonDataResponse),
                                throwable -> handleError(throwable)));
    }

    private static void ignoreResponse(JsonPayloadResponse response) throws Exception {
    }

    private void handleResponse(JsonPayloadResponse responseResult) throws Exception {
        // Only status 1000 counts as success; other statuses go to CommonUtils.postSelectedEvent,
        // and the screen keeps its zero placeholders.
        if (responseResult.getStatus() == 1000) {

            // The reply's data object must hold "done" as a number, which getAsInt reads as an
            // int.
            int done = responseResult.getData().get("done").getAsInt();

            getNavigator().updateProgress(done);

        } else {
            CommonUtils.postSelectedEvent(responseResult.getStatus());
        }

        setLoading(false);
    }

    private void handleError(Throwable throwable) throws Exception {
        setLoading(false);
    }
}
