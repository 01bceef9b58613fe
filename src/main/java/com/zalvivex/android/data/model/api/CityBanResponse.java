/*
 * Wraps one CityBanInfo, not a list, with an integer status; data is null if absent.
 */
package com.zalvivex.android.data.model.api;

public class CityBanResponse {
    private CityBanInfo data;
    private int status;

    public int getStatus() {
        return status;
    }

    public CityBanInfo getData() {
        return data;
    }
}
