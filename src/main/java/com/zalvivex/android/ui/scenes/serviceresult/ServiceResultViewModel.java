/*
 * Holds the logic behind the payment result screen. Its button handlers forward straight to the
 * navigator, and submitServiceResult sends one authenticated request. The request runs on the io
 * scheduler, and its result is handled on the ui scheduler. The loading flag is raised before the
 * call and cleared in both the success and the error handler. A response status of 1000 is treated
 * as success; any other status is passed to CommonUtils.postSelectedEvent.
 */
package com.zalvivex.android.ui.scenes.serviceresult;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.JsonPayloadResponse;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public class ServiceResultViewModel extends BaseViewModel<ServiceResultView> {

    public ServiceResultViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void onChooseServiceClicked() {
        getNavigator().openServiceChooser();
    }

    public void onUserServicesClicked() {
        getNavigator().openUserServices();
    }

    /**
     * The subscription is added to the composite disposable. The doOnSuccess step has no effect,
     * so the response reaches handleResult unchanged.
     */
    public void submitServiceResult(int userCredit, String userName) {
        setLoading(true);

        getCompositeDisposable().add(getDataManager().doUserAuthApiCall(new ApiRequests.UserAuthRequest(userCredit, userName,"Android", getDataManager().getAppVersion()))
                .doOnSuccess(ServiceResultViewModel::ignoreResponse)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(ServiceResultViewModel.this::handleResult, ServiceResultViewModel.this::handleError));

    }

    /**
     * On status 1000, reads the integer "done" field from the data and passes it to
     * showWaterSaving; every other status produces no screen update here.
     */
    private void handleResult(JsonPayloadResponse response) throws Exception {

        if (response.getStatus() == 1000) {
            int servicesDone = response.getData().get("done").getAsInt();
            getNavigator().showWaterSaving(servicesDone);
        } else {
            CommonUtils.postSelectedEvent(response.getStatus());
        }

        setLoading(false);
    }

    /**
     * Failures only clear the loading flag; nothing is shown to the user.
     */
    private void handleError(Throwable throwable) throws Exception {
        setLoading(false);
    }

    private static void ignoreResponse(JsonPayloadResponse response) throws Exception {
        
    }
}
