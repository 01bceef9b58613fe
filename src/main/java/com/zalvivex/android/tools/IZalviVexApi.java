/*
 * Declares the app's server calls for Retrofit, which builds an implementation at runtime, as
 * VersionControlService does with retrofit.create. Each method maps one POST path, relative to the
 * Retrofit base URL, to an rx.Observable; the request is made on subscription, and the body is
 * converted to the declared response model. Multipart methods send each @Part argument as a named
 * form part. Form-encoded methods send every entry of a HashMap that the caller builds as a field.
 * Most calls also carry user_id and salt parts.
 */
package com.zalvivex.android.tools;

import com.zalvivex.android.data.model.api.AccountPackResponse;
import com.zalvivex.android.data.model.api.BooleanResponse;
import com.zalvivex.android.data.model.api.DataResponse;
import com.zalvivex.android.data.model.api.DbListResponse;
import com.zalvivex.android.data.model.api.ErrorResponse;
import com.zalvivex.android.data.model.api.JsonDataResponse;
import com.zalvivex.android.data.model.api.JsonElementResponse;
import com.zalvivex.android.data.model.api.JsonPayloadResponse;
import com.zalvivex.android.data.model.api.ServiceScoreResponse;
import com.zalvivex.android.data.model.api.UserOffCodeResponse;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit endpoint definitions. Most calls send "os" and "ver" parts, and each returns an
 * rx.Observable of the matching response model.
 */
public interface IZalviVexApi
{
    /**
     * Part names come from the annotations, not from the Java parameters, so the phone argument
     * goes out as "identity".
     */
    @Multipart @POST( "userLogin" ) rx.Observable<JsonPayloadResponse>
    userLogin( @Part( "identity" ) String phone, @Part( "pass" ) String pass,
               @Part( "os" ) String os, @Part( "ver" ) int ver );

