package com.zalvivex.android.data.remote;

import com.zalvivex.android.data.model.api.AccountPackResponse;
import com.zalvivex.android.data.model.api.AddressResponse;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.ApiRequests2;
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
import com.google.gson.n;

import io.reactivex.u;

import java.util.HashMap;

/**
 * Data-source contract over the remote API. Each method takes one request object, or a raw
 * parameter map, and returns the call result for the caller to subscribe to.
 */
public interface ApiRepository {
    // version control
    u<DataResponse> versionControl(AppInfoRequests.OsInfo request);

    // auth
    u<JsonPayloadResponse> getInfo(ApiRequests2.UserInfoRequest request);
    /**
     * Logs in with an identity and password instead of a user id and salt.
     */
    u<JsonPayloadResponse> userLogin(ApiRequests2.IdentityPassRequest request);
    u<JsonPayloadResponse> confirmUserPhone(ApiRequests2.UserPhoneTypedRequest request);

    // addresses
    u<JsonElementResponse> getUserAddressList(ApiRequests.PagedRequest request);
    u<JsonPayloadResponse> setUserAddress(ApiRequests.AddAddressRequest request);


    // app info
    u<AccountPackResponse> getCreditPacks(AppInfoRequests.OsVersionInfo request);

    // factors
    u<JsonPayloadResponse> getUserServices(UserRequests.PagedListRequest request);
    /**
     * Booking date and time limits are looked up by service, type and city, with no user
     * credentials.
     */
    u<JsonPayloadResponse> getDateLimits(UserRequests.ServiceBookingRequest request);
    u<JsonPayloadResponse> cancelService(UserRequests.InvoiceRequest request);

    // user
    u<BooleanResponse> editUser(HashMap<String, Object> params);
    u<JsonPayloadResponse> getUserDoneFactorsNumber(ApiRequests2.UserAuthRequest request);
    u<UserOffCodeResponse> getUserOfferCodes(ApiRequests2.UserDeviceRequest request);
    u<JsonDataResponse> paymentList(ApiRequests2.UserOffsetRequest request);

    u<JsonPayloadResponse> getTicketList(TicketRequests.TicketListRequest request);
    u<JsonPayloadResponse> checkOfferCode(ApiRequests2.UserFactorRequest request);
    u<JsonPayloadResponse> deleteAddress(ApiRequests.AddressRequest request);
    u<JsonPayloadResponse> deleteTicket(TicketRequests.TicketStatusRequest request);
    u<JsonPayloadResponse> getFactor(UserRequests.FactorRequest request);
    u<DbListResponse> getColors(AppInfoRequests.TypeInfo request);
    u<JsonPayloadResponse> setGiftCode(ApiRequests2.UserCodeRequest request);
    u<BooleanResponse> userLogout(ApiRequests2.UserSessionRequest request);
    u<JsonPayloadResponse> setNewTicket(TicketRequests.TicketCreateRequest request);
    u<JsonPayloadResponse> getTicketDetails(TicketRequests.TicketRequest request);
    u<JsonPayloadResponse> setTicketReply(TicketRequests.TicketReplyRequest request);
    u<JsonPayloadResponse> setFactorPaymentMethod(UserRequests.PaymentRequest request);
    /**
     * Takes a raw parameter map, like editUser, setScore and loader.
     */
    u<JsonPayloadResponse> setService(HashMap<String, Object> params);
    u<ServiceScoreResponse> getScoreList(UserRequests.AuthRequest request);
    u<JsonPayloadResponse> setScore(HashMap<String, Object> params);
    /**
     * Registration sends only phone, password and invite id, because no user id exists yet.
     */
    u<JsonPayloadResponse> userRegister(ApiRequests2.PhoneInviteRequest request);
    u<JsonPayloadResponse> saveCar(ApiRequests2.UserCarRequest request);
    u<CarDetailsResponse> getSavedCar(ApiRequests2.UserSaltRequest request);
    u<JsonPayloadResponse> activeUserPhone(ApiRequests2.UserCodeTypedRequest request);
    u<JsonPayloadResponse> checkPhoneActivation(ApiRequests2.UserTypedRequest request);
    u<BooleanResponse> getUserMeta(ApiRequests2.UserKeyRequest request);
    /**
     * Password recovery is keyed by phone number, and the result comes back as an ErrorResponse.
     */
    u<ErrorResponse> lostPass(ApiRequests2.PhoneVersionRequest request);
    u<JsonPayloadResponse> checkLostPassCode(ApiRequests2.PhoneCodeRequest request);
    u<JsonPayloadResponse> resetPass(ApiRequests2.CodePasswordRequest request);
    u<JsonPayloadResponse> checkConfirmPhone(ApiRequests2.PhoneOsVersionRequest request);
    u<LoaderDataResponse> loader(HashMap<String, Object> params);

    // ban
    u<CityBanResponse> checkBanArea(ApiRequests.CityAreaRequest request);

    // location
    u<AddressResponse> getAddressCedar(ApiRequests.LocationRequest2 request);
    /**
     * This one call goes to the map service instead of the main API.
     */
    u<n> fastReverse(LocationRequests.TokenLocation request);
}
