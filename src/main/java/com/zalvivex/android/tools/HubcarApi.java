/*
 * Declares the app's server endpoints for Retrofit: each method maps to a POST path relative to
 * the Retrofit base URL and returns an RxJava Single or Observable that performs the request when
 * subscribed and emits the converted response body. Multipart methods send each argument as a
 * named part, and every one of them ends with os and ver parts; many also start with user_id and
 * salt. Form-encoded methods take a HashMap whose entries become the form fields, so the caller
 * must put every field, including any os, ver, user_id or salt, into the map itself.
 */
package com.zalvivex.android.tools;

import com.zalvivex.android.data.model.api.AccountPackResponse;
import com.zalvivex.android.data.model.api.AddressResponse;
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
import com.zalvivex.android.data.model.api.UserOffCodeResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Several paths are shared by more than one method (confirmUserPhone, loader, editUser,
 * set_factorPaymentMethod), each pairing a different set of parts or a different encoding and
 * response type. A non-2xx reply reaches subscribers as an HttpException error rather than as a
 * parsed response.
 */
public interface HubcarApi {

    /**
     * Sends a code part to confirmUserPhone; confirmUserPhone and checkPhoneActivation post to the
     * same path with a phone part or with neither, so reqType together with the extra part is all
     * that tells the three requests apart.
     */
    @Multipart
    @POST("confirmUserPhone")
    Single<JsonPayloadResponse> activeUserPhone(@Part("user_id") int user_id,
                                               @Part("salt") String salt,
                                               @Part("code") String code,
                                               @Part("reqType") String reqType,
                                               @Part("os") String os,
                                               @Part("ver") int ver);

    /**
     * Posts a location string with a banCheck flag and a long service_type, with no user_id or
     * salt; the reply is parsed as AddressResponse.
     */
    @Multipart
    @POST("getAddress_cedar")
    Single<AddressResponse> getAddressCedar(@Part("location") String location,
                                                      @Part("banCheck") boolean banCheck,
                                                      @Part("service_type") long service_type,
                                                      @Part("os") String os,
                                                      @Part("ver") int ver);

    /**
     * Form-encoded: Retrofit rejects a null key or value in the map with an
     * IllegalArgumentException when the request is built, and other values go out through their
     * string form. getColors posts the same loader path as multipart.
     */
    @FormUrlEncoded
    @POST("loader")
    Single<LoaderDataResponse> loader(@FieldMap HashMap<String, Object> fields);

    /**
     * Form-encoded like loader, so the same null rules for the map apply; the reply is a
     * JsonPayloadResponse.
     */
    @FormUrlEncoded
    @POST("set_service")
    Single<JsonPayloadResponse> setService(@FieldMap HashMap<String, Object> fields);



    /**
     * Pages with page before perpage here, while getUserServices takes perpage before page; both
     * are ints, so swapped positional arguments compile but send the wrong values.
     */
    @Multipart
    @POST("getUserAddressList")
     Single<JsonElementResponse> getUserAddressList(@Part("user_id") int user_id,
                                             @Part("salt") String salt,
                                             @Part("page") int page,
                                             @Part("perpage") int perpage,
                                             @Part("os") String os,
                                             @Part("ver") int ver);



    /**
     * Address ids are long here and in editUserAddress, while factor, ticket and service ids
     * elsewhere in this interface are int.
     */
    @Multipart
    @POST("deleteAddress")
    Single<JsonPayloadResponse> deleteAddress(@Part("user_id") int user_id,
                                             @Part("salt") String salt,
                                             @Part("addr_id") long addr_id,
                                             @Part("os") String os,
                                             @Part("ver") int ver);


    /**
     * Takes no user_id or salt; invite_id is sent as a string part.
     */
    @Multipart
    @POST("userRegister")
    Single<JsonPayloadResponse> userRegister(@Part("phone") String phone,
                                            @Part("pass") String pass,
                                            @Part("invite_id") String invite_id,
                                            @Part("os") String os,
                                            @Part("ver") int ver);

