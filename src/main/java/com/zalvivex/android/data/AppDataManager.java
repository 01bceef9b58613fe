/*
 * Serves the app's data needs from three collaborators given to the constructor. Saved-car calls
 * return the database API's Observables, stored user fields go to the preferences API, and server
 * calls return the API repository's Singles unchanged. Some values are derived instead of stored:
 * the version code is computed from the context through CommonUtils, login state is the stored
 * user id tested against 0, and getAccessToken, getUserCredit and getUserName return
 * getAppVersion, getUserId and getSalt. Place searches bypass all three and use one
 * GoogleApiClient built on first use. Several methods reach the same repository endpoint, so
 * changing one mapping leaves its twins as they were.
 */
package com.zalvivex.android.data;

import android.content.Context;

import com.zalvivex.android.data.local.db.DatabaseApi;
import com.zalvivex.android.data.local.prefs.PreferencesApi;
import com.zalvivex.android.data.model.api.AccountPackResponse;
import com.zalvivex.android.data.model.api.AddressResponse;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.AppInfoRequests;
import com.zalvivex.android.data.model.api.BooleanResponse;
import com.zalvivex.android.data.model.api.CarDetailsResponse;
import com.zalvivex.android.data.model.api.CityBanResponse;
import com.zalvivex.android.data.model.api.DataResponse;
import com.zalvivex.android.data.model.api.DbListResponse;
import com.zalvivex.android.data.model.api.ErrorResponse;
import com.zalvivex.android.data.model.api.JsonDataResponse;
import com.zalvivex.android.data.model.api.JsonElementResponse;
import com.zalvivex.android.data.model.api.JsonPayloadResponse;
import com.zalvivex.android.data.model.api.LoaderDataResponse;
import com.zalvivex.android.data.model.api.LocationRequests;
import com.zalvivex.android.data.model.api.ServiceScoreResponse;
import com.zalvivex.android.data.model.api.TicketRequests;
import com.zalvivex.android.data.model.api.UserOffCodeResponse;
import com.zalvivex.android.data.model.api.UserRequests;
import com.zalvivex.android.data.model.db.CarEntity;
import com.zalvivex.android.data.remote.HubcarApiRepository;
import com.zalvivex.android.utils.CommonUtils;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

/**
 * DataManager over the database, the preferences and the API repository; each call hands on to
 * one of them.
 */
public class AppDataManager implements DataManager {

    /**
     * Used only to read the version code and to build the Places client; apart from the lazy
     * client below, the three stores are the only other state.
     */
    private final Context mContext;
    private final DatabaseApi mDatabaseApi;
    private final PreferencesApi mPreferencesApi;
    private final HubcarApiRepository mApiRepository;
    /**
     * Null until the first place lookup, then kept for this manager's life; it is read and set
     * only inside the synchronized getGoogleApiClient.
     */
    private GoogleApiClient mGoogleApiClient;

    /**
     * Stores the context and the three stores, and none of them is replaced later, so one manager
     * always talks to the same database, preferences and repository.
     */
    public AppDataManager(Context context, DatabaseApi databaseApi, PreferencesApi preferencesApi,
                          HubcarApiRepository apiRepository, Gson gson) {
        mContext = context;
        mDatabaseApi = databaseApi;
        mPreferencesApi = preferencesApi;
        mApiRepository = apiRepository;
    }

    // database

    @Override
    public Observable<List<CarEntity>> getSavedModels() {
        // Returns the database Observable as is; with DatabaseStore the table is read only when
        // that Observable is subscribed.
        return mDatabaseApi.getSavedModels();
    }

    @Override
    public Observable<Boolean> insertSavedModel(CarEntity carEntity) {
        // In DatabaseStore this call is itself routed to insertCar, so a saved model and a car end
        // up as the same kind of row in one table.
        return mDatabaseApi.insertSavedModel(carEntity);
    }

    @Override
    public Observable<Boolean> insertCar(CarEntity carEntity) {
        return mDatabaseApi.insertCar(carEntity);
    }

    @Override
    public Observable<Boolean> shouldSaveCars() {
        // Passes on the database's answer; with DatabaseStore that answer is whether the table is
        // empty.
        return mDatabaseApi.shouldSaveCars();
    }

    // preferences

    @Override
    public int getUserId() {
        return mPreferencesApi.getUserId();
    }

    @Override
    public void setUserId(int userId) {
        mPreferencesApi.setUserId(userId);
    }

    @Override
    public String getSalt() {
        return mPreferencesApi.getSalt();
    }

    @Override
    public void setSalt(String salt) {
        mPreferencesApi.setSalt(salt);
    }

