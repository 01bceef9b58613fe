package com.zalvivex.android.tools;

import com.zalvivex.android.models.AddressListResponse;
import com.zalvivex.android.models.ColorsResponse;
import com.zalvivex.android.models.CreditPacksResponse;
import com.zalvivex.android.models.GeneralResponse;
import com.zalvivex.android.models.LoginResponse;
import com.zalvivex.android.models.LostPassResponse;
import com.zalvivex.android.models.OfferCodesResponse;
import com.zalvivex.android.models.PaymentReportResponse;
import com.zalvivex.android.models.PreparingDataResponse;
import com.zalvivex.android.models.ScoreListResponse;
import com.zalvivex.android.models.UserMetaResponse;
import com.zalvivex.android.models.UserResponse;
import com.zalvivex.android.models.VersionListResponse;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit endpoint definitions. Most calls send "os" and "ver" parts, and each returns a d.b_2 of
 * the matching response model.
 */
public interface IZalviVexApi
{
    @Multipart @POST( "userLogin" ) d.b_2<LoginResponse>
    userLogin( @Part( "identity" ) String phone, @Part( "pass" ) String pass,
               @Part( "os" ) String os, @Part( "ver" ) int ver );

    @Multipart @POST( "userLogout" ) d.b_2<UserResponse>
    userLogout( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "os" ) String os,
                @Part( "ver" ) int ver );

    @Multipart @POST( "userRegister" ) d.b_2<GeneralResponse>
    userRegister( @Part( "phone" ) String phone, @Part( "pass" ) String pass, @Part( "invite_id" ) String inviteId,
                  @Part( "os" ) String os, @Part( "ver" ) int ver );

    @Multipart @POST( "reset_pass" ) d.b_2<GeneralResponse>
    resetPass( @Part( "code" ) String code, @Part( "pass" ) String pass, @Part( "os" ) String os,
               @Part( "ver" ) int ver );

    @Multipart @POST( "lostPass" ) d.b_2<LostPassResponse>
    lostPass( @Part( "identity" ) String phone, @Part( "os" ) String os, @Part( "ver" ) int ver );

    @Multipart @POST( "getUserAddressList" ) d.b_2<AddressListResponse>
    getUserAddressList( @Part( "user_id" ) int userId, @Part( "salt" ) String salt,
                        @Part( "page" ) int page, @Part( "perpage" ) int perPage,
                        @Part( "os" ) String os, @Part( "ver" ) int version );

    @Multipart @POST( "delete_serviceItem" ) d.b_2<GeneralResponse>
    deleteServiceItem( @Part( "user_id" ) int userId, @Part( "salt" ) String salt,
                       @Part( "service_id" ) int serviceId, @Part( "os" ) String os,
                       @Part( "ver" ) int ver );

    /**
     * Form-encoded variant; the caller supplies every field, including os and ver, in the map.
     */
    @FormUrlEncoded @POST( "set_service" ) d.b_2<GeneralResponse>
    setService( @FieldMap HashMap<String, Object> paramHashMap );

    @Multipart @POST( "getInfo" ) d.b_2<GeneralResponse>
    getInfo( @Part( "user_id" ) int userId, @Part( "salt" ) String salt,
             @Part( "info" ) String info, @Part( "os" ) String os, @Part( "ver" ) int ver );

    @Multipart @POST( "getDateLimits" ) d.b_2<GeneralResponse>
    getDateLimits( @Part( "date" ) String date, @Part( "time" ) String time,
                   @Part( "service" ) String service, @Part( "os" ) String os, @Part( "ver" ) int ver );

    @Multipart @POST( "preparingData" ) d.b_2<PreparingDataResponse>
    preparingData( @Part( "id" ) int id, @Part( "os" ) String os, @Part( "ver" ) int ver );

    @Multipart @POST( "get_userServiceList" ) d.b_2<GeneralResponse>
    getUserFactors( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "perpage" ) int perPage,
                    @Part( "page" ) int page, @Part( "os" ) String os, @Part( "ver" ) int version );

    @Multipart @POST( "get_ticketList" ) d.b_2<GeneralResponse>
    getTicketList( @Part( "user_id" ) int userId, @Part( "salt" ) String salt,
                   @Part( "offset" ) int offset, @Part( "os" ) String os, @Part( "ver" ) int ver );

    @Multipart @POST( "set_newTicket" ) d.b_2<GeneralResponse>
    setNewTicket( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "title" ) String title,
                  @Part( "content" ) String content, @Part( "os" ) String os, @Part( "ver" ) int version );

    @Multipart @POST( "deleteTicket" ) d.b_2<GeneralResponse>
    deleteTicket( @Part( "user_id" ) int userId, @Part( "salt" ) String salt,
                  @Part( "ticket_id" ) int ticketId, @Part( "os" ) String os, @Part( "ver" ) int ver );

    @Multipart @POST( "get_ticketDetail" ) d.b_2<GeneralResponse>
    getTicketDetails( @Part( "user_id" ) int userId, @Part( "salt" ) String salt,
                      @Part( "ticket_id" ) int ticketId, @Part( "os" ) String os, @Part( "ver" ) int ver );

    @Multipart @POST( "set_ticketReply" ) d.b_2<GeneralResponse>
    setTicketReply( @Part( "user_id" ) int userId, @Part( "salt" ) String salt,
                    @Part( "ticket_id" ) int ticketId, @Part( "content" ) String content,
                    @Part( "os" ) String os, @Part( "ver" ) int ver );

    /**
     * Sends no os or ver, unlike most endpoints.
     */
    @Multipart @POST( "get_usermeta" ) d.b_2<UserMetaResponse>
    getUserMeta( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "key" ) String metaKeySet );

    @FormUrlEncoded @POST( "confirmUserPhone" ) d.b_2<GeneralResponse>
    confirmUserPhone( @FieldMap HashMap<String, Object> paramHashMap );

    @Multipart @POST( "paymentReport" ) d.b_2<PaymentReportResponse>
    paymentList( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "offset" ) int offset,
                 @Part( "os" ) String os, @Part( "ver" ) int version );

    @Multipart @POST( "check_lostPassCode" )
    d.b_2<GeneralResponse>
    checkLostPassCode( @Part( "phone" ) String phone, @Part( "code" ) String code,
            @Part( "os" ) String os, @Part( "ver" ) int version );

    @Multipart @POST( "check_confirmPhone" )
    d.b_2<GeneralResponse>
    checkConfirmPhone( @Part( "phone" ) String phone,
            @Part( "os" ) String os, @Part( "ver" ) int version );

    @Multipart @POST("contact") d.b_2 <GeneralResponse>
    contact( @Part( "title" ) String title, @Part( "content" ) String content, @Part( "name" ) String name, @Part( "email" ) String email,
             @Part( "phone" ) String phone, @Part( "os" ) String os, @Part( "ver" ) int ver );

    @FormUrlEncoded @POST( "set_score" ) d.b_2<GeneralResponse>
    setScore( @FieldMap HashMap<String, Object> paramHashMap );

    @Multipart @POST( "get_scoreList" ) d.b_2<ScoreListResponse>
    getScoreList( @Part( "user_id" ) int userId, @Part( "salt" ) String salt,
                  @Part( "os" ) String os, @Part( "ver" ) int ver );

    @Multipart @POST( "setUserAddress" ) d.b_2<GeneralResponse>
    setUserAddress( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "state" ) int state,
                    @Part( "city" ) int city, @Part( "address" ) String address, @Part( "location" ) String location,
                    @Part( "title" ) String title, @Part( "main_address" ) int mainAddress,
                    @Part( "tmp" ) int tmp, @Part( "os" ) String os, @Part( "ver" ) int ver );

    @POST( "getColors" ) d.b_2<ColorsResponse>
    getColors();

    @Multipart @POST( "credit_packs" ) d.b_2<CreditPacksResponse>
    getCreditPacks( @Part( "os" ) String os, @Part( "ver" ) int version );

    @Multipart @POST( "deleteAddress" ) d.b_2<GeneralResponse>
    deleteAddress( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "addr_id" ) long addressId,
                   @Part( "os" ) String os, @Part( "ver" ) int ver );

    @Multipart @POST( "editUser" ) d.b_2<UserResponse>
    editUser( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "first_name" ) String firstName,
              @Part( "last_name" ) String lastName, @Part( "oldpass" ) String oldPass,
              @Part( "newpass1" ) String newPass1, @Part( "newpass2" ) String newPass2,
              @Part( "os" ) String os, @Part( "ver" ) int ver );

    /**
     * An overload on the same path as the multipart editUser, for callers that build the fields
     * themselves.
     */
    @FormUrlEncoded @POST( "editUser" ) d.b_2<UserResponse>
    editUser( @FieldMap HashMap<String, Object> paramHashMap );

    @Multipart @POST( "setUserInfo" ) d.b_2<UserResponse>
    setUserInfo( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "player_id" ) String playerId,
                 @Part( "os" ) String os, @Part( "ver" ) int version );

    @Multipart @POST( "setOffCode" ) d.b_2<GeneralResponse>
    setOffCode( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "factor_id" ) int factorId,
                @Part( "off_code" ) String offCode, @Part( "os" ) String os, @Part( "ver" ) int version );

    @Multipart @POST( "set_giftcode" ) d.b_2<GeneralResponse>
    setGiftCode( @Part( "user_id" ) int userId, @Part( "salt" ) String salt,
                 @Part( "code" ) String code, @Part( "os" ) String os, @Part( "ver" ) int version );

    @Multipart @POST( "cancel_factor" ) d.b_2<GeneralResponse>
    cancelFactor( @Part( "user_id" ) int userId, @Part( "salt" ) String salt,
                 @Part( "factor_id" ) int factorId, @Part( "os" ) String os, @Part( "ver" ) int version );

    @Multipart @POST( "get_factor" ) d.b_2<GeneralResponse>
    getFactor( @Part( "user_id" ) int userId, @Part( "salt" ) String salt,
               @Part( "factor_id" ) int factorId, @Part( "os" ) String os,
               @Part( "ver" ) int version );

    @Multipart @POST( "check_offerCode" ) d.b_2<GeneralResponse>
    checkOfferCode( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "factor_id" ) int factorId,
             @Part( "code" ) String code, @Part( "os" ) String os, @Part( "ver" ) int version );

    @Multipart @POST( "edit_address" ) d.b_2<GeneralResponse>
    editUserAddress( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "addr_id" ) long addrId,
             @Part( "title" ) String title, @Part( "address" ) String address, @Part( "location" ) String location,
                     @Part( "os" ) String os, @Part( "ver" ) int version );

    @FormUrlEncoded @POST( "set_factorPaymentMethod" ) d.b_2<GeneralResponse>
    setFactorPaymentMethod( @FieldMap HashMap<String, Object> paramHashMap );

    /**
     * Multipart overload of the form-encoded call above, on the same path.
     */
    @Multipart @POST( "set_factorPaymentMethod" ) d.b_2<GeneralResponse>
    setFactorPaymentMethod( @Part( "user_id" ) int userId, @Part( "salt" ) String salt, @Part( "factor_id" ) int factorId,
                            @Part( "payment_method" ) int paymentMethod, @Part( "off_code" ) String offCode,
                            @Part( "os" ) String os, @Part( "ver" ) int version );

    //GetUserOfferCodes
    @Multipart @POST( "get_userOfferCodes" ) d.b_2<OfferCodesResponse>
    getUserOfferCodes( @Part( "user_id" ) int userId, @Part( "salt" ) String salt );

    @FormUrlEncoded @POST( "testInput" ) d.b_2<GeneralResponse>
    testInput( @FieldMap HashMap<String, Object> paramHashMap );

    //Get Version Info
    @Multipart @POST( "versionControl" ) d.b_2 <VersionListResponse>
    versionControl( @Part( "os" ) String os, @Part( "ver" ) int version );

}