    /**
     * Same path as activeUserPhone, but carries a phone part instead of a code.
     */
    @Multipart
    @POST("confirmUserPhone")
    Single<JsonPayloadResponse> confirmUserPhone(@Part("user_id") int user_id,
                                                @Part("salt") String salt,
                                                @Part("phone") String phone,
                                                @Part("reqType") String reqType,
                                                @Part("os") String os,
                                                @Part("ver") int ver);

    /**
     * Same path again, with only user_id, salt and reqType besides os and ver.
     */
    @Multipart
    @POST("confirmUserPhone")
    Single<JsonPayloadResponse> checkPhoneActivation(@Part("user_id") int user_id,
                                                    @Part("salt") String salt,
                                                    @Part("reqType") String reqType,
                                                    @Part("os") String os,
                                                    @Part("ver") int ver);


    /**
     * Pages by a single offset rather than page and perpage; the response is a JsonDataResponse,
     * not the JsonPayloadResponse most calls use.
     */
    @Multipart
    @POST("paymentReport")
    Single<JsonDataResponse> paymentList(@Part("user_id") int user_id,
                                                             @Part("salt") String salt,
                                                             @Part("offset") int offset,
                                                             @Part("os") String os,
                                                             @Part("ver") int ver);


    /**
     * Sends only user_id and salt besides os and ver.
     */
    @Multipart
    @POST("get_userDoneFactorsNum")
    Single<JsonPayloadResponse> getUserDoneFactorsNumber(@Part("user_id") int user_id,
                                                         @Part("salt") String salt,
                                                         @Part("os") String os,
                                                         @Part("ver") int ver);


    /**
     * Adds a single free-form info string part to user_id and salt.
     */
    @Multipart
    @POST("getInfo")
    Single<JsonPayloadResponse> getInfo(@Part("user_id") int user_id,
                             @Part("salt") String salt,
                             @Part("info") String info,
                             @Part("os") String os,
                             @Part("ver") int ver);


    /**
     * Uses offset paging like paymentList.
     */
    @Multipart
    @POST("get_ticketList")
    Single<JsonPayloadResponse> getTicketList(@Part("user_id") int user_id,
                                                @Part("salt") String salt,
                                                @Part("offset") int offset,
                                                @Part("os") String os,
                                                @Part("ver") int ver);

    /**
     * Returns a typed ServiceScoreResponse rather than a generic payload.
     */
    @Multipart
    @POST("get_scoreList")
    Single<ServiceScoreResponse> getScoreList(@Part("user_id") int user_id,
                                                        @Part("salt") String salt,
                                                        @Part("os") String os,
                                                        @Part("ver") int ver);

    /**
     * ticket_id is an int, matching getTicketDetails and setTicketReply.
     */
    @Multipart
    @POST("deleteTicket")
    Single<JsonPayloadResponse> deleteTicket(@Part("user_id") int user_id,
                                            @Part("salt") String salt,
                                            @Part("ticket_id") int ticket_id,
                                            @Part("os") String os,
                                            @Part("ver") int ver);

    /**
     * Identifies the user by phone alone, with no user_id or salt.
     */
    @Multipart
    @POST("check_confirmPhone")
    Single<JsonPayloadResponse> checkConfirmPhone(@Part("phone") String phone,
                                           @Part("os") String os,
                                           @Part("ver") int ver);

    /**
     * Returns Observable rather than Single, unlike most calls here; callers must handle the other stream type.
     */
    @Multipart
    @POST("setOffCode")
    Observable<JsonPayloadResponse> setOffCode(@Part("user_id") int user_id,
                                            @Part("salt") String salt,
                                            @Part("factor_id") int factor_id,
                                            @Part("off_code") String off_code,
                                            @Part("os") String os,
                                            @Part("ver") int ver);


    /**
     * Typed UserOffCodeResponse; setOffCode and checkOfferCode instead send a single code against
     * a factor_id.
     */
    @Multipart
    @POST("get_userOfferCodes")
    Single<UserOffCodeResponse> getUserOfferCodes(@Part("user_id") int user_id,
                                                          @Part("salt") String salt,
                                                          @Part("os") String os,
                                                          @Part("ver") int ver);



