/*
 * Declares everything the app asks of its data layer. By extending DatabaseApi and PreferencesApi
 * it takes in the saved-car and stored-user calls, then adds derived user values, place lookups,
 * and the server calls for accounts, offer codes, addresses, cars, services, factors, payments,
 * tickets and app data. Every call added here that reaches a server or Places returns an RxJava
 * Single, which emits exactly one value or one error. sendRequest is overloaded for thirteen
 * request classes.
 */
package com.zalvivex.android.data;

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
import com.zalvivex.android.data.model.api.ServiceScoreResponse;
import com.zalvivex.android.data.model.api.TicketRequests;
import com.zalvivex.android.data.model.api.UserOffCodeResponse;
import com.zalvivex.android.data.model.api.UserRequests;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.HashMap;

/**
 * The one entry point of the view models to the data: the local database, the preferences and
 * the remote API.
 */
public interface DataManager extends DatabaseApi, PreferencesApi {

    // preferences

    /**
     * The app's version code, sent as "ver" with every request.
     */
    int getAppVersion();

    /**
     * Passed in the version slot of some requests: the same value as getAppVersion().
     */
    int getAccessToken();

    /**
     * The signed-in user's id (0 when signed out).
     */
    int getUserCredit();

    /**
     * The signed-in user's salt.
     */
    String getUserName();

    /**
     * Unlike the plain getters this is a Single; in AppDataManager it emits true for any stored
     * user id other than 0, read at subscription.
     */
    Single<Boolean> isUserLoggedIn();

    // accounts and login

    Single<JsonPayloadResponse> login(ApiRequests.IdentityPassRequest request);

    Single<BooleanResponse> logout(ApiRequests.UserSessionRequest request);

    Single<JsonPayloadResponse> sendPhoneCode(ApiRequests.UserPhoneTypedRequest request);

    /**
     * Emits an ErrorResponse rather than a JsonPayloadResponse, the same type as
     * sendRequest(PhoneVersionRequest).
     */
    Single<ErrorResponse> doForgetPassApiCall(ApiRequests.PhoneVersionRequest request);

    /**
     * Takes a loose map instead of a request class, so field names and value types are not checked
     * at compile time; doCreateFactorApiCall, submitServiceScores and the three loader calls do
     * the same.
     */
    Single<BooleanResponse> updateProfile(HashMap<String, Object> params);

    // user info, credit and offer codes

    Single<JsonPayloadResponse> doUserInfoApiCall(ApiRequests.UserInfoRequest request);

    /**
     * In AppDataManager, doUserInfoApiCall, this method and sendScore share one endpoint, so they
     * answer alike for one request.
     */
    Single<JsonPayloadResponse> getUserInfo(ApiRequests.UserInfoRequest request);

    Single<JsonPayloadResponse> sendScore(ApiRequests.UserInfoRequest request);

    Single<JsonPayloadResponse> applyGiftCode(ApiRequests.UserCodeRequest request);

    /**
     * Takes an OsVersionInfo from AppInfoRequests, not one of the ApiRequests user types.
     */
    Single<AccountPackResponse> getAccountPacks(AppInfoRequests.OsVersionInfo request);

    Single<JsonPayloadResponse> doUserAuthApiCall(ApiRequests.UserAuthRequest request);

    Single<JsonPayloadResponse> getUserSavings(ApiRequests.UserAuthRequest request);

    Single<UserOffCodeResponse> doUserDeviceApiCall(ApiRequests.UserDeviceRequest request);

    Single<JsonPayloadResponse> doUserFactorApiCall(ApiRequests.UserFactorRequest request);

    Single<BooleanResponse> submitOfferCode(ApiRequests.UserKeyRequest request);

    /**
     * The only call here that emits a JsonDataResponse.
     */
    Single<JsonDataResponse> getUserPayments(ApiRequests.UserOffsetRequest request);

    // addresses, cars and location

    Single<JsonPayloadResponse> addAddress(ApiRequests.AddAddressRequest request);

    Single<JsonElementResponse> getAddresses(ApiRequests.PagedRequest request);

    Single<JsonPayloadResponse> addUserCar(ApiRequests.UserCarRequest request);

    Single<CarDetailsResponse> getCarDetails(ApiRequests.UserSaltRequest request);

    Single<CityBanResponse> getCityBanInfo(ApiRequests.CityAreaRequest request);

    Single<AddressResponse> getServiceAddress(ApiRequests.BanCheckLocationRequest request);

