/*
 * Decoded error body with an integer status, an error message and a code. code is a String, so a
 * numeric code arrives as text.
 */
package com.zalvivex.android.data.model.api;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("error")
    private String error;
    @SerializedName("code")
    private String code;

    public int getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }

    public String getCode() {
        return code;
    }
}
