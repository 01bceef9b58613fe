/*
 * Loads home-screen data and reports it back through the HomeView navigator. Each load builds an
 * Rx chain that subscribes on the io or computation scheduler, delivers on the ui scheduler and is
 * added to the shared composite disposable. Only responses with status 1000 are acted on, and most
 * error handlers are empty, so a failed load leaves the screen as it was. Credit and unread counts
 * go out on the default EventBus instead of the navigator. Reverse geocoding keeps a single
 * request in flight.
 */
package com.zalvivex.android.ui.scenes.home;

import android.location.Location;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.AddressResponse;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.BooleanResponse;
import com.zalvivex.android.data.model.api.CityBanResponse;
import com.zalvivex.android.data.model.api.JsonElementResponse;
import com.zalvivex.android.data.model.api.JsonPayloadResponse;
import com.zalvivex.android.data.model.api.TicketRequests;
import com.zalvivex.android.data.model.db.UserAddresses;
import com.zalvivex.android.data.model.others.CompletionStatus;
import com.zalvivex.android.data.model.others.CreditInfo;
import com.zalvivex.android.data.model.others.NumberInfo;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.utils.rx.LocationObservable;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends BaseViewModel<HomeView> {

    /**
     * Holds the latest geocode subscription so the next call can cancel it.
     */
    private Disposable reverseGeocodingDisposable;

    public HomeViewModel(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         LocationObservable observable, Gson gson) {
        super(dataManager, schedulerProvider, observable, gson);
    }

    /**
     * Forwards to onLocationFailed, which toggles the drawer in HomeActivity.
     */
    public void onStart() {
        getNavigator().onLocationFailed();
    }

    public void onSearchAddress() {
        getNavigator().openSearchAddress();
    }

    public void onCurrentLocation() {
        getNavigator().onCurrentLocationClicked();
    }

    public void onToggleAddresses() {
        getNavigator().toggleAddresses();
    }

    public void onConfirmArea() {
        getNavigator().onConfirmArea();
    }

    /**
     * Same effect as onConfirmArea; both forward to the navigator.
     */
    public void onConfirmAreaClicked() {
        getNavigator().onConfirmArea();
    }

    public void onPause() {
        getLocationObservable().stopUpdates(getSchedulerProvider().io());
    }

    /**
     * Each emitted location moves the camera via onLocationUpdated, and errors are ignored.
     */
    public void loadCurrentLocation() {
        getCompositeDisposable().add(getLocationObservable().getLocation()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onLocationReceived, HomeViewModel::onLocationError));

    }

    private void onLocationReceived(Location location) throws Exception {
        getNavigator().onLocationUpdated(location);
    }

    private static void onLocationError(Throwable throwable) throws Exception {

    }

    /**
     * Requests addresses with the fixed arguments 0 and 10 and hands the result to
     * handleAddressesResponse.
     */
    public void loadAddresses(int userCredit, String userName) {
        getCompositeDisposable().add(getDataManager()
                .getAddresses(new ApiRequests.PagedRequest(userCredit, userName, 0, 10, "Android", getDataManager().getAppVersion()))
                .doOnSuccess(HomeViewModel::onAddressesResponse)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::handleAddressesResponse, HomeViewModel::onAddressesError));
    }

    private static void onAddressesResponse(JsonElementResponse response) throws Exception {

    }

    /**
     * Only status 1000 with a non-empty "info" array reaches the view, so setAddresses never gets
     * an empty list from here. Gson turns the array into UserAddresses through the TypeToken.
     */
    private void handleAddressesResponse(JsonElementResponse response) throws Exception {
        if (response.getStatus() == 1000) {
            if (response.getData() != null && response.getData().get("info") != null &&
                    response.getData().get("info").getAsJsonArray().size() > 0) {
                final ArrayList<UserAddresses> addresses = new ArrayList<>();
                addresses.addAll(getGson().fromJson(response.getData().getAsJsonArray("info"), new TypeToken<List<UserAddresses>>() {
                }.getType()));
                getNavigator().setAddresses(addresses);
            }
        }
    }

    private static void onAddressesError(Throwable throwable) throws Exception {

    }

    /**
     * The activity passes its userCredit as userName and its userName as user.
     */
    public void loadCredit(int userName, String user) {
        getCompositeDisposable().add(getDataManager().getUserInfo(new ApiRequests.UserInfoRequest(userName, user, "credit", "Android", getDataManager().getAppVersion()))
                .doOnSuccess(HomeViewModel::onCreditResponse)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(HomeViewModel::postCredit, HomeViewModel::onCreditError));
    }

    private static void onCreditResponse(JsonPayloadResponse response) throws Exception {

    }

    private static void postCredit(JsonPayloadResponse response) throws Exception {
        if (response.getStatus() == 1000) {
            // Integer division by 10 truncates: 1250 and 1259 both become 125.
            final int credit = response.getData().get("credit").getAsInt() / 10;
            EventBus.getDefault().post(new CreditInfo(credit));
        }
    }

    private static void onCreditError(Throwable throwable) throws Exception {

    }

    public void loadUnreadCount(int userCredit, String userName, int lastId) {
        getCompositeDisposable().add(getDataManager().getTickets(new TicketRequests.TicketListRequest(userCredit, userName, lastId, "Android", getDataManager().getAppVersion()))
                .doOnSuccess(HomeViewModel::onUnreadResponse)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(HomeViewModel::postUnreadCount, HomeViewModel::onUnreadError));
    }

    private static void onUnreadResponse(JsonPayloadResponse response) throws Exception {

    }

    private static void postUnreadCount(JsonPayloadResponse response) throws Exception {
        if (response.getStatus() == 1000) {
            // The unread count is posted as-is in a NumberInfo event.
            final int unread = response.getData().get("unread").getAsInt();
            EventBus.getDefault().post(new NumberInfo(unread));
        }
    }

    private static void onUnreadError(Throwable throwable) throws Exception {

    }

    /**
     * The int argument is passed on to handleOfferCode as the key for the "dialog shown" flag.
     */
    public void submitOfferCode(int userName, String salt) {
        getCompositeDisposable().add(getDataManager().submitOfferCode(new ApiRequests.UserKeyRequest(userName, salt, "complete_profile_offer_code", "Android", getDataManager().getAppVersion()))
                .doOnSuccess(HomeViewModel::onOfferCodeResponse)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleOfferCode(userName, response), HomeViewModel::onOfferCodeError));
    }

    private static void onOfferCodeResponse(BooleanResponse response) throws Exception {

    }

    /**
     * A true result posts CompletionStatus(true). A false result shows the complete-profile dialog
     * only if it was not shown before for this key, and it records that it has now been shown.
     */
    private void handleOfferCode(int userCredit, BooleanResponse response) throws Exception {
        if (response.getStatus() == 1000) {
            if (response.isData())
                EventBus.getDefault().post(new CompletionStatus(true));
            else {
                if (!getDataManager().isOfferCodeShown(userCredit)) {
                    getNavigator().showCompleteProfileDialog();
                    getDataManager().setOfferCodeShown(userCredit, true);
                }
            }

        }
    }

    private static void onOfferCodeError(Throwable throwable) throws Exception {

    }

    /**
     * The previous request is disposed and removed first, so a slow reply for an earlier pin
     * position cannot overwrite a newer one. For example, if the camera stops at A and then B, A's
     * request is cancelled before B's starts.
     */
    public void loadAddressFromLocation(double latitude, double longitude) {
        if (reverseGeocodingDisposable != null) {
            reverseGeocodingDisposable.dispose();
            getCompositeDisposable().remove(reverseGeocodingDisposable);
        }
        reverseGeocodingDisposable = getDataManager()
                .getAddressFromLocation(latitude, longitude)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().ui())
                .doOnSuccess(this::handleGeocode)
                .subscribe(HomeViewModel::onGeocodeResponse, HomeViewModel::onGeocodeError);
        getCompositeDisposable().add(reverseGeocodingDisposable);
    }

    private static void onGeocodeResponse(JsonObject response) throws Exception {

    }

    private void handleGeocode(JsonObject response) throws Exception {
        // Any missing field throws here, before the subscriber, which sends the error to
        // onGeocodeError and leaves the address text unchanged.
        final String address = response.get("address_compact").getAsString();
        final String city = response.get("city").getAsString();
        final String area = response.get("region").getAsString();

        // Checked because the reply may arrive when no navigator is attached.
        if (getNavigator() != null) {
            getNavigator().onAddressResolved(address, city, area);
        }
    }

    private static void onGeocodeError(Throwable throwable) throws Exception {

    }

    /**
     * Sends the service type id with the city and area names; the reply goes to handleBanResponse.
     */
    public void checkBanArea(long typeId, String cityName, String areaName) {
        getCompositeDisposable().add(getDataManager().getCityBanInfo(new ApiRequests.CityAreaRequest(typeId, cityName, areaName, "Android", getDataManager().getAppVersion()))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::handleBanResponse, HomeViewModel::onBanError));
    }

    private void handleBanResponse(CityBanResponse response) throws Exception {
        if (response.getStatus() == 1000 && response.getData() != null && getNavigator() != null) {
            getNavigator().showBanArea(response.getData());
        }
    }

    private static void onBanError(Throwable throwable) throws Exception {

    }

    /**
     * The loading flag set here is cleared on both success and error.
     */
    public void loadServiceAddress(String latlng, long serviceType) {
        setLoading(true);
        getCompositeDisposable().add(getDataManager().getServiceAddress(new ApiRequests.BanCheckLocationRequest(latlng, true, serviceType, "Android", getDataManager().getAppVersion()))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::handleAddressResponse, this::onError));
    }

    /**
     * AddressCedar data only reaches onAddressSelected with status 1000, non-null data and an
     * attached navigator.
     */
    private void handleAddressResponse(AddressResponse response) throws Exception {
        setLoading(false);
        if (response.getStatus() == 1000 && response.getData() != null && getNavigator() != null) {
            getNavigator().onAddressSelected(response.getData());
        }
    }

    private void onError(Throwable throwable) throws Exception {
        setLoading(false);
    }
}
