/*
 * Decoded city entry in which only ban is readable; ban reads false when the reply omits it.
 */
package com.zalvivex.android.data.model.api;

import com.google.gson.annotations.SerializedName;

public class CityBanInfo {
    @SerializedName("city_title")
    private String city;
    private boolean ban;
    private String area;
    private String error;

    public boolean isBan() {
        return ban;
    }
}