    /**
     * perpage precedes page in both the parameters and the parts, the reverse of
     * getUserAddressList.
     */
    @Multipart
    @POST("get_userServiceList")
    Single<JsonPayloadResponse> getUserServices(@Part("user_id") int user_id,
                                                      @Part("salt") String salt,
                                                      @Part("perpage") int perpage,
                                                      @Part("page") int page,
                                                      @Part("os") String os,
                                                      @Part("ver") int ver);


    /**
     * The Java parameter serviceId is sent under the part name service, and city is an int here
     * but a String in checkBanArea; date and time are plain strings with no format enforced by
     * this interface.
     */
    @Multipart
    @POST("getDateLimits")
    Single<JsonPayloadResponse> getDateLimits(@Part("date") String date,
                                                @Part("time") String time,
                                                @Part("service") String serviceId,
                                                @Part("service_type") long service_type,
                                                @Part("city") int city,
                                                @Part("os") String os,
                                                @Part("ver") int ver);


    /**
     * Fetches one factor by int factor_id; cancelService posts the same parts to cancel_factor.
     */
    @Multipart
    @POST("get_factor")
    Single<JsonPayloadResponse> getFactor(@Part("user_id") int user_id,
                                                @Part("salt") String salt,
                                                @Part("factor_id") int factor_id,
                                                @Part("os") String os,
                                                @Part("ver") int ver);

    /**
     * Same parts as getFactor, posted to cancel_factor.
     */
    @Multipart
    @POST("cancel_factor")
    Single<JsonPayloadResponse> cancelService(@Part("user_id") int user_id,
                                             @Part("salt") String salt,
                                             @Part("factor_id") int factor_id,
                                             @Part("os") String os,
                                             @Part("ver") int ver);


    /**
     * Part order is state, city, address, location, title, then main_address and tmp as ints;
     * editUserAddress orders title, address, location instead, so positional String arguments are
     * easy to misplace.
     */
    @Multipart
    @POST("setUserAddress")
    Single<JsonPayloadResponse> setUserAddress(@Part("user_id") int user_id,
                                                @Part("salt") String salt,
                                                @Part("state") int state,
                                                @Part("city") int city,
                                                @Part("address") String address,
                                                @Part("location") String location,
                                                @Part("title") String title,
                                                @Part("main_address") int main_address,
                                                @Part("tmp") int tmp,
                                                @Part("os") String os,
                                                @Part("ver") int ver);

    /**
     * model_id and color_id are longs; getSavedCar reads saved cars back as CarDetailsResponse.
     */
    @Multipart
    @POST("save_car")
    Single<JsonPayloadResponse> saveCar(@Part("user_id") int user_id,
                                       @Part("salt") String salt,
                                       @Part("model_id") long model_id,
                                       @Part("color_id") long color_id,
                                       @Part("os") String os,
                                       @Part("ver") int ver);

    /**
     * Sends the code under the part name code, whereas setOffCode and setFactorPaymentMethod send
     * it as off_code.
     */
    @Multipart
    @POST("check_offerCode")
    Single<JsonPayloadResponse> checkOfferCode(@Part("user_id") int user_id,
                                                @Part("salt") String salt,
                                                @Part("factor_id") int factor_id,
                                                @Part("code") String code,
                                                @Part("os") String os,
                                                @Part("ver") int ver);


    /**
     * payment_method is an int, and the offCode parameter goes out as the off_code part.
     */
    @Multipart
    @POST("set_factorPaymentMethod")
    Single<JsonPayloadResponse> setFactorPaymentMethod(@Part("user_id") int user_id,
                                                @Part("salt") String salt,
                                                @Part("factor_id") int factor_id,
                                                @Part("payment_method") int payment_method,
                                                @Part("off_code") String offCode,
                                                @Part("os") String os,
                                                @Part("ver") int ver);

    /**
     * Posts a code string with no factor_id, unlike checkOfferCode and setOffCode.
     */
    @Multipart
    @POST("set_giftcode")
    Single<JsonPayloadResponse> setGiftCode(@Part("user_id") int user_id,
                                          @Part("salt") String salt,
                                          @Part("code") String code,
                                          @Part("os") String os,
                                          @Part("ver") int ver);