    @Override
    public void setFirstName(String firstName) {
        mPreferencesApi.setFirstName(firstName);
    }

    @Override
    public void setLastName(String lastName) {
        mPreferencesApi.setLastName(lastName);
    }

    @Override
    public void setActivePhone(int activePhone) {
        mPreferencesApi.setActivePhone(activePhone);
    }

    @Override
    public boolean isOfferCodeShown(int userId) {
        // The flag is looked up by the id given, not the stored one, so a caller can ask about any
        // account.
        return mPreferencesApi.isOfferCodeShown(userId);
    }

    @Override
    public void setOfferCodeShown(int userId, boolean shown) {
        mPreferencesApi.setOfferCodeShown(userId, shown);
    }

    @Override
    public int getAppVersion() {
        // Computed through CommonUtils on each call and never written to preferences.
        return CommonUtils.getAppVersionCode(mContext);
    }

    @Override
    public int getAccessToken() {
        // A build whose version code is 12 returns 12 here, exactly what getAppVersion gives.
        return getAppVersion();
    }

    @Override
    public int getUserCredit() {
        // Returns the stored user id: a stored id of 42 gives 42, and the signed-out value 0 gives
        // 0.
        return getUserId();
    }

    @Override
    public String getUserName() {
        // Gives the same string as getSalt, with no further work.
        return getSalt();
    }

    @Override
    public Single<Boolean> isUserLoggedIn() {
        // fromCallable reads the id only when the Single is subscribed, so one built before login
        // and subscribed after sees the new id; 0 gives false and any other id, negative ones too,
        // gives true.
        return Single.fromCallable(() -> getUserId() != 0);
    }

    // map service and places

    /**
     * The map service's reverse geocoding; the request carries no key of its own.
     */
    @Override
    public Single<JsonObject> getReverseGeocoding(double latitude, double longitude) {
        return mApiRepository.fastReverse(new LocationRequests.TokenLocation("", latitude, longitude));
    }

    @Override
    public Single<JsonObject> getAddressFromLocation(double latitude, double longitude) {
        // Same request and endpoint as getReverseGeocoding, so for one point both emit the same
        // JSON.
        return getReverseGeocoding(latitude, longitude);
    }

    @Override
    public Single<AutocompletePredictionBuffer> getPlacePredictions(String query) {
        // fromCallable starts the search only on subscription, and await() blocks that thread
        // until Places answers, so subscribe on a background scheduler; the two nulls send no
        // bounds and no filter. The subscriber owns the emitted buffer and should release it.
        return Single.fromCallable(() -> Places.GeoDataApi
                .getAutocompletePredictions(getGoogleApiClient(), query, null, null).await());
    }

    @Override
    public Single<PlaceBuffer> getPlaceById(String placeId) {
        // Same pattern as the prediction search: it is deferred, blocks on await(), and emits a
        // PlaceBuffer the subscriber must release.
        return Single.fromCallable(() -> Places.GeoDataApi.getPlaceById(getGoogleApiClient(), placeId).await());
    }

