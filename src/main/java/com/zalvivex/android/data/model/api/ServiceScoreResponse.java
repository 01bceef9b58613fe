/*
 * Decoded reply listing ServiceScore entries under data beside an integer status. The list is null
 * when the reply omits data.
 */
package com.zalvivex.android.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceScoreResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private ArrayList<ServiceScore> data;

    public int getStatus() {
        return status;
    }

    public ArrayList<ServiceScore> getData() {
        return data;
    }
}
