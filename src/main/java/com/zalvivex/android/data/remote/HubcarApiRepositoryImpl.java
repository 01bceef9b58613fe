/*
 * Implements HubcarApiRepository by unpacking each request object into positional arguments of a
 * HubcarApi call and returning that call's Single unchanged. Nothing here adds threading, caching,
 * retries or error mapping. The four map-based calls pass the caller's HashMap straight through,
 * and fastReverse is the one call routed to MapApi. Because arguments are positional, swapping two
 * getters of the same type still compiles but puts each value in the other's parameter, so every
 * call's argument order must follow its HubcarApi signature. Most calls end with os and version
 * taken from the request.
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
import com.zalvivex.android.tools.HubcarApi;
import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.HashMap;

public class HubcarApiRepositoryImpl implements HubcarApiRepository {
    /**
     * Serves every call except fastReverse.
     */
    private HubcarApi mApi;
    /**
     * Used only by fastReverse.
     */
    private MapApi mMapApi;
    private ApiHeaders mApiHeader;

    /**
     * Stores the three collaborators without checks; a null api fails only when a method that uses
     * it is called.
     */
    public HubcarApiRepositoryImpl(HubcarApi api, MapApi mapApi, ApiHeaders apiHeaders) {
        mApi = api;
        mMapApi = mapApi;
        mApiHeader = apiHeaders;
    }


    @Override
    public Single<DataResponse> versionControl(AppInfoRequests.OsInfo request) {
        // Only os and version are sent, with no user credentials.
        return mApi.versionControl(request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> getInfo(ApiRequests.UserInfoRequest request) {
        // info is sent after the user id and salt, ahead of os and version.
        return mApi.getInfo(request.getUserId(), request.getSalt(), request.getInfo(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> userLogin(ApiRequests.IdentityPassRequest request) {
        // Identity and pass go first; there is no user id or salt before sign-in.
        return mApi.userLogin(request.getIdentity(), request.getPass(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> confirmUserPhone(ApiRequests.UserPhoneTypedRequest request) {
        // reqType follows the phone, as in activeUserPhone and checkPhoneActivation, which also
        // pass a reqType after their own fields.
        return mApi.confirmUserPhone(request.getUserId(), request.getSalt(), request.getPhone(), request.getReqType(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonElementResponse> getUserAddressList(ApiRequests.PagedRequest request) {
        // page comes before perPage here.
        return mApi.getUserAddressList(request.getUserId(), request.getSalt(), request.getPage(), request.getPerPage(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> setUserAddress(ApiRequests.AddAddressRequest request) {
        // Eleven arguments in HubcarApi order: credentials, state and city ids, address text,
        // location, title, main-address flag, temp, then os and version.
        return mApi.setUserAddress(
                request.getUserId(), request.getSalt(), request.getStateId(),
                request.getCityId(), request.getAddress(), request.getLocation(),
                request.getTitle(), request.getMainAddress(), request.getTemp(),
                request.getOs(), request.getVersion());
    }

    @Override
    public Single<AccountPackResponse> getCreditPacks(AppInfoRequests.OsVersionInfo request) {
        return mApi.getCreditPacks(request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> getUserServices(UserRequests.PagedListRequest request) {
        // perPage comes before page here, the reverse of getUserAddressList. Each call follows its
        // own HubcarApi signature, so copying one call's order into the other would swap the
        // paging values.
        return mApi.getUserServices(request.getUserId(), request.getSalt(), request.getPerPage(), request.getPage(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<BooleanResponse> editUser(HashMap<String, Object> params) {
        // Nothing is added to the map here, so any credentials or os fields must already be in it.
        return mApi.editUser(params);
    }

    @Override
    public Single<JsonPayloadResponse> getUserDoneFactorsNumber(ApiRequests.UserAuthRequest request) {
        // Credentials plus os and version only; getUserOfferCodes, userLogout, getScoreList and
        // getSavedCar share this shape.
        return mApi.getUserDoneFactorsNumber(request.getUserId(), request.getSalt(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<UserOffCodeResponse> getUserOfferCodes(ApiRequests.UserDeviceRequest request) {
        return mApi.getUserOfferCodes(request.getUserId(), request.getSalt(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonDataResponse> paymentList(ApiRequests.UserOffsetRequest request) {
        // Pages by a single offset rather than page and perPage, as getTicketList does.
        return mApi.paymentList(request.getUserId(), request.getSalt(), request.getOffset(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> getTicketList(TicketRequests.TicketListRequest request) {
        return mApi.getTicketList(request.getUserId(), request.getSalt(), request.getOffset(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> checkOfferCode(ApiRequests.UserFactorRequest request) {
        // factorId comes before the code being checked.
        return mApi.checkOfferCode(request.getUserId(), request.getSalt(), request.getFactorId(), request.getCode(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> getDateLimits(UserRequests.ServiceBookingRequest request) {
        // Sends no user id or salt; the call is keyed by date, time, service, serviceTypeId and
        // cityId.
        return mApi.getDateLimits(request.getDate(), request.getTime(), request.getService(), request.getServiceTypeId(), request.getCityId(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> cancelService(UserRequests.InvoiceRequest request) {
        // Cancels by factorId under the user's credentials.
        return mApi.cancelService(request.getUserId(), request.getSalt(), request.getFactorId(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> deleteAddress(ApiRequests.AddressRequest request) {
        return mApi.deleteAddress(request.getUserId(), request.getSalt(), request.getAddressId(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> deleteTicket(TicketRequests.TicketStatusRequest request) {
        return mApi.deleteTicket(request.getUserId(), request.getSalt(), request.getTicketId(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> getFactor(UserRequests.FactorRequest request) {
        return mApi.getFactor(request.getUserId(), request.getSalt(), request.getFactorId(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<DbListResponse> getColors(AppInfoRequests.TypeInfo request) {
        // type selects which list the server returns.
        return mApi.getColors(request.getType(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> setGiftCode(ApiRequests.UserCodeRequest request) {
        return mApi.setGiftCode(request.getUserId(), request.getSalt(), request.getCode(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<BooleanResponse> userLogout(ApiRequests.UserSessionRequest request) {
        return mApi.userLogout(request.getUserId(), request.getSalt(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> setNewTicket(TicketRequests.TicketCreateRequest request) {
        return mApi.setNewTicket(request.getUserId(), request.getSalt(), request.getTitle(), request.getContent(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> getTicketDetails(TicketRequests.TicketRequest request) {
        return mApi.getTicketDetails(request.getUserId(), request.getSalt(), request.getTicketId(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> setTicketReply(TicketRequests.TicketReplyRequest request) {
        return mApi.setTicketReply(request.getUserId(), request.getSalt(), request.getTicketId(), request.getContent(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> setFactorPaymentMethod(UserRequests.PaymentRequest request) {
        // paymentMethod and offCode follow factorId and come before os and version.
        return mApi.setFactorPaymentMethod(request.getUserId(), request.getSalt(), request.getFactorId(), request.getPaymentMethod(), request.getOffCode(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> setService(HashMap<String, Object> params) {
        // Passed through unchanged, like editUser and setScore.
        return mApi.setService(params);
    }

    @Override
    public Single<ServiceScoreResponse> getScoreList(UserRequests.AuthRequest request) {
        return mApi.getScoreList(request.getUserId(), request.getSalt(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> setScore(HashMap<String, Object> params) {
        return mApi.setScore(params);
    }

    @Override
    public Single<JsonPayloadResponse> userRegister(ApiRequests.PhoneInviteRequest request) {
        // No credentials are sent; phone, pass and inviteId describe the new account.
        return mApi.userRegister(request.getPhone(), request.getPass(), request.getInviteId(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> saveCar(ApiRequests.UserCarRequest request) {
        // modelId comes before colorId, and both are plain positional arguments.
        return mApi.saveCar(request.getUserId(), request.getSalt(), request.getModelId(), request.getColorId(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<CarDetailsResponse> getSavedCar(ApiRequests.UserSaltRequest request) {
        return mApi.getSavedCar(request.getUserId(), request.getSalt(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> activeUserPhone(ApiRequests.UserCodeTypedRequest request) {
        return mApi.activeUserPhone(request.getUserId(), request.getSalt(), request.getCode(), request.getReqType(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> checkPhoneActivation(ApiRequests.UserTypedRequest request) {
        return mApi.checkPhoneActivation(request.getUserId(), request.getSalt(), request.getReqType(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<BooleanResponse> getUserMeta(ApiRequests.UserKeyRequest request) {
        return mApi.getUserMeta(request.getUserId(), request.getSalt(), request.getKey(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<ErrorResponse> lostPass(ApiRequests.PhoneVersionRequest request) {
        // Only the phone plus os and version are sent.
        return mApi.lostPass(request.getPhone(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> checkLostPassCode(ApiRequests.PhoneCodeRequest request) {
        return mApi.checkLostPassCode(request.getPhone(), request.getCode(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> resetPass(ApiRequests.CodePasswordRequest request) {
        // Sends the code and the new password without any phone or user id.
        return mApi.resetPass(request.getCode(), request.getPassword(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonPayloadResponse> checkConfirmPhone(ApiRequests.PhoneOsVersionRequest request) {
        return mApi.checkConfirmPhone(request.getPhone(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<LoaderDataResponse> loader(HashMap<String, Object> params) {
        // Sends the map as built. For example, ServiceApi.createServicesRequest(12, 3, 1) gives
        // type "services", os "Android", model 12, service_type 3 and city 1.
        return mApi.loader(params);
    }

    @Override
    public Single<CityBanResponse> checkBanArea(ApiRequests.CityAreaRequest request) {
        // serviceType, city and area come first, then os and version.
        return mApi.checkBanArea(request.getServiceType(), request.getCity(), request.getArea(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<AddressResponse> getAddressCedar(ApiRequests.BanCheckLocationRequest request) {
        // isBanCheck is passed as a flag between the location and serviceType.
        return mApi.getAddressCedar(request.getLocation(), request.isBanCheck(), request.getServiceType(), request.getOs(), request.getVersion());
    }

    @Override
    public Single<JsonObject> fastReverse(LocationRequests.TokenLocation request) {
        // Goes to MapApi with an API token and coordinates. Unlike the other calls, no os or
        // version is sent, and the reply is a raw JsonObject.
        return mMapApi.fastReverse(request.getApiToken(), request.getLatitude(), request.getLongitude());
    }
}