    /**
     * Synchronized so that two lookups subscribed on different threads cannot both see null and
     * build two clients.
     */
    private synchronized GoogleApiClient getGoogleApiClient() {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(mContext).addApi(Places.GEO_DATA_API).build();
            // connect() runs once, right after building; later calls return the same client
            // without connecting again.
            mGoogleApiClient.connect();
        }
        return mGoogleApiClient;
    }

    // remote API

    @Override
    public Single<JsonPayloadResponse> login(ApiRequests.IdentityPassRequest request) {
        // sendRequest with an IdentityPassRequest hits this same userLogin endpoint.
        return mApiRepository.userLogin(request);
    }

    @Override
    public Single<BooleanResponse> logout(ApiRequests.UserSessionRequest request) {
        return mApiRepository.userLogout(request);
    }

    @Override
    public Single<JsonPayloadResponse> sendPhoneCode(ApiRequests.UserPhoneTypedRequest request) {
        // Shares confirmUserPhone with sendRequest(UserPhoneTypedRequest).
        return mApiRepository.confirmUserPhone(request);
    }

    @Override
    public Single<ErrorResponse> doForgetPassApiCall(ApiRequests.PhoneVersionRequest request) {
        // Shares lostPass with sendRequest(PhoneVersionRequest); both emit an ErrorResponse rather
        // than a payload.
        return mApiRepository.lostPass(request);
    }

    @Override
    public Single<BooleanResponse> updateProfile(HashMap<String, Object> params) {
        // The params map reaches the repository as given, with no key added, checked or removed
        // here; the same holds for doCreateFactorApiCall and submitServiceScores.
        return mApiRepository.editUser(params);
    }

    @Override
    public Single<JsonPayloadResponse> doUserInfoApiCall(ApiRequests.UserInfoRequest request) {
        // doUserInfoApiCall, getUserInfo and sendScore all send their UserInfoRequest to getInfo,
        // so the three emit the same response for the same request.
        return mApiRepository.getInfo(request);
    }

    @Override
    public Single<JsonPayloadResponse> getUserInfo(ApiRequests.UserInfoRequest request) {
        return mApiRepository.getInfo(request);
    }

    @Override
    public Single<JsonPayloadResponse> sendScore(ApiRequests.UserInfoRequest request) {
        return mApiRepository.getInfo(request);
    }

    @Override
    public Single<JsonPayloadResponse> applyGiftCode(ApiRequests.UserCodeRequest request) {
        return mApiRepository.setGiftCode(request);
    }

    @Override
    public Single<AccountPackResponse> getAccountPacks(AppInfoRequests.OsVersionInfo request) {
        return mApiRepository.getCreditPacks(request);
    }

    @Override
    public Single<JsonPayloadResponse> doUserAuthApiCall(ApiRequests.UserAuthRequest request) {
        // doUserAuthApiCall and getUserSavings share this endpoint.
        return mApiRepository.getUserDoneFactorsNumber(request);
    }

    @Override
    public Single<JsonPayloadResponse> getUserSavings(ApiRequests.UserAuthRequest request) {
        return mApiRepository.getUserDoneFactorsNumber(request);
    }

    @Override
    public Single<UserOffCodeResponse> doUserDeviceApiCall(ApiRequests.UserDeviceRequest request) {
        return mApiRepository.getUserOfferCodes(request);
    }

    @Override
    public Single<JsonPayloadResponse> doUserFactorApiCall(ApiRequests.UserFactorRequest request) {
        return mApiRepository.checkOfferCode(request);
    }

    @Override
    public Single<BooleanResponse> submitOfferCode(ApiRequests.UserKeyRequest request) {
        return mApiRepository.getUserMeta(request);
    }

    @Override
    public Single<JsonDataResponse> getUserPayments(ApiRequests.UserOffsetRequest request) {
        return mApiRepository.paymentList(request);
    }

    @Override
    public Single<JsonPayloadResponse> addAddress(ApiRequests.AddAddressRequest request) {
        return mApiRepository.setUserAddress(request);
    }

    @Override
    public Single<JsonElementResponse> getAddresses(ApiRequests.PagedRequest request) {
        // Same endpoint as sendRequest(PagedRequest), with the same JsonElementResponse.
        return mApiRepository.getUserAddressList(request);
    }

    @Override
    public Single<JsonPayloadResponse> addUserCar(ApiRequests.UserCarRequest request) {
        return mApiRepository.saveCar(request);
    }

    @Override
    public Single<CarDetailsResponse> getCarDetails(ApiRequests.UserSaltRequest request) {
        return mApiRepository.getSavedCar(request);
    }

    @Override
    public Single<CityBanResponse> getCityBanInfo(ApiRequests.CityAreaRequest request) {
        return mApiRepository.checkBanArea(request);
    }

    @Override
    public Single<AddressResponse> getServiceAddress(ApiRequests.BanCheckLocationRequest request) {
        return mApiRepository.getAddressCedar(request);
    }

    @Override
    public Single<JsonPayloadResponse> doAddServiceApiCall(UserRequests.ServiceBookingRequest request) {
        // doAddServiceApiCall and doServiceBookingApiCall both send the booking request to
        // getDateLimits.
        return mApiRepository.getDateLimits(request);
    }

    @Override
    public Single<JsonPayloadResponse> doServiceBookingApiCall(UserRequests.ServiceBookingRequest request) {
        return mApiRepository.getDateLimits(request);
    }

    @Override
    public Single<JsonPayloadResponse> doCreateFactorApiCall(HashMap<String, Object> params) {
        return mApiRepository.setService(params);
    }

    @Override
    public Single<JsonPayloadResponse> doFactorApiCall(UserRequests.FactorRequest request) {
        return mApiRepository.getFactor(request);
    }

    @Override
    public Single<JsonPayloadResponse> getFactors(UserRequests.PagedListRequest request) {
        return mApiRepository.getUserServices(request);
    }

    @Override
    public Single<JsonPayloadResponse> cancelFactor(UserRequests.InvoiceRequest request) {
        return mApiRepository.cancelService(request);
    }

    @Override
    public Single<JsonPayloadResponse> doPaymentApiCall(UserRequests.PaymentRequest request) {
        return mApiRepository.setFactorPaymentMethod(request);
    }

    @Override
    public Single<ServiceScoreResponse> getServiceScores(UserRequests.AuthRequest request) {
        return mApiRepository.getScoreList(request);
    }

    @Override
    public Single<JsonPayloadResponse> submitServiceScores(HashMap<String, Object> params) {
        return mApiRepository.setScore(params);
    }

    @Override
    public Single<JsonPayloadResponse> changeTicketStatus(TicketRequests.TicketStatusRequest request) {
        return mApiRepository.deleteTicket(request);
    }

    @Override
    public Single<JsonPayloadResponse> doAddTicketApiCall(TicketRequests.TicketCreateRequest request) {
        return mApiRepository.setNewTicket(request);
    }

    @Override
    public Single<JsonPayloadResponse> getTickets(TicketRequests.TicketListRequest request) {
        // getTickets and getUserTickets share one endpoint and one request type.
        return mApiRepository.getTicketList(request);
    }

    @Override
    public Single<JsonPayloadResponse> getUserTickets(TicketRequests.TicketListRequest request) {
        return mApiRepository.getTicketList(request);
    }

    @Override
    public Single<LoaderDataResponse> doLoaderDataApiCall(HashMap<String, Object> params) {
        // doLoaderDataApiCall, getLoaderData and loadServiceTypes all pass their map to loader, so
        // the three are interchangeable.
        return mApiRepository.loader(params);
    }

    @Override
    public Single<LoaderDataResponse> getLoaderData(HashMap<String, Object> params) {
        return mApiRepository.loader(params);
    }

    @Override
    public Single<LoaderDataResponse> loadServiceTypes(HashMap<String, Object> params) {
        return mApiRepository.loader(params);
    }

    @Override
    public Single<DbListResponse> getTypeInfo(AppInfoRequests.TypeInfo request) {
        return mApiRepository.getColors(request);
    }

    @Override
    public Single<DataResponse> getVersions(AppInfoRequests.OsInfo request) {
        return mApiRepository.versionControl(request);
    }

    /**
     * The sendRequest overload is chosen at compile time, so the argument's declared type, not its
     * runtime class, decides the endpoint. deleteAddress, resetPass, checkLostPassCode,
     * userRegister, checkConfirmPhone, activeUserPhone, checkPhoneActivation, setTicketReply and
     * getTicketDetails are reached through this name only.
     */
    @Override
    public Single<JsonPayloadResponse> sendRequest(ApiRequests.AddressRequest request) {
        return mApiRepository.deleteAddress(request);
    }

    @Override
    public Single<JsonElementResponse> sendRequest(ApiRequests.PagedRequest request) {
        return mApiRepository.getUserAddressList(request);
    }

    @Override
    public Single<JsonPayloadResponse> sendRequest(ApiRequests.CodePasswordRequest request) {
        return mApiRepository.resetPass(request);
    }

    @Override
    public Single<JsonPayloadResponse> sendRequest(ApiRequests.IdentityPassRequest request) {
        // Same endpoint as login.
        return mApiRepository.userLogin(request);
    }

    @Override
    public Single<JsonPayloadResponse> sendRequest(ApiRequests.PhoneCodeRequest request) {
        return mApiRepository.checkLostPassCode(request);
    }

    @Override
    public Single<JsonPayloadResponse> sendRequest(ApiRequests.PhoneInviteRequest request) {
        return mApiRepository.userRegister(request);
    }

    @Override
    public Single<JsonPayloadResponse> sendRequest(ApiRequests.PhoneOsVersionRequest request) {
        return mApiRepository.checkConfirmPhone(request);
    }

    @Override
    public Single<ErrorResponse> sendRequest(ApiRequests.PhoneVersionRequest request) {
        return mApiRepository.lostPass(request);
    }

    @Override
    public Single<JsonPayloadResponse> sendRequest(ApiRequests.UserPhoneTypedRequest request) {
        // Same endpoint as sendPhoneCode.
        return mApiRepository.confirmUserPhone(request);
    }

    @Override
    public Single<JsonPayloadResponse> sendRequest(ApiRequests.UserCodeTypedRequest request) {
        return mApiRepository.activeUserPhone(request);
    }

    @Override
    public Single<JsonPayloadResponse> sendRequest(ApiRequests.UserTypedRequest request) {
        return mApiRepository.checkPhoneActivation(request);
    }

    @Override
    public Single<JsonPayloadResponse> sendRequest(TicketRequests.TicketReplyRequest request) {
        return mApiRepository.setTicketReply(request);
    }

    @Override
    public Single<JsonPayloadResponse> sendRequest(TicketRequests.TicketRequest request) {
        // Like setTicketReply above, this endpoint has no named method of its own.
        return mApiRepository.getTicketDetails(request);
    }
}
