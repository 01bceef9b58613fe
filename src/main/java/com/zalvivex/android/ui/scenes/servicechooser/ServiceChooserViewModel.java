/*
 * Loads service types for display and separately requests car details, storing them locally when
 * the data manager says cars should be saved. Each step is an Rx subscription added to the base
 * composite disposable, observed on the ui scheduler. The car chain runs submitRequest,
 * onRequestResponse, syncServices, onSyncChecked, then one saveService per item; each link starts
 * the next subscription, and errors along it are ignored.
 */
package com.zalvivex.android.ui.scenes.servicechooser;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.CarDetails;
import com.zalvivex.android.data.model.api.CarDetailsResponse;
import com.zalvivex.android.data.model.api.LoaderDataResponse;
import com.zalvivex.android.data.model.api.ServiceApi;
import com.zalvivex.android.data.model.db.CarEntity;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * View Model Class for ServiceChooser Activity.
 */
public class ServiceChooserViewModel extends BaseViewModel<ServiceChooserView> {

    public ServiceChooserViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void loadServices() {
        // Loading is turned off on both success and error, so the indicator clears either way.
        setLoading(true);

        getCompositeDisposable().add(getDataManager().loadServiceTypes(ServiceApi.buildRequest())
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(loaderDataResponse -> onServicesLoaded(loaderDataResponse)
                        , e -> onServicesError(e)));
    }

    private void onServicesLoaded(LoaderDataResponse response) throws Exception {
        // A status other than 1000 or null data shows nothing, though loading is still cleared.
        setLoading(false);
        // status 1000 marks a successful response
        if (response.getStatus() == 1000 && response.getData() != null)
            getNavigator().showServiceTypes(response.getData());
    }

    private void onServicesError(Throwable throwable) throws Exception {
        setLoading(false);
    }

    public void submitRequest(int userCredit, String userName) {
        // The request carries the credit, the name, the fixed string "Android" and the stored
        // access token; doOnSuccess sits above subscribeOn, so onRequestResponse runs on the io
        // thread, and the final subscriber ignores the result.
        getCompositeDisposable().add(getDataManager()
                .getCarDetails(new ApiRequests.UserSaltRequest(userCredit, userName, "Android", getDataManager().getAccessToken()))
                .doOnSuccess(response -> onRequestResponse(response))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(carDetailsResponse -> ignoreRequestResult(carDetailsResponse)
                        , error -> ignoreRequestError(error)));
    }

    private static void ignoreRequestResult(CarDetailsResponse carDetailsResponse) throws Exception {
    }

    private static void ignoreRequestError(Throwable throwable) throws Exception {
    }

    private void onRequestResponse(CarDetailsResponse response) throws Exception {
        // Only a 1000 status starts the sync; any other status ends the chain.
        if (response.getStatus() == 1000)
            syncServices(response.getData());
    }

    private void syncServices(ArrayList<CarDetails> serviceDetails) {
        getCompositeDisposable().add(
                getDataManager().shouldSaveCars()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(aBoolean -> {
                            onSyncChecked(serviceDetails, aBoolean);
                        }, error -> ignoreSyncError(error)));
    }

    private static void ignoreSyncError(Throwable throwable) throws Exception {
    }

    private void onSyncChecked(ArrayList<CarDetails> serviceDetails, Boolean aBoolean) throws Exception {
        // When shouldSaveCars emits false nothing is saved; when true, each item gets its own
        // insert subscription.
        if (aBoolean) {
            for (CarDetails carDetails : serviceDetails) {
                saveService(carDetails);
            }
        }
    }

    private void saveService(CarDetails data) {
        // Only the first model detail entry is read; its title, price and off_percent fill both
        // the CarDetails and the new CarEntity, so {"title":"Sedan","price":250,"off_percent":10}
        // gives model title Sedan, price 250 and off percent 10.
        JsonObject service = data.getModelDetail().get(0).getAsJsonObject();
        data.setModelTitle(service.get("title").getAsString());
        data.setPrice(service.get("price").getAsInt());
        data.setOffPercent(service.get("off_percent").getAsInt());
        CarEntity carEntity = new CarEntity(data.getParentId(), data.getModelId(), data.getColorId(),
                data.getParentTitle(), service.get("title").getAsString(), data.getColorTitle(),
                service.get("price").getAsInt(), service.get("off_percent").getAsInt());
        // The insert result and any insert error are ignored.
        getCompositeDisposable().add(getDataManager()
                .insertCar(carEntity)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aBoolean -> onServiceSaved(aBoolean),
                        error -> ignoreSaveError(error)));
    }

    private static void onServiceSaved(Boolean aBoolean) throws Exception {
    }

    private static void ignoreSaveError(Throwable throwable) throws Exception {
    }
}
