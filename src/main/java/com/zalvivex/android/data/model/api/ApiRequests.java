package com.zalvivex.android.data.model.api;

/**
 * Request bodies. Field names become JSON keys, and most carry userId, salt, os and version
 * alongside their own fields.
 */
public class ApiRequests {

    // Address Requests
    public static class PagedRequest {
        private int userId;
        private String salt;
        private int page;
        private int perPage;
        private String os;
        private int version;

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

    public static class AddressRequest {
        private int userId;
        private String salt;
        /**
         * addressId is a long, while userId stays an int.
         */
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

    public static class AddAddressRequest {
        private int userId;
        private String salt;
        private int stateId;
        private int cityId;
        private String address;
        private String location;
        private String title;
        /**
         * mainAddress and temp are ints sent as flags rather than booleans, so the server's 0/1
         * convention applies.
         */
        private int mainAddress;
        private int temp;
        private String os;
        private int version;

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
     * banCheck tells the server whether to run the ban check for this location.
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
}
