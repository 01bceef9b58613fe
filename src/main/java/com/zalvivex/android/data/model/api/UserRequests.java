/*
 * Request bodies for authentication, payment, factors, invoices, paged lists and service booking.
 * Most carry userId, salt, os and version. ServiceBookingRequest is the exception and sends no
 * user fields at all. Some classes repeat shapes from ApiRequests field for field: AuthRequest
 * matches UserAuthRequest, and PagedListRequest matches PagedRequest.
 */
package com.zalvivex.android.data.model.api;

public class UserRequests {

    // Authentication
    public static class AuthRequest {
        /**
         * Holds the same four fields as ApiRequests.UserAuthRequest; a change to one does not
         * reach the other.
         */
        private int userId;
        private String salt;
        private String os;
        private int version;

        public AuthRequest(int userId, String salt, String os, int version) {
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

    // Payment
    public static class PaymentRequest {
        /**
         * The only body in this group with an offCode String. factorId and paymentMethod are
         * adjacent ints, so a swapped call compiles and sends the method number as the factor.
         */
        private int userId;
        private String salt;
        private int factorId;
        private int paymentMethod;
        private String offCode;
        private String os;
        private int version;

        /**
         * Seven arguments are stored in field order. paymentMethod is an int with no range check,
         * so any value is accepted.
         */
        public PaymentRequest(int userId, String salt, int factorId, int paymentMethod, String offCode, String os, int version) {
            this.userId = userId;
            this.salt = salt;
            this.factorId = factorId;
            this.paymentMethod = paymentMethod;
            this.offCode = offCode;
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

        public int getPaymentMethod() {
            return paymentMethod;
        }

        public String getOffCode() {
            return offCode;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * FactorRequest and InvoiceRequest declare the same five fields in the same order, so they
     * build identical data and differ only by type.
     */
    public static class FactorRequest {
        private int userId;
        private String salt;
        private int factorId;
        private String os;
        private int version;

        public FactorRequest(int userId, String salt, int factorId, String os, int version) {
            this.userId = userId;
            this.salt = salt;
            this.factorId = factorId;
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

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * Matches ApiRequests.PagedRequest. page and perPage are adjacent ints, so swapping them, for
     * example (2, 10) for (10, 2), compiles and asks for another slice.
     */
    public static class PagedListRequest {
        private int userId;
        private String salt;
        private int page;
        private int perPage;
        private String os;
        private int version;

        public PagedListRequest(int userId, String salt, int page, int perPage, String os, int version) {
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
     * A field-for-field duplicate of FactorRequest.
     */
    public static class InvoiceRequest {
        private int userId;
        private String salt;
        private int factorId;
        private String os;
        private int version;

        public InvoiceRequest(int userId, String salt, int factorId, String os, int version) {
            this.userId = userId;
            this.salt = salt;
            this.factorId = factorId;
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

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    // Service Booking
    public static class ServiceBookingRequest {
        /**
         * Carries no userId or salt. cityId is an int while serviceTypeId is a long, matching the
         * long serviceType in ApiRequests.CityAreaRequest.
         */
        private String date;
        /**
         * date and time are plain Strings with no format check. service is a third String beside
         * them, so argument order among the three matters.
         */
        private String time;
        private String service;
        private int cityId;
        private long serviceTypeId;
        private String os;
        private int version;

        /**
         * Constructor order differs from field order: serviceTypeId comes before cityId here but
         * after it among the fields, so callers must follow this signature. When both values are
         * held in int variables, swapping them still compiles, since an int widens to long.
         */
        public ServiceBookingRequest(String date, String time, String service, long serviceTypeId, int cityId, String os, int version) {
            this.date = date;
            this.time = time;
            this.service = service;
            this.serviceTypeId = serviceTypeId;
            this.cityId = cityId;
            this.os = os;
            this.version = version;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getService() {
            return service;
        }

        public long getServiceTypeId() {
            return serviceTypeId;
        }

        public int getCityId() {
            return cityId;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }
}
