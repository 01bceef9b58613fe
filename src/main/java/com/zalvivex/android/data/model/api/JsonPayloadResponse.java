/*
 * Field for field the same as JsonElementResponse: an int status, and data left as a raw
 * JsonObject to be read by key.
 */
package com.zalvivex.android.data.model.api;

import com.google.gson.annotations.SerializedName;

public class JsonPayloadResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private com.google.gson.JsonObject data;

    public int getStatus() {
        return status;
    }

    public com.google.gson.JsonObject getData() {
        return data;
    }
}
