/*
 * Holds the add-address screen's logic and reports to the screen through the AddAddressView
 * navigator. It streams device locations, reverse geocodes a coordinate pair and sends an
 * add-address request. Each of these is an RxJava chain that subscribes on the io scheduler,
 * delivers on ui, and is kept in the base class's composite disposable. Only one reverse-geocoding
 * request is tracked at a time.
 */
package com.zalvivex.android.ui.scenes.addaddress;

import android.location.Location;

import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.rx.LocationObservable;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.JsonPayloadResponse;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

public class AddAddressViewModel extends BaseViewModel<AddAddressView> {

    /**
     * Handle of the latest reverse-geocoding request, kept so the next call can cancel it.
     */
    private Disposable reverseGeocodingDisposable;

    public AddAddressViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, LocationObservable locationObservable) {
        super(dataManager, schedulerProvider, locationObservable);
    }

    /**
     * These three click handlers only forward to the navigator.
     */
    public void onAddClick() {
        getNavigator().showAddressDialog();
    }

    public void onLocationRequest() {
        getNavigator().requestCurrentLocation();
    }

    public void onSearchClick() {
        getNavigator().openSearchAddress();
    }

    public void releaseLocation() {
        // Passes the io scheduler to removeLocationUpdates; subscriptions in the composite
        // disposable are left in place.
        getLocationObservable().removeLocationUpdates(getSchedulerProvider().io());
    }

    /**
     * Every call adds a new subscription, and each fix reaches showCurrentLocation on the ui
     * scheduler.
     */
    public void observeCurrentLocation() {
        getCompositeDisposable().add(getLocationObservable().getLocationUpdates()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onLocationReceived, AddAddressViewModel::onLocationError));
    }

    private void onLocationReceived(Location location) throws Exception {
        getNavigator().showCurrentLocation(location);
    }

    /**
     * Errors are ignored, and under RxJava an error ends that location subscription.
     */
    private static void onLocationError(Throwable throwable) throws Exception {
    }

    public void reverseGeocode(double latitude, double longitude) {
        // CompositeDisposable.remove also disposes the old request, so a slower earlier reply
        // cannot overwrite the address for a newer point.
        if (reverseGeocodingDisposable != null) getCompositeDisposable().remove(reverseGeocodingDisposable);
        // doOnSuccess runs onAddressResolved on the ui scheduler before the empty onAddressNext.
        // Anything it throws goes to onAddressError.
        reverseGeocodingDisposable = getDataManager().getReverseGeocoding(latitude, longitude)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSuccess(this::onAddressResolved)
                .subscribe(AddAddressViewModel::onAddressNext, AddAddressViewModel::onAddressError);

        getCompositeDisposable().add(reverseGeocodingDisposable);
    }

    private static void onAddressNext(JsonObject addressResponse) throws Exception {
    }

    private static void onAddressError(Throwable throwable) throws Exception {
    }

    private void onAddressResolved(JsonObject response) throws Exception {
        // If a key is absent, get returns null and the call below throws, so nothing is shown.
        String address = response.get("address_compact").getAsString();
        String city = response.get("city").getAsString();
        String region = response.get("region").getAsString();
        getNavigator().showAddress(address, city, region);
    }

    public void saveAddress(int state, String city, int cityLat, int cityLng, String address, String location, String title, int fax, int nationalCode) {
        // Cleared in both onSaveResponse and onSaveError, so every outcome resets the flag.
        setLoading(true);
        // The request adds the platform string "Android" and the data manager's app version to the
        // caller's fields.
        getCompositeDisposable().add(getDataManager()
                .addAddress(new ApiRequests.AddAddressRequest(state, city, cityLat, cityLng, address, location, title, fax, nationalCode, "Android", getDataManager().getAppVersion()))
                .doOnSuccess(AddAddressViewModel::onSaveNext)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onSaveResponse, this::onSaveError));
    }

    private static void onSaveNext(JsonPayloadResponse jsonPayloadResponse) throws Exception {
    }

    private void onSaveResponse(JsonPayloadResponse jsonPayloadResponse) throws Exception {
        // Status 1000 closes the screen; any other status is passed to
        // CommonUtils.postSelectedEvent.
        if (jsonPayloadResponse.getStatus() == 1000) {
            getNavigator().closeScreen();
        } else CommonUtils.postSelectedEvent(jsonPayloadResponse.getStatus());
        setLoading(false);
    }

    private void onSaveError(Throwable err) throws Exception {
        // A failed request only clears the loading flag.
        setLoading(false);
    }
}