    /**
     * Takes latitude before longitude; getAddressFromLocation has the same signature and, in
     * AppDataManager, the same result.
     */
    Single<JsonObject> getReverseGeocoding(double latitude, double longitude);

    Single<JsonObject> getAddressFromLocation(double latitude, double longitude);

    /**
     * The prediction and place buffers come from Google Play services and must be released by
     * whoever subscribes.
     */
    Single<AutocompletePredictionBuffer> getPlacePredictions(String query);

    Single<PlaceBuffer> getPlaceById(String placeId);

    // services, factors and payment

    Single<JsonPayloadResponse> doAddServiceApiCall(UserRequests.ServiceBookingRequest request);

    /**
     * Same signature as doAddServiceApiCall; AppDataManager sends both to one endpoint.
     */
    Single<JsonPayloadResponse> doServiceBookingApiCall(UserRequests.ServiceBookingRequest request);

    Single<JsonPayloadResponse> doCreateFactorApiCall(HashMap<String, Object> params);

    Single<JsonPayloadResponse> doFactorApiCall(UserRequests.FactorRequest request);

    Single<JsonPayloadResponse> getFactors(UserRequests.PagedListRequest request);

    Single<JsonPayloadResponse> cancelFactor(UserRequests.InvoiceRequest request);

    Single<JsonPayloadResponse> doPaymentApiCall(UserRequests.PaymentRequest request);

    Single<ServiceScoreResponse> getServiceScores(UserRequests.AuthRequest request);

    Single<JsonPayloadResponse> submitServiceScores(HashMap<String, Object> params);

    // tickets

    Single<JsonPayloadResponse> changeTicketStatus(TicketRequests.TicketStatusRequest request);

    Single<JsonPayloadResponse> doAddTicketApiCall(TicketRequests.TicketCreateRequest request);

    Single<JsonPayloadResponse> getTickets(TicketRequests.TicketListRequest request);

    /**
     * Same signature as getTickets and, in AppDataManager, the same endpoint.
     */
    Single<JsonPayloadResponse> getUserTickets(TicketRequests.TicketListRequest request);

    // app data and versions

    Single<LoaderDataResponse> doLoaderDataApiCall(HashMap<String, Object> params);

    Single<LoaderDataResponse> getLoaderData(HashMap<String, Object> params);

    /**
     * Third name for the same call that takes a map and returns a LoaderDataResponse.
     */
    Single<LoaderDataResponse> loadServiceTypes(HashMap<String, Object> params);

    Single<DbListResponse> getTypeInfo(AppInfoRequests.TypeInfo request);

    /**
     * Takes OsInfo, a different AppInfoRequests class from the OsVersionInfo used by
     * getAccountPacks.
     */
    Single<DataResponse> getVersions(AppInfoRequests.OsInfo request);

    // one name for several requests

    Single<JsonPayloadResponse> sendRequest(ApiRequests.AddressRequest request);

    /**
     * Same request and response types as getAddresses.
     */
    Single<JsonElementResponse> sendRequest(ApiRequests.PagedRequest request);

    Single<JsonPayloadResponse> sendRequest(ApiRequests.CodePasswordRequest request);

    /**
     * Same types as login.
     */
    Single<JsonPayloadResponse> sendRequest(ApiRequests.IdentityPassRequest request);

    Single<JsonPayloadResponse> sendRequest(ApiRequests.PhoneCodeRequest request);

    Single<JsonPayloadResponse> sendRequest(ApiRequests.PhoneInviteRequest request);

    Single<JsonPayloadResponse> sendRequest(ApiRequests.PhoneOsVersionRequest request);

    /**
     * The only sendRequest overload whose Single carries an ErrorResponse.
     */
    Single<ErrorResponse> sendRequest(ApiRequests.PhoneVersionRequest request);

    /**
     * Same types as sendPhoneCode.
     */
    Single<JsonPayloadResponse> sendRequest(ApiRequests.UserPhoneTypedRequest request);

    Single<JsonPayloadResponse> sendRequest(ApiRequests.UserCodeTypedRequest request);

    Single<JsonPayloadResponse> sendRequest(ApiRequests.UserTypedRequest request);

    Single<JsonPayloadResponse> sendRequest(TicketRequests.TicketReplyRequest request);

    /**
     * The two ticket overloads take TicketRequests classes; all the others take ApiRequests ones.
     */
    Single<JsonPayloadResponse> sendRequest(TicketRequests.TicketRequest request);
}
