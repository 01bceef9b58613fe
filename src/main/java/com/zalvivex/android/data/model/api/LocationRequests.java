/*
 * Request body that pairs an apiToken with a latitude and longitude, in place of the userId and
 * salt used in ApiRequests.
 */
package com.zalvivex.android.data.model.api;

public class LocationRequests {

    public static class TokenLocation {
        private String apiToken = "";
        private double latitude = 0;
        private double longitude = 0;

        /**
         * The sole constructor sets all three fields, so the empty and zero starting values never
         * outlive construction.
         */
        public TokenLocation(String apiToken, double latitude, double longitude) {
            this.apiToken = apiToken;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public String getApiToken() {
            return apiToken;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }

}