    /**
     * Sends a player_id string and returns BooleanResponse rather than a JSON payload.
     */
    @Multipart
    @POST("setUserInfo")
    Single<BooleanResponse> setUserInfo(@Part("user_id") int user_id,
                                                 @Part("salt") String salt,
                                                 @Part("player_id") String player_id,
                                                 @Part("os") String os,
                                                 @Part("ver") int ver);


    /**
     * Sends identity and pass without user_id or salt; the reply is a JsonPayloadResponse.
     */
    @Multipart
    @POST("userLogin")
    Single<JsonPayloadResponse> userLogin(@Part("identity") String identity,
                                     @Part("pass") String pass,
                                     @Part("os") String os,
                                     @Part("ver") int ver);

    /**
     * Returns BooleanResponse, like setUserInfo and getUserMeta.
     */
    @Multipart
    @POST("userLogout")
    Single<BooleanResponse> userLogout(@Part("user_id") int user_id,
                                                  @Part("salt") String salt,
                                                  @Part("os") String os,
                                                  @Part("ver") int ver);


    /**
     * The body is parsed as ErrorResponse, the only call in this interface using that type.
     */
    @Multipart
    @POST("lostPass")
    Single<ErrorResponse> lostPass(@Part("identity") String identity,
                                  @Part("os") String os,
                                  @Part("ver") int ver);


    /**
     * Sends code with the new pass; checkLostPassCode posts phone and code instead.
     */
    @Multipart
    @POST("reset_pass")
    Single<JsonPayloadResponse> resetPass(@Part("code") String code,
                                         @Part("pass") String pass,
                                         @Part("os") String os,
                                         @Part("ver") int ver);

    /**
     * Like resetPass it carries no user_id or salt, pairing the code with a phone.
     */
    @Multipart
    @POST("check_lostPassCode")
    Single<JsonPayloadResponse> checkLostPassCode(@Part("phone") String phone,
                                             @Part("code") String code,
                                             @Part("os") String os,
                                             @Part("ver") int ver);

    /**
     * The parameter ticketId is sent as the ticket_id part.
     */
    @Multipart
    @POST("get_ticketDetail")
    Single<JsonPayloadResponse> getTicketDetails(@Part("user_id") int user_id,
                                             @Part("salt") String salt,
                                             @Part("ticket_id") int ticketId,
                                             @Part("os") String os,
                                             @Part("ver") int ver);

    /**
     * title and content are plain string parts; setTicketReply sends content against an existing
     * ticket_id instead of a title.
     */
    @Multipart
    @POST("set_newTicket")
    Single<JsonPayloadResponse> setNewTicket(@Part("user_id") int user_id,
                                                @Part("salt") String salt,
                                                @Part("title") String title,
                                                @Part("content") String content,
                                                @Part("os") String os,
                                                @Part("ver") int ver);


    /**
     * Sends content with an int ticket_id and no title.
     */
    @Multipart
    @POST("set_ticketReply")
    Single<JsonPayloadResponse> setTicketReply(@Part("user_id") int user_id,
                                                    @Part("salt") String salt,
                                                    @Part("ticket_id") int ticket_id,
                                                    @Part("content") String content,
                                                    @Part("os") String os,
                                                    @Part("ver") int ver);


    @Multipart
    @POST("get_saved_cars")
    Single<CarDetailsResponse> getSavedCar(@Part("user_id") int user_id,
                                                        @Part("salt") String salt,
                                                        @Part("os") String os,
                                                        @Part("ver") int ver);

    /**
     * Sends a key string part; the reply is parsed as BooleanResponse.
     */
    @Multipart
    @POST("get_usermeta")
    Single<BooleanResponse> getUserMeta(@Part("user_id") int user_id,
                                                      @Part("salt") String salt,
                                                      @Part("key") String key,
                                                      @Part("os") String os,
                                                      @Part("ver") int ver);