    @Multipart @POST( "userLogout" ) rx.Observable<BooleanResponse>
    userLogout( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "os" ) String os,
                @Part( "ver" ) int ver );

    /**
     * inviteId is sent as invite_id. Retrofit leaves a null part out of the request instead of
     * sending it empty.
     */
    @Multipart @POST( "userRegister" ) rx.Observable<JsonPayloadResponse>
    userRegister( @Part( "phone" ) String phone, @Part( "pass" ) String pass, @Part( "invite_id" ) String inviteId,
                  @Part( "os" ) String os, @Part( "ver" ) int ver );

    /**
     * Sends code and the new pass, with no identity or user_id part.
     */
    @Multipart @POST( "reset_pass" ) rx.Observable<JsonPayloadResponse>
    resetPass( @Part( "code" ) String code, @Part( "pass" ) String pass, @Part( "os" ) String os,
               @Part( "ver" ) int ver );

    /**
     * Responds with ErrorResponse instead of JsonPayloadResponse, so callers read a different
     * model here.
     */
    @Multipart @POST( "lostPass" ) rx.Observable<ErrorResponse>
    lostPass( @Part( "identity" ) String phone, @Part( "os" ) String os, @Part( "ver" ) int ver );

    /**
     * Sends page before perpage, while getUserFactors takes them in the opposite order, so
     * positional arguments must follow each signature.
     */
    @Multipart @POST( "getUserAddressList" ) rx.Observable<JsonElementResponse>
    getUserAddressList( @Part( "user_id" ) int userId, @Part( "salt" ) String salt,
                        @Part( "page" ) int page, @Part( "perpage" ) int perPage,
                        @Part( "os" ) String os, @Part( "ver" ) int version );

    @Multipart @POST( "delete_serviceItem" ) rx.Observable<JsonPayloadResponse>
    deleteServiceItem( @Part( "user_id" ) int userId, @Part( "salt" ) String salt,
                       @Part( "service_id" ) int serviceId, @Part( "os" ) String os,
                       @Part( "ver" ) int ver );

    /**
     * Form-encoded: every map entry becomes a field, and each value is converted to text. Retrofit
     * rejects a null key or value when it builds the request.
     */
    @FormUrlEncoded @POST( "set_service" ) rx.Observable<JsonPayloadResponse>
    setService( @FieldMap HashMap<String, Object> paramHashMap );

    @Multipart @POST( "getInfo" ) rx.Observable<JsonPayloadResponse>
    getInfo( @Part( "user_id" ) int userId, @Part( "salt" ) String salt,
             @Part( "info" ) String info, @Part( "os" ) String os, @Part( "ver" ) int ver );

    @Multipart @POST( "getDateLimits" ) rx.Observable<JsonPayloadResponse>
    getDateLimits( @Part( "date" ) String date, @Part( "time" ) String time,
                   @Part( "service" ) String service, @Part( "os" ) String os, @Part( "ver" ) int ver );

    /**
     * VersionControlService sends id 2 and reads a types_data key, or id 1 and reads types_id,
     * both from this same path.
     */
    @Multipart @POST( "preparingData" ) rx.Observable<JsonPayloadResponse>
    preparingData( @Part( "id" ) int id, @Part( "os" ) String os, @Part( "ver" ) int ver );

    /**
     * The annotation path get_userServiceList, not the method name, decides the endpoint. Here
     * perpage comes before page.
     */
    @Multipart @POST( "get_userServiceList" ) rx.Observable<JsonPayloadResponse>
    getUserFactors( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "perpage" ) int perPage,
                    @Part( "page" ) int page, @Part( "os" ) String os, @Part( "ver" ) int version );

    /**
     * Uses a single offset instead of page and perpage, as paymentList does.
     */
    @Multipart @POST( "get_ticketList" ) rx.Observable<JsonPayloadResponse>
    getTicketList( @Part( "user_id" ) int userId, @Part( "salt" ) String salt,
                   @Part( "offset" ) int offset, @Part( "os" ) String os, @Part( "ver" ) int ver );

    @Multipart @POST( "set_newTicket" ) rx.Observable<JsonPayloadResponse>
    setNewTicket( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "title" ) String title,
                  @Part( "content" ) String content, @Part( "os" ) String os, @Part( "ver" ) int version );

    @Multipart @POST( "deleteTicket" ) rx.Observable<JsonPayloadResponse>
    deleteTicket( @Part( "user_id" ) int userId, @Part( "salt" ) String salt,
                  @Part( "ticket_id" ) int ticketId, @Part( "os" ) String os, @Part( "ver" ) int ver );

    @Multipart @POST( "get_ticketDetail" ) rx.Observable<JsonPayloadResponse>
    getTicketDetails( @Part( "user_id" ) int userId, @Part( "salt" ) String salt,
                      @Part( "ticket_id" ) int ticketId, @Part( "os" ) String os, @Part( "ver" ) int ver );

    @Multipart @POST( "set_ticketReply" ) rx.Observable<JsonPayloadResponse>
    setTicketReply( @Part( "user_id" ) int userId, @Part( "salt" ) String salt,
                    @Part( "ticket_id" ) int ticketId, @Part( "content" ) String content,
                    @Part( "os" ) String os, @Part( "ver" ) int ver );

    /**
     * Sends no os or ver parts, unlike most calls here.
     */
    @Multipart @POST( "get_usermeta" ) rx.Observable<BooleanResponse>
    getUserMeta( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "key" ) String metaKeySet );

    /**
     * Form map like setService; the caller chooses every field name.
     */
    @FormUrlEncoded @POST( "confirmUserPhone" ) rx.Observable<JsonPayloadResponse>
    confirmUserPhone( @FieldMap HashMap<String, Object> paramHashMap );

    /**
     * Named paymentList but posts to paymentReport.
     */
    @Multipart @POST( "paymentReport" ) rx.Observable<JsonDataResponse>
    paymentList( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "offset" ) int offset,
                 @Part( "os" ) String os, @Part( "ver" ) int version );

    /**
     * Sends phone and code only, with no user_id or salt.
     */
    @Multipart @POST( "check_lostPassCode" )
    rx.Observable<JsonPayloadResponse>
    checkLostPassCode( @Part( "phone" ) String phone, @Part( "code" ) String code,
            @Part( "os" ) String os, @Part( "ver" ) int version );

    @Multipart @POST( "check_confirmPhone" )
    rx.Observable<JsonPayloadResponse>
    checkConfirmPhone( @Part( "phone" ) String phone,
            @Part( "os" ) String os, @Part( "ver" ) int version );

    /**
     * Carries name, email and phone parts instead of user_id and salt.
     */
    @Multipart @POST("contact") rx.Observable <JsonPayloadResponse>
    contact( @Part( "title" ) String title, @Part( "content" ) String content, @Part( "name" ) String name, @Part( "email" ) String email,
             @Part( "phone" ) String phone, @Part( "os" ) String os, @Part( "ver" ) int ver );

    /**
     * Another form map; the same null rule as setService applies.
     */
    @FormUrlEncoded @POST( "set_score" ) rx.Observable<JsonPayloadResponse>
    setScore( @FieldMap HashMap<String, Object> paramHashMap );

    @Multipart @POST( "get_scoreList" ) rx.Observable<ServiceScoreResponse>
    getScoreList( @Part( "user_id" ) int userId, @Part( "salt" ) String salt,
                  @Part( "os" ) String os, @Part( "ver" ) int ver );

    /**
     * Sends eleven parts in a fixed order. state, city, main_address and tmp are ints, so callers
     * pass numbers for them.
     */
    @Multipart @POST( "setUserAddress" ) rx.Observable<JsonPayloadResponse>
    setUserAddress( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "state" ) int state,
                    @Part( "city" ) int city, @Part( "address" ) String address, @Part( "location" ) String location,
                    @Part( "title" ) String title, @Part( "main_address" ) int mainAddress,
                    @Part( "tmp" ) int tmp, @Part( "os" ) String os, @Part( "ver" ) int ver );

    @POST( "getColors" ) rx.Observable<DbListResponse>
    getColors();

    /**
     * Sends only os and ver.
     */
    @Multipart @POST( "credit_packs" ) rx.Observable<AccountPackResponse>
    getCreditPacks( @Part( "os" ) String os, @Part( "ver" ) int version );

    /**
     * addr_id is a long here and in editUserAddress, while the other ids in this interface are
     * int.
     */
    @Multipart @POST( "deleteAddress" ) rx.Observable<JsonPayloadResponse>
    deleteAddress( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "addr_id" ) long addressId,
                   @Part( "os" ) String os, @Part( "ver" ) int ver );

    /**
     * Two editUser overloads share this path. This one sends fixed multipart parts, including the
     * old password and two copies of the new one; the next one sends a form map that the caller
     * fills. Retrofit resolves each interface method separately, so both are valid.
     */
    @Multipart @POST( "editUser" ) rx.Observable<BooleanResponse>
    editUser( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "first_name" ) String firstName,
              @Part( "last_name" ) String lastName, @Part( "oldpass" ) String oldPass,
              @Part( "newpass1" ) String newPass1, @Part( "newpass2" ) String newPass2,
              @Part( "os" ) String os, @Part( "ver" ) int ver );

    @FormUrlEncoded @POST( "editUser" ) rx.Observable<BooleanResponse>
    editUser( @FieldMap HashMap<String, Object> paramHashMap );

    /**
     * player_id is sent as a String part.
     */
    @Multipart @POST( "setUserInfo" ) rx.Observable<BooleanResponse>
    setUserInfo( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "player_id" ) String playerId,
                 @Part( "os" ) String os, @Part( "ver" ) int version );

    /**
     * Sends factor_id and off_code; checkOfferCode sends the same factor_id with the code under
     * the name "code".
     */
    @Multipart @POST( "setOffCode" ) rx.Observable<JsonPayloadResponse>
    setOffCode( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "factor_id" ) int factorId,
                @Part( "off_code" ) String offCode, @Part( "os" ) String os, @Part( "ver" ) int version );

    @Multipart @POST( "set_giftcode" ) rx.Observable<JsonPayloadResponse>
    setGiftCode( @Part( "user_id" ) int userId, @Part( "salt" ) String salt,
                 @Part( "code" ) String code, @Part( "os" ) String os, @Part( "ver" ) int version );

    @Multipart @POST( "cancel_factor" ) rx.Observable<JsonPayloadResponse>
    cancelFactor( @Part( "user_id" ) int userId, @Part( "salt" ) String salt,
                 @Part( "factor_id" ) int factorId, @Part( "os" ) String os, @Part( "ver" ) int version );

    @Multipart @POST( "get_factor" ) rx.Observable<JsonPayloadResponse>
    getFactor( @Part( "user_id" ) int userId, @Part( "salt" ) String salt,
               @Part( "factor_id" ) int factorId, @Part( "os" ) String os,
               @Part( "ver" ) int version );

    @Multipart @POST( "check_offerCode" ) rx.Observable<JsonPayloadResponse>
    checkOfferCode( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "factor_id" ) int factorId,
             @Part( "code" ) String code, @Part( "os" ) String os, @Part( "ver" ) int version );

    /**
     * Edits by addr_id; unlike setUserAddress, it sends no state, city, main_address or tmp parts.
     */
    @Multipart @POST( "edit_address" ) rx.Observable<JsonPayloadResponse>
    editUserAddress( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "addr_id" ) long addrId,
             @Part( "title" ) String title, @Part( "address" ) String address, @Part( "location" ) String location,
                     @Part( "os" ) String os, @Part( "ver" ) int version );

    /**
     * Form-map form of the next method; both post to set_factorPaymentMethod.
     */
    @FormUrlEncoded @POST( "set_factorPaymentMethod" ) rx.Observable<JsonPayloadResponse>
    setFactorPaymentMethod( @FieldMap HashMap<String, Object> paramHashMap );

    /**
     * Fixed-part version: payment_method is an int and off_code a String, which is dropped from
     * the request when null.
     */
    @Multipart @POST( "set_factorPaymentMethod" ) rx.Observable<JsonPayloadResponse>
    setFactorPaymentMethod( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "factor_id" ) int factorId,
                            @Part( "payment_method" ) int paymentMethod, @Part( "off_code" ) String offCode,
                            @Part( "os" ) String os, @Part( "ver" ) int version );

    //GetUserOfferCodes
    @Multipart @POST( "get_userOfferCodes" ) rx.Observable<UserOffCodeResponse>
    getUserOfferCodes( @Part( "user_id" ) int userId, @Part( "salt" ) String salt );

    /**
     * Form map with no fixed fields; whatever the caller puts in the map is sent.
     */
    @FormUrlEncoded @POST( "testInput" ) rx.Observable<JsonPayloadResponse>
    testInput( @FieldMap HashMap<String, Object> paramHashMap );

    //Get Version Info
    @Multipart @POST( "versionControl" ) rx.Observable <DataResponse>
    versionControl( @Part( "os" ) String os, @Part( "ver" ) int version );

}
