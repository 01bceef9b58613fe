/*
 * Request bodies the client fills once through a constructor whose parameters follow the field
 * order and are stored unchanged. Callers pick a class by the fields a call needs. Several classes
 * declare exactly the same fields, so only the type name tells them apart. Two paging styles sit
 * side by side: page with perPage, and a single offset. The location, identity, phone and code
 * classes need no user id to build.
 */
package com.zalvivex.android.data.model.api;

/**
 * Request bodies. Field names become JSON keys, and most carry userId, salt, os and version
 * alongside their own fields. Every nested type is immutable once built: fields are set only in the
 * constructor and exposed through getters, with no setters.
 */
public class ApiRequests {

    // Address Requests
    public static class PagedRequest {
        /**
         * Page-based paging sends page and perPage as two separate ints, unlike UserOffsetRequest,
         * which sends one offset. Nothing here checks that either value is positive or that
         * perPage is nonzero.
         */
        private int userId;
        private String salt;
        private int page;
        private int perPage;
        private String os;
        /**
         * version is an int in every class of this group, so callers pass a whole number rather
         * than a dotted version name.
         */
        private int version;

        /**
         * page and perPage are neighbouring ints, so swapping them still compiles and asks for a
         * different slice, for example (1, 20) against (20, 1).
         */
        public PagedRequest(int userId, String salt, int page, int perPage, String os, int version) {
            this.userId = userId;
            this.salt = salt;
            this.page = page;
            this.perPage = perPage;
            this.os = os;
            this.version = version;
        }

        public int getUserId() {
            return userId;
        }

        public String getSalt() {
            return salt;
        }

        public int getPage() {
            return page;
        }

