/*
 * Drives the add-service screen. Each public method either forwards straight to the AddServiceView
 * navigator or starts one DataManager request, and each request's Rx subscription is added to the
 * composite disposable. Every request sets the loading flag first, and each success or error
 * handler clears it again. Results are observed on the UI scheduler, and only a status of 1000
 * passes data on to the navigator. For add-service and create-factor, any other status is handed
 * to CommonUtils.postSelectedEvent, while product and service loads drop it.
 */
package com.zalvivex.android.ui.scenes.addservice;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.JsonPayloadResponse;
import com.zalvivex.android.data.model.api.LoaderDataResponse;
import com.zalvivex.android.data.model.api.ServiceApi;
import com.zalvivex.android.data.model.api.UserRequests;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.rx.SchedulerProvider;

import java.util.HashMap;

public class AddServiceViewModel extends BaseViewModel<AddServiceView> {

    public AddServiceViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void openLoading() {
        getNavigator().showLoading();
    }

    public void openProducts() {
        getNavigator().showProductDialog();
    }

    public void openServices() {
        getNavigator().showServiceDialog();
    }

    public void openCredit() {
        getNavigator().showCreditDialog();
    }

    /**
     * Fetches the product list on the computation scheduler and delivers the result on the UI
     * scheduler, so handleProductsSuccess can update the view.
     */
    public void loadProducts() {
        setLoading(true);
        getCompositeDisposable().add(getDataManager().doLoaderDataApiCall(ServiceApi.createProductsRequest())
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleProductsSuccess(response),

                        error -> handleProductsError(error)));
    }

    private void handleProductsSuccess(LoaderDataResponse response) throws Exception {
        setLoading(false);
        // Any other status clears loading without updating the view, so the product dialog keeps
        // what it showed before.
        if (response.getStatus() == 1000) {
            getNavigator().showProducts(response.getData());
        }
    }

    /**
     * Network or parsing failures only end the loading state; nothing is shown to the user here.
     */
    private void handleProductsError(Throwable throwable) throws Exception {
        setLoading(false);
    }

    /**
     * Fetches one page of services for productId and activeServiceId; results reach the view
     * through showServices, just as products reach showProducts.
     */
    public void loadServices(long productId, long activeServiceId, int page) {
        setLoading(true);
        getCompositeDisposable().add(getDataManager().doLoaderDataApiCall(ServiceApi.createServicesRequest(productId, activeServiceId, page))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleServicesSuccess(response),

                        error -> handleServicesError(error)));
    }

    private void handleServicesSuccess(LoaderDataResponse response) throws Exception {
        setLoading(false);
        if (response.getStatus() == 1000) {
            getNavigator().showServices(response.getData());
        }
    }

    private void handleServicesError(Throwable throwable) throws Exception {
        setLoading(false);
    }

    /**
     * Books a service for the given product, state, place and city. The request also carries the
     * platform string "Android" and the access token stored in DataManager.
     */
    public void addService(String boughtService, String state, String productId, long user_place, int city_id) {
        setLoading(true);
        getCompositeDisposable().add(getDataManager().doAddServiceApiCall(new UserRequests.ServiceBookingRequest(boughtService, state, productId, user_place, city_id, "Android",getDataManager().getAccessToken()))
                .doOnSuccess(response -> onAddServiceResponse(response))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(response -> handleAddServiceSuccess(response),
                        error -> handleAddServiceError(error)));
    }

    private static void onAddServiceResponse(JsonPayloadResponse response) throws Exception {

    }

    private void handleAddServiceSuccess(JsonPayloadResponse response) throws Exception {

        if (response.getStatus() == 1000) {
            // On status 1000 the payload's "remained" field is read as an integer and becomes the
            // credit shown to the user.
            int credit = response.getData().get("remained").getAsInt();
            String limits = "";
            // limits is optional. If the field is absent or can't be read as a string, the
            // exception is swallowed and an empty string goes to showCredit.
            try{
                limits = response.getData().get("limits").getAsString();
            }catch(Exception ignored){}
            getNavigator().showCredit(credit,limits);
        } else {
            // Non-1000 statuses are published through CommonUtils.postSelectedEvent instead of
            // reaching this view; loading is cleared afterwards in both branches.
            CommonUtils.postSelectedEvent(response.getStatus());
        }
        setLoading(false);
    }

    private void handleAddServiceError(Throwable throwable) throws Exception {
        setLoading(false);
    }


    /**
     * Sends the given map to the create-factor call on the IO scheduler; on status 1000 the
     * returned "factor_id" is handed to showFactorId.
     */
    public void createFactor(HashMap<String, Object> jsonObject) {
        setLoading(true);
        getCompositeDisposable().add(getDataManager().doCreateFactorApiCall(jsonObject)
                .doOnSuccess(response -> onCreateFactorResponse(response))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleCreateFactorSuccess(response),
                        error -> handleCreateFactorError(error)));
    }

    private static void onCreateFactorResponse(JsonPayloadResponse response) throws Exception {

    }

    private void handleCreateFactorSuccess(JsonPayloadResponse response) throws Exception {

        if (response.getStatus() == 1000) {
            int factId = response.getData().get("factor_id").getAsInt();
            getNavigator().showFactorId(factId);
        } else {
            CommonUtils.postSelectedEvent(response.getStatus());
        }
        setLoading(false);
    }

    private void handleCreateFactorError(Throwable throwable) throws Exception {
        setLoading(false);
    }


}
