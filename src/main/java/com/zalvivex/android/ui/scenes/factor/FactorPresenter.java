/*
 * Drives the invoice screen by sending requests through the DataManager and handing the results to
 * the FactorView navigator. Each public method builds a request that carries the user's id and
 * salt (or booking details), the platform tag "Android" and the app version. Work runs on the io
 * scheduler and results are delivered on the ui scheduler. Every subscription is added to the
 * shared composite disposable from BaseViewModel. createFactor and loadFactor turn the loading
 * flag on and clear it in their handlers, while the off-code, credit and payment calls never touch
 * it. Most handlers act only when the outer status equals 1000, but submitPayment forwards the raw
 * status.
 */
package com.zalvivex.android.ui.scenes.factor;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.Factor;
import com.zalvivex.android.data.model.api.JsonPayloadResponse;
import com.zalvivex.android.data.model.api.Service;
import com.zalvivex.android.data.model.api.UserRequests;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class FactorPresenter extends BaseViewModel<FactorView>
{
    public FactorPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, Gson gson) {
        super(dataManager, schedulerProvider, gson);
    }
    
    public void onBackClicked() {
        getNavigator().navigateBack();
    }
    
    /**
     * Sends a booking request built from the car id, address, automator ids and user key, with the
     * literal 1 as its fifth argument. Loading stays on until handleCreateResponse or
     * handleCreateError clears it.
     */
    public void createFactor(String carId, String address, String automatorIds, long userKey) {
        setLoading(true);
        getCompositeDisposable().add(getDataManager().doServiceBookingApiCall(new UserRequests.ServiceBookingRequest(carId, address, automatorIds, userKey, 1,
                "Android", getDataManager().getAppVersion()))
                .doOnSuccess(response -> ignoreCreateResponse(response))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(response -> this.handleCreateResponse(response), error -> this.handleCreateError(error)));
    }
    
    /**
     * When the status is 1000, the response still goes to showError, carrying the integer
     * "remained" and the optional "limits" text. Any other status is handed to
     * CommonUtils.handleStatus. Loading is cleared after either branch.
     */
    private void handleCreateResponse(JsonPayloadResponse response) throws Exception {
        if (response.getStatus() == 1000) {
            int type = response.getData().get("remained").getAsInt();
            String alert = "";
            // "limits" may be absent or not a string. Any exception while reading it leaves alert
            // as the empty string instead of aborting the handler.
            try {
                alert = response.getData().get("limits").getAsString();
            } catch (Exception ignored) { }
            getNavigator().showError(type, alert);
        }
        else {
            CommonUtils.handleStatus(response.getStatus());
        }
    
        setLoading(false);
    }
    
    private static void ignoreCreateResponse(JsonPayloadResponse response) throws Exception { }
    
    /**
     * A failed call only clears the loading flag, so the view gets no other signal.
     */
    private void handleCreateError(Throwable throwable) throws Exception {
        setLoading(false);
    }
    
    /**
     * Fetches one invoice by id for the user and salt pair. The reply is parsed in
     * handleServicesResponse, and failures go to handleServicesError.
     */
    public void loadFactor(int userId, String salt, int factorId) {
        setLoading(true);
        getCompositeDisposable().add(getDataManager().doFactorApiCall(new UserRequests.FactorRequest(userId, salt, factorId,
                "Android", getDataManager().getAppVersion()))
                .doOnSuccess(response -> ignoreSubmitResponse(response))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> this.handleServicesResponse(response), error -> this.handleServicesError(error)));
    }
    
    private static void ignoreSubmitResponse(JsonPayloadResponse response) throws Exception { }
    
    private void handleServicesResponse(JsonPayloadResponse response) throws Exception {
        if (response.getStatus() == 1000) {
            List<Service> serviceList = new ArrayList<>();
            // The anonymous TypeToken subclass keeps the List<Service> element type at runtime.
            // Because of it, Gson builds Service objects from the "services" array instead of
            // generic maps.
            List<Service> list = getGson().fromJson(response.getData().getAsJsonArray("services"), new TypeToken<List<Service>>() {}.getType());
            serviceList.addAll(list);
            // The "factor_info" object maps onto Factor. The services and the factor reach the
            // view together in a single showFactor call.
            Factor factor = getGson().fromJson(response.getData().getAsJsonObject("factor_info"), Factor.class);
            ((FactorView)getNavigator()).showFactor(serviceList, factor);
        }
        else {
            CommonUtils.handleStatus(response.getStatus());
        }
    
        setLoading(false);
    }
    
    /**
     * As with booking, a failed invoice load only clears loading and shows nothing.
     */
    private void handleServicesError(Throwable throwable) throws Exception {
        setLoading(false);
    }
    
    /**
     * Loads the user's off codes. A status other than 1000, or an error, is dropped silently, so
     * showOffCodes is called only on status 1000.
     */
    public void loadOffCodes(int userId, String salt) {
        getCompositeDisposable().add(getDataManager().doUserDeviceApiCall(new ApiRequests.UserDeviceRequest(userId, salt, "Android", getDataManager().getAppVersion()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> { if (response.getStatus() == 1000) getNavigator().showOffCodes(response.getData()); }, error -> { }));
    }
    
    /**
     * Asks the user-info endpoint for the "credit" field and passes its integer value to
     * showCredit. Failures leave the view untouched.
     */
    public void loadCredit(int userId, String salt) {
        getCompositeDisposable().add(getDataManager().doUserInfoApiCall(new ApiRequests.UserInfoRequest(userId, salt, "credit", "Android", getDataManager().getAppVersion()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> { if (response.getStatus() == 1000) getNavigator().showCredit(response.getData().get("credit").getAsInt()); }, error -> { }));
    }
    
    /**
     * Checks the off code as SetPayment does: valid when the inner "status" is 1 and it gives a price or a percent.
     */
    public void checkOffCode(int userId, String salt, int factorId, String offCode) {
        getCompositeDisposable().add(getDataManager().doUserFactorApiCall(new ApiRequests.UserFactorRequest(userId, salt, factorId, offCode, "Android", getDataManager().getAppVersion()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> this.handleOffCodeResponse(response), error -> { }));
    }
    
    /**
     * A status other than 1000 returns without any callback, so the view keeps whatever off-code
     * state it already had.
     */
    private void handleOffCodeResponse(JsonPayloadResponse response) throws Exception {
        if (response.getStatus() != 1000) return;
        JsonObject data = response.getData();
        // A price or percent that is missing or JSON null counts as 0, and the percent line uses
        // the same rule.
        int price = data.has("price") && !data.get("price").isJsonNull() ? data.get("price").getAsInt() : 0;
        int percent = data.has("percent") && !data.get("percent").isJsonNull() ? data.get("percent").getAsInt() : 0;
        // Example: inner status 1 with price 0 and percent 20 reports 1. Inner status 1 with both
        // values 0 reports 0. Inner status 2 with price 5000 reports 0, yet the price is still
        // passed along.
        getNavigator().onOffCodeResult(data.get("status").getAsInt() == 1 && (price > 0 || percent > 0) ? 1 : 0, price, percent);
    }
    
    /**
     * On success onPayFinished gets the raw response status, and on failure it gets 0. The view
     * therefore cannot tell a failed call from a response whose status is 0.
     */
    public void submitPayment(int userId, String salt, int factorId, int paymentMethod, String offCode) {
        getCompositeDisposable().add(getDataManager().doPaymentApiCall(new UserRequests.PaymentRequest(userId, salt, factorId, paymentMethod, offCode, "Android", getDataManager().getAppVersion()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> getNavigator().onPayFinished(response.getStatus()), error -> getNavigator().onPayFinished(0)));
    }
}
