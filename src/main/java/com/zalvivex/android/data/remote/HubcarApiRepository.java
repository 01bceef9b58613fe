/*
 * Declares the app's server calls, each returning an RxJava Single that delivers one typed
 * response or an error. Most take a request object whose getters HubcarApiRepositoryImpl unpacks
 * into HubcarApi arguments, while editUser, setService, setScore and loader take a raw field map
 * instead. Calls about a signed-in user carry that user's id and salt in the request. Login,
 * registration, password recovery and lookups such as getColors do not. fastReverse alone goes to
 * MapApi and yields an untyped JsonObject.
 */
package com.zalvivex.android.data.remote;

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
import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.HashMap;

public interface HubcarApiRepository {
    // version control
    Single<DataResponse> versionControl(AppInfoRequests.OsInfo request);

    // auth
    Single<JsonPayloadResponse> getInfo(ApiRequests.UserInfoRequest request);
    /**
     * Signs in with an identity and password, since no user id or salt exists yet.
     */
    Single<JsonPayloadResponse> userLogin(ApiRequests.IdentityPassRequest request);
    /**
     * Sends a phone together with a request type under the user's credentials.
     */
    Single<JsonPayloadResponse> confirmUserPhone(ApiRequests.UserPhoneTypedRequest request);

    // addresses
    Single<JsonElementResponse> getUserAddressList(ApiRequests.PagedRequest request);
    /**
     * Carries state, city, address text, location, title, a main-address flag and temp along with
     * the credentials.
     */
    Single<JsonPayloadResponse> setUserAddress(ApiRequests.AddAddressRequest request);


    // app info
    Single<AccountPackResponse> getCreditPacks(AppInfoRequests.OsVersionInfo request);

    // factors
    Single<JsonPayloadResponse> getUserServices(UserRequests.PagedListRequest request);
    /**
     * Needs no user id or salt; the request carries date, time, service, service type and city.
     */
    Single<JsonPayloadResponse> getDateLimits(UserRequests.ServiceBookingRequest request);
    Single<JsonPayloadResponse> cancelService(UserRequests.InvoiceRequest request);

    // user
    Single<BooleanResponse> editUser(HashMap<String, Object> params);
    /**
     * Takes credentials only, the same shape as getUserOfferCodes, userLogout, getScoreList and
     * getSavedCar.
     */
    Single<JsonPayloadResponse> getUserDoneFactorsNumber(ApiRequests.UserAuthRequest request);
    Single<UserOffCodeResponse> getUserOfferCodes(ApiRequests.UserDeviceRequest request);
    /**
     * Pages by a single offset, as getTicketList does.
     */
    Single<JsonDataResponse> paymentList(ApiRequests.UserOffsetRequest request);

    Single<JsonPayloadResponse> getTicketList(TicketRequests.TicketListRequest request);
    Single<JsonPayloadResponse> checkOfferCode(ApiRequests.UserFactorRequest request);
    Single<JsonPayloadResponse> deleteAddress(ApiRequests.AddressRequest request);
    Single<JsonPayloadResponse> deleteTicket(TicketRequests.TicketStatusRequest request);
    Single<JsonPayloadResponse> getFactor(UserRequests.FactorRequest request);
    /**
     * The request's type chooses which list comes back.
     */
    Single<DbListResponse> getColors(AppInfoRequests.TypeInfo request);
    Single<JsonPayloadResponse> setGiftCode(ApiRequests.UserCodeRequest request);
    Single<BooleanResponse> userLogout(ApiRequests.UserSessionRequest request);
    Single<JsonPayloadResponse> setNewTicket(TicketRequests.TicketCreateRequest request);
    Single<JsonPayloadResponse> getTicketDetails(TicketRequests.TicketRequest request);
    Single<JsonPayloadResponse> setTicketReply(TicketRequests.TicketReplyRequest request);
    Single<JsonPayloadResponse> setFactorPaymentMethod(UserRequests.PaymentRequest request);
    /**
     * Takes a field map that is sent unchanged, so the caller supplies every field.
     */
    Single<JsonPayloadResponse> setService(HashMap<String, Object> params);
    Single<ServiceScoreResponse> getScoreList(UserRequests.AuthRequest request);
    Single<JsonPayloadResponse> setScore(HashMap<String, Object> params);
    /**
     * Registers with phone, password and an invite id, without credentials.
     */
    Single<JsonPayloadResponse> userRegister(ApiRequests.PhoneInviteRequest request);
    Single<JsonPayloadResponse> saveCar(ApiRequests.UserCarRequest request);
    Single<CarDetailsResponse> getSavedCar(ApiRequests.UserSaltRequest request);
    Single<JsonPayloadResponse> activeUserPhone(ApiRequests.UserCodeTypedRequest request);
    Single<JsonPayloadResponse> checkPhoneActivation(ApiRequests.UserTypedRequest request);
    Single<BooleanResponse> getUserMeta(ApiRequests.UserKeyRequest request);
    /**
     * Starts password recovery from a phone number; the reply is typed as ErrorResponse.
     */
    Single<ErrorResponse> lostPass(ApiRequests.PhoneVersionRequest request);
    /**
     * Checks a recovery code together with a phone.
     */
    Single<JsonPayloadResponse> checkLostPassCode(ApiRequests.PhoneCodeRequest request);
    /**
     * Takes the code and the new password but no phone.
     */
    Single<JsonPayloadResponse> resetPass(ApiRequests.CodePasswordRequest request);
    Single<JsonPayloadResponse> checkConfirmPhone(ApiRequests.PhoneOsVersionRequest request);
    /**
     * Takes the maps ServiceApi builds, each naming a list in "type".
     */
    Single<LoaderDataResponse> loader(HashMap<String, Object> params);

    // ban
    Single<CityBanResponse> checkBanArea(ApiRequests.CityAreaRequest request);

    // location
    Single<AddressResponse> getAddressCedar(ApiRequests.BanCheckLocationRequest request);
    /**
     * Sends an API token and a latitude and longitude pair to MapApi rather than HubcarApi; the
     * result is a raw JsonObject.
     */
    Single<JsonObject> fastReverse(LocationRequests.TokenLocation request);
}
