/*
 * Fetches pages of factors and sends cancel requests for the user-services screen, reporting the
 * results to a UserServicesView navigator. Each request turns loading on, runs on the IO
 * scheduler, delivers on the UI scheduler, and turns loading off on both success and error. A
 * status of 1000 counts as success; any other status goes to CommonUtils.postSelectedEvent and the
 * view is not called. Subscriptions are added to the composite disposable held by the base class.
 */
package com.zalvivex.android.ui.scenes.userservices;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.Factor;
import com.zalvivex.android.data.model.api.JsonPayloadResponse;
import com.zalvivex.android.data.model.api.UserRequests;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class UserServicesPresenter extends BaseViewModel<UserServicesView> {

    public UserServicesPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, Gson gson) {
        super(dataManager, schedulerProvider, gson);
    }

    public void loadFactors(int userCredit, String userName, int page, int count) {
        setLoading(true);

        // The request carries the page index and page size as given, plus the platform name and
        // the app version.
        getCompositeDisposable().add(getDataManager()
                .getFactors(new UserRequests.PagedListRequest(userCredit, userName, page, count, "Android", getDataManager().getAppVersion()))
                .doOnSuccess(ignored -> ignoreResult(ignored))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleFactorsResponse(response), error -> handleFactorsError(error))
        );
    }

    private void handleFactorsResponse(JsonPayloadResponse response) throws Exception {

        if (response.getStatus() == 1000) {

            List<Factor> list = new ArrayList<>();
            // Gson parses the payload's info array into Factor objects; the anonymous TypeToken
            // subclass keeps the List<Factor> element type that erasure would otherwise lose.
            list.addAll(getGson().fromJson(response.getData().getAsJsonArray("info"), new TypeToken<List<Factor>>(){}.getType()));

            getNavigator().showFactors(list);

        } else {
            CommonUtils.postSelectedEvent(response.getStatus());
        }

        setLoading(false);
    }

    /**
     * An error only clears loading: showFactors is not called, so the view neither appends rows
     * nor advances its page.
     */
    private void handleFactorsError(Throwable throwable) throws Exception {
        setLoading(false);
    }

    public void cancelFactor(int userCredit, String userName, int id) {
        setLoading(true);

        getCompositeDisposable().add(getDataManager()
                .cancelFactor(new UserRequests.InvoiceRequest(userCredit, userName, id, "Android", getDataManager().getAppVersion()))
                .doOnSuccess(ignored -> ignoreResponse(ignored))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleCancelResponse(response), error -> handleCancelError(error))
        );
    }

    private void handleCancelResponse(JsonPayloadResponse response) throws Exception {

        if (response.getStatus() == 1000) {
            // No id is passed back; the view finds the cancelled factor by the id it stored
            // itself.
            getNavigator().onServiceCancelled();

        } else {
            CommonUtils.postSelectedEvent(response.getStatus());
        }

        setLoading(false);
    }

    private void handleCancelError(Throwable throwable) throws Exception {
        setLoading(false);
    }

    private static void ignoreResult(JsonPayloadResponse result) throws Exception {
        
    }

    private static void ignoreResponse(JsonPayloadResponse result) throws Exception {
        
    }
}