    /**
     * Sends name, email and phone as free parts with no user_id or salt, and returns an Observable
     * that emits the single response.
     */
    @Multipart
    @POST("contact")
    Observable<JsonPayloadResponse> contact(@Part("title") String title,
                                       @Part("content") String content,
                                       @Part("name") String name,
                                       @Part("email") String email,
                                       @Part("phone") String phone,
                                       @Part("os") String os,
                                       @Part("ver") int ver);


    /**
     * Sends only os and ver.
     */
    @Multipart
    @POST("credit_packs")
    Single<AccountPackResponse> getCreditPacks(@Part("os") String os,
                                                      @Part("ver") int ver);


    /**
     * Observable like setOffCode; service_id is an int.
     */
    @Multipart
    @POST("delete_serviceItem")
    Observable<JsonPayloadResponse> deleteServiceItem(@Part("user_id") int user_id,
                                             @Part("salt") String salt,
                                             @Part("service_id") int service_id,
                                             @Part("os") String os,
                                             @Part("ver") int ver);


    /**
     * Both newpass parts are sent as given; nothing in this interface checks that they match.
     */
    @Multipart
    @POST("editUser")
    Observable<BooleanResponse> editUser(@Part("user_id") int user_id,
                                         @Part("salt") String salt,
                                         @Part("first_name") String first_name,
                                         @Part("last_name") String last_name,
                                         @Part("oldpass") String oldpass,
                                         @Part("newpass1") String newpass1,
                                         @Part("newpass2") String newpass2,
                                         @Part("os") String os,
                                         @Part("ver") int ver);

    /**
     * addrId is sent as the long addr_id; the String parts run title, address, location.
     */
    @Multipart
    @POST("edit_address")
    Observable<JsonPayloadResponse> editUserAddress(@Part("user_id") int user_id,
                                      @Part("salt") String salt,
                                      @Part("addr_id") long addrId,
                                      @Part("title") String title,
                                      @Part("address") String address,
                                      @Part("location") String location,
                                      @Part("os") String os,
                                      @Part("ver") int ver);

    /**
     * Overloads the multipart editUser by parameter type and returns Single rather than Observable.
     */
    @FormUrlEncoded
    @POST("editUser")
    Single<BooleanResponse> editUser(@FieldMap HashMap<String, Object> fields);



    /**
     * Form-encoded and Observable; the map's entries become the form fields as they are.
     */
    @FormUrlEncoded
    @POST("testInput")
    Observable<JsonPayloadResponse> testInput(@FieldMap HashMap<String, Object> fields);


    /**
     * Form-encoded; every field name comes from the caller's map.
     */
    @FormUrlEncoded
    @POST("set_score")
    Single<JsonPayloadResponse> setScore(@FieldMap HashMap<String, Object> fields);




    /**
     * city and area are strings here while other calls send city as an int; serviceType goes out
     * as service_type.
     */
    @Multipart
    @POST("checkBanArea")
    Single<CityBanResponse> checkBanArea(@Part("service_type") long serviceType,
                                         @Part("city") String city,
                                         @Part("area") String area,
                                         @Part("os") String os,
                                         @Part("ver") int ver);

    /**
     * Form-encoded variant of the multipart setFactorPaymentMethod, on the same path but returning
     * Observable.
     */
    @FormUrlEncoded
    @POST("set_factorPaymentMethod")
    Observable<JsonPayloadResponse> setFactorPaymentMethod(@FieldMap HashMap<String, Object> fields);


    /**
     * Posts multipart to the path that loader posts form-encoded, adding a type part and parsing
     * the reply as DbListResponse.
     */
    @Multipart
    @POST("loader")
    Single<DbListResponse> getColors(@Part("type") String type,
                                               @Part("os") String os,
                                               @Part("ver") int ver);

    /**
     * Sends only os and ver and returns DataResponse.
     */
    @Multipart
    @POST("versionControl")
    Single<DataResponse> versionControl(@Part("os") String os,
                                        @Part("ver") int ver);

    /**
     * typeID is sent as the id part, and the body type is Object, so callers get whatever the
     * converter builds for an untyped value and must cast it.
     */
    @Multipart
    @POST("preparingData")
    Single<Object> preparingData(@Part("id") int typeID,
                                  @Part("os") String os,
                                  @Part("ver") int ver);

}