        public int getPerPage() {
            return perPage;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * Targets one address by id. addressId is a long while userId is an int, so an address id
     * above Integer.MAX_VALUE (2147483647) fits here, but a user id that large cannot.
     */
    public static class AddressRequest {
        private int userId;
        private String salt;
        private long addressId;
        private String os;
        private int version;

        public AddressRequest(int userId, String salt, long addressId, String os, int version) {
            this.userId = userId;
            this.salt = salt;
            this.addressId = addressId;
            this.os = os;
            this.version = version;
        }

        public int getUserId() {
            return userId;
        }

        public String getSalt() {
            return salt;
        }

        public long getAddressId() {
            return addressId;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * The widest body in this group, with eleven fields sent together. Nothing is validated, so
     * blank strings or zero ids pass through unchanged.
     */
    public static class AddAddressRequest {
        private int userId;
        private String salt;
        private int stateId;
        private int cityId;
        private String address;
        private String location;
        private String title;
        private int mainAddress;
        private int temp;
        private String os;
        private int version;

        /**
         * Positional arguments need care. stateId and cityId are neighbouring ints; address,
         * location and title are three Strings in a row; mainAddress and temp are two more ints.
         * Any swap inside one of those runs compiles and puts the values into the wrong fields.
         */
        public AddAddressRequest(int userId, String salt, int stateId, int cityId, String address, String location, String title, int mainAddress, int temp, String os, int version) {
            this.userId = userId;
            this.salt = salt;
            this.stateId = stateId;
            this.cityId = cityId;
            this.address = address;
            this.location = location;
            this.title = title;
            this.mainAddress = mainAddress;
            this.temp = temp;
            this.os = os;
            this.version = version;
        }

        public int getUserId() {
            return userId;
        }

        public String getSalt() {
            return salt;
        }

        public int getStateId() {
            return stateId;
        }

        public int getCityId() {
            return cityId;
        }

        public String getAddress() {
            return address;
        }

        public String getLocation() {
            return location;
        }

        public String getTitle() {
            return title;
        }

        public int getMainAddress() {
            return mainAddress;
        }

        public int getTemp() {
            return temp;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    // Location Requests
    public static class CityAreaRequest {
        /**
         * Looks up by city and area names with a serviceType held as a long. It carries no userId
         * or salt, so it can be built with no user id at hand.
         */
        private long serviceType;
        private String city;
        private String area;
        private String os;
        private int version;

        public CityAreaRequest(long serviceType, String city, String area, String os, int version) {
            this.serviceType = serviceType;
            this.city = city;
            this.area = area;
            this.os = os;
            this.version = version;
        }

        public long getServiceType() {
            return serviceType;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * Sends a location string with a banCheck flag and a long serviceType, again with no user
     * fields. The boolean is read through isBanCheck, following the bean naming for booleans, so
     * there is no getBanCheck.
     */
    public static class BanCheckLocationRequest {
        private String location;
        private boolean banCheck;
        private long serviceType;
        private String os;
        private int version;

        public BanCheckLocationRequest(String location, boolean banCheck, long serviceType, String os, int version) {
            this.location = location;
            this.banCheck = banCheck;
            this.serviceType = serviceType;
            this.os = os;
            this.version = version;
        }

        public String getLocation() {
            return location;
        }

        public boolean isBanCheck() {
            return banCheck;
        }

        public long getServiceType() {
            return serviceType;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }


    /**
     * info is a single free String. Any structure inside it is built by the caller, and this class
     * passes it through unchanged.
     */
    public static class UserInfoRequest {
        private int userId;
        private String salt;
        private String info;
        private String os;
        private int version;

        public UserInfoRequest(int userId, String salt, String info, String os, int version) {
            this.userId = userId;
            this.salt = salt;
            this.info = info;
            this.os = os;
            this.version = version;
        }

        public int getUserId() {
            return userId;
        }

        public String getSalt() {
            return salt;
        }

        public String getInfo() {
            return info;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * Pairs identity with pass and needs no userId or salt. Both are kept exactly as the caller
     * gives them, in plain String fields.
     */
    public static class IdentityPassRequest {
        private String identity;
        private String pass;
        private String os;
        private int version;

        public IdentityPassRequest(String identity, String pass, String os, int version) {
            this.identity = identity;
            this.pass = pass;
            this.os = os;
            this.version = version;
        }

        public String getIdentity() {
            return identity;
        }

        public String getPass() {
            return pass;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * Adds a phone and a reqType to the user fields. reqType is free text, and nothing here limits
     * it to a fixed set of values.
     */
    public static class UserPhoneTypedRequest {
        private int userId;
        private String salt;
        private String phone;
        private String reqType;
        private String os;
        private int version;

        /**
         * phone and reqType are adjacent Strings, so calling with them the wrong way round still
         * compiles.
         */
        public UserPhoneTypedRequest(int userId, String salt, String phone, String reqType, String os, int version) {
            this.userId = userId;
            this.salt = salt;
            this.phone = phone;
            this.reqType = reqType;
            this.os = os;
            this.version = version;
        }

        public int getUserId() {
            return userId;
        }

        public String getSalt() {
            return salt;
        }

        public String getPhone() {
            return phone;
        }

        public String getReqType() {
            return reqType;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * Has the same shape as UserPhoneTypedRequest, with code in place of phone. The two classes
     * differ only in that one field.
     */
    public static class UserCodeTypedRequest {
        private int userId;
        private String salt;
        private String code;
        private String reqType;
        private String os;
        private int version;

        /**
         * code and reqType are adjacent Strings, so passing them in the wrong order still
         * compiles.
         */
        public UserCodeTypedRequest(int userId, String salt, String code, String reqType, String os, int version) {
            this.userId = userId;
            this.salt = salt;
            this.code = code;
            this.reqType = reqType;
            this.os = os;
            this.version = version;
        }

        public int getUserId() {
            return userId;
        }

        public String getSalt() {
            return salt;
        }

        public String getCode() {
            return code;
        }

        public String getReqType() {
            return reqType;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * The user fields plus reqType alone, for typed calls that need neither a phone nor a code.
     */
    public static class UserTypedRequest {
        private int userId;
        private String salt;
        private String reqType;
        private String os;
        private int version;

        public UserTypedRequest(int userId, String salt, String reqType, String os, int version) {
            this.userId = userId;
            this.salt = salt;
            this.reqType = reqType;
            this.os = os;
            this.version = version;
        }

        public int getUserId() {
            return userId;
        }

        public String getSalt() {
            return salt;
        }

        public String getReqType() {
            return reqType;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * UserAuthRequest, UserDeviceRequest, UserSessionRequest and UserSaltRequest declare the same
     * four fields in the same order, so any of them holds the same data. A change to one does not
     * reach the others.
     */
    public static class UserAuthRequest {
        private int userId;
        private String salt;
        private String os;
        private int version;

        public UserAuthRequest(int userId, String salt, String os, int version) {
            this.userId = userId;
            this.salt = salt;
            this.os = os;
            this.version = version;
        }

        public int getUserId() {
            return userId;
        }

        public String getSalt() {
            return salt;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * Has fields identical to UserAuthRequest. It is kept as its own type, so callers choose it by
     * name alone.
     */
    public static class UserDeviceRequest {
        private int userId;
        private String salt;
        private String os;
        private int version;

        public UserDeviceRequest(int userId, String salt, String os, int version) {
            this.userId = userId;
            this.salt = salt;
            this.os = os;
            this.version = version;
        }

        public int getUserId() {
            return userId;
        }

        public String getSalt() {
            return salt;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * Offset-based paging uses one int and no page size. TicketRequests.TicketListRequest has
     * exactly these fields too.
     */
    public static class UserOffsetRequest {
        private int userId;
        private String salt;
        private int offset;
        private String os;
        private int version;

        public UserOffsetRequest(int userId, String salt, int offset, String os, int version) {
            this.userId = userId;
            this.salt = salt;
            this.offset = offset;
            this.os = os;
            this.version = version;
        }

        public int getUserId() {
            return userId;
        }

        public String getSalt() {
            return salt;
        }

        public int getOffset() {
            return offset;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * Pairs a factorId int with a code String. FactorRequest and InvoiceRequest in UserRequests
     * carry factorId without a code.
     */
    public static class UserFactorRequest {
        private int userId;
        private String salt;
        private int factorId;
        private String code;
        private String os;
        private int version;

        public UserFactorRequest(int userId, String salt, int factorId, String code, String os, int version) {
            this.userId = userId;
            this.salt = salt;
            this.factorId = factorId;
            this.code = code;
            this.os = os;
            this.version = version;
        }

        public int getUserId() {
            return userId;
        }

        public String getSalt() {
            return salt;
        }

        public int getFactorId() {
            return factorId;
        }

        public String getCode() {
            return code;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * UserCodeTypedRequest without reqType: the user fields plus one code string.
     */
    public static class UserCodeRequest {
        private int userId;
        private String salt;
        private String code;
        private String os;
        private int version;

        public UserCodeRequest(int userId, String salt, String code, String os, int version) {
            this.userId = userId;
            this.salt = salt;
            this.code = code;
            this.os = os;
            this.version = version;
        }

        public int getUserId() {
            return userId;
        }

        public String getSalt() {
            return salt;
        }

        public String getCode() {
            return code;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * Has the same four fields as UserAuthRequest, UserDeviceRequest and UserSaltRequest. Only the
     * type name separates it from them.
     */
    public static class UserSessionRequest {
        private int userId;
        private String salt;
        private String os;
        private int version;

        public UserSessionRequest(int userId, String salt, String os, int version) {
            this.userId = userId;
            this.salt = salt;
            this.os = os;
            this.version = version;
        }

        public int getUserId() {
            return userId;
        }

        public String getSalt() {
            return salt;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * phone, pass and inviteId are three adjacent Strings with no user id, so a wrong argument
     * order compiles and can put the pass where the phone belongs. inviteId is text, unlike the
     * numeric ids elsewhere in this group.
     */
    public static class PhoneInviteRequest {
        private String phone;
        private String pass;
        private String inviteId;
        private String os;
        private int version;

        public PhoneInviteRequest(String phone, String pass, String inviteId, String os, int version) {
            this.phone = phone;
            this.pass = pass;
            this.inviteId = inviteId;
            this.os = os;
            this.version = version;
        }

        public String getPhone() {
            return phone;
        }

        public String getPass() {
            return pass;
        }

        public String getInviteId() {
            return inviteId;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * modelId and colorId are longs, matching CarDetails, which reads car_model and car_color as
     * Long. Because the two are adjacent longs, a swapped call still compiles.
     */
    public static class UserCarRequest {
        private int userId;
        private String salt;
        private long modelId;
        private long colorId;
        private String os;
        private int version;

        public UserCarRequest(int userId, String salt, long modelId, long colorId, String os, int version) {
            this.userId = userId;
            this.salt = salt;
            this.modelId = modelId;
            this.colorId = colorId;
            this.os = os;
            this.version = version;
        }

        public int getUserId() {
            return userId;
        }

        public String getSalt() {
            return salt;
        }

        public long getModelId() {
            return modelId;
        }

        public long getColorId() {
            return colorId;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * Has the same four fields as UserAuthRequest. salt here is just the shared field and adds
     * nothing beyond the other three classes.
     */
    public static class UserSaltRequest {
        private int userId;
        private String salt;
        private String os;
        private int version;

        public UserSaltRequest(int userId, String salt, String os, int version) {
            this.userId = userId;
            this.salt = salt;
            this.os = os;
            this.version = version;
        }

        public int getUserId() {
            return userId;
        }

        public String getSalt() {
            return salt;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * The user fields plus one key String, stored as given.
     */
    public static class UserKeyRequest {
        private int userId;
        private String salt;
        private String key;
        private String os;
        private int version;

        public UserKeyRequest(int userId, String salt, String key, String os, int version) {
            this.userId = userId;
            this.salt = salt;
            this.key = key;
            this.os = os;
            this.version = version;
        }

        public int getUserId() {
            return userId;
        }

        public String getSalt() {
            return salt;
        }

        public String getKey() {
            return key;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * PhoneVersionRequest and PhoneOsVersionRequest have the same three fields in the same order:
     * phone, os and version. Neither carries a user id.
     */
    public static class PhoneVersionRequest {
        private String phone;
        private String os;
        private int version;

        public PhoneVersionRequest(String phone, String os, int version) {
            this.phone = phone;
            this.os = os;
            this.version = version;
        }

        public String getPhone() {
            return phone;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * Pairs phone with code and needs no user id. They are two adjacent Strings, so order matters
     * at the call site.
     */
    public static class PhoneCodeRequest {
        private String phone;
        private String code;
        private String os;
        private int version;

        public PhoneCodeRequest(String phone, String code, String os, int version) {
            this.phone = phone;
            this.code = code;
            this.os = os;
            this.version = version;
        }

        public String getPhone() {
            return phone;
        }

        public String getCode() {
            return code;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * Carries neither a phone nor a user id: only code and password, plus os and version.
     */
    public static class CodePasswordRequest {
        private String code;
        private String password;
        private String os;
        private int version;

        public CodePasswordRequest(String code, String password, String os, int version) {
            this.code = code;
            this.password = password;
            this.os = os;
            this.version = version;
        }

        public String getCode() {
            return code;
        }

        public String getPassword() {
            return password;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * A field-for-field duplicate of PhoneVersionRequest, so either one builds the same data.
     */
    public static class PhoneOsVersionRequest {
        private String phone;
        private String os;
        private int version;

        public PhoneOsVersionRequest(String phone, String os, int version) {
            this.phone = phone;
            this.os = os;
            this.version = version;
        }

        public String getPhone() {
            return phone;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }
}
