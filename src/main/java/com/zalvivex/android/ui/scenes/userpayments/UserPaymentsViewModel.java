/*
 * Fetches one page of purchase records on the io scheduler and delivers the result on the ui
 * scheduler. fetchPayments starts the request, handleResponse parses a successful reply and passes
 * it to the navigator, and handleError only ends the loading state.
 */
package com.zalvivex.android.ui.scenes.userpayments;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.JsonDataResponse;
import com.zalvivex.android.data.model.api.PurchaseRecord;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class UserPaymentsViewModel extends BaseViewModel<UserPaymentsView> {

    public UserPaymentsViewModel(DataManager mDataManager, SchedulerProvider mSchedulerProvider, Gson gson) {
        super(mDataManager, mSchedulerProvider, gson);
    }

    public void fetchPayments(int userID, String salt, int offset) {
        // Both handleResponse and handleError switch loading off again, so every finished request
        // clears it.
        setLoading(true);

        // Adding the subscription to the composite disposable ties its lifetime to the view
        // model's disposables.
        getCompositeDisposable().add(
                getDataManager().getUserPayments(
                        new ApiRequests.UserOffsetRequest(userID, salt, offset, "Android", getDataManager().getAppVersion())
                )
                        .doOnSuccess(UserPaymentsViewModel::ignoreResponse)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(jsonDataResponse -> handleResponse(jsonDataResponse),
                                throwable -> handleError(throwable)));
    }

    private static void ignoreResponse(JsonDataResponse response) throws Exception {
    }

    private void handleResponse(JsonDataResponse responseResult) throws Exception {
        // Status 1000 is the only value treated as success; any other status goes to
        // CommonUtils.postSelectedEvent and the screen receives nothing.
        if (responseResult.getStatus() == 1000) {

            List<PurchaseRecord> payments = new ArrayList<>();
            // The array under "info" in the response data is read as a List of PurchaseRecord
            // through a TypeToken, because a generic list type cannot be passed as a plain class.
            payments.addAll(getGson().fromJson(responseResult.getData().getAsJsonArray("info"),
                    new TypeToken<List<PurchaseRecord>>() {
                    }.getType()));

            getNavigator().showPayments(payments);
        } else {
            CommonUtils.postSelectedEvent(responseResult.getStatus());
        }

        setLoading(false);
    }

    private void handleError(Throwable throwable) throws Exception {
        setLoading(false);
    }
}
