/*
 * Loads the list of services to score and submits the ratings. Each request runs on the io
 * scheduler, delivers on the ui scheduler, and is added to the composite disposable. Only status
 * 1000 reaches the view: the list goes to showServices, and a successful submit opens the service
 * chooser. Other statuses and errors just clear loading.
 */
package com.zalvivex.android.ui.scenes.rateservices;

import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.JsonPayloadResponse;
import com.zalvivex.android.data.model.api.ServiceScoreResponse;
import com.zalvivex.android.data.model.api.UserRequests;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.google.gson.Gson;

import java.util.HashMap;

public class RateServicesViewModel extends BaseViewModel<RateServicesView> {


    public RateServicesViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, Gson gson) {
        super(dataManager, schedulerProvider, gson);
    }

    /**
     * Delegates to the view, because the ratings live in its adapter.
     */
    public void onSubmitClick() {
        getNavigator().submitRatings();
    }

    /**
     * The auth request carries userId, salt, the fixed platform string "Android" and the app
     * version.
     */
    public void loadServices(int userId, String salt) {
        setLoading(true);
        getCompositeDisposable().add(getDataManager()
                .getServiceScores(new UserRequests.AuthRequest(userId,
                        salt,
                        "Android",
                        getDataManager().getAppVersion()))
                .doOnSuccess(RateServicesViewModel::ignoreServicesResponse)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(v -> onServicesLoaded(v),
                        (Throwable e) -> onServicesError(e)));

    }

    private void onServicesLoaded(ServiceScoreResponse response) throws Exception {
        if (response.getStatus() == 1000) {
            // When the status is not 1000 the view gets no list, so its adapter stays null.
            getNavigator().showServices(response.getData());
        }
        setLoading(false);
    }

    private void onServicesError(Throwable error) throws Exception {
        setLoading(false);
    }

    /**
     * The map is sent exactly as the activity built it.
     */
    public void submitRatings(HashMap<String, Object> ratings) {
        setLoading(true);
        getCompositeDisposable().add(getDataManager()
                .submitServiceScores(ratings)
                .doOnSuccess(RateServicesViewModel::ignoreSubmitResponse)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> onSubmitResponse(response),
                        (Throwable error) -> onSubmitError(error)));
    }

    /**
     * Loading is cleared after the status check whichever way it goes. Any status other than 1000
     * leaves the user on this screen.
     */
    private void onSubmitResponse(JsonPayloadResponse response) throws Exception {
        if (response.getStatus() == 1000) {
            getNavigator().openServiceChooser();
        }
        setLoading(false);
    }

    private void onSubmitError(Throwable error) throws Exception {
        setLoading(false);
    }

    private static void ignoreSubmitResponse(JsonPayloadResponse r) throws Exception {

    }

    private static void ignoreServicesResponse(ServiceScoreResponse r) throws Exception {

    }
}
