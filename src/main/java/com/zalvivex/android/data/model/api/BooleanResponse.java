/*
 * Decoded reply whose data is one boolean. A missing data key reads as false, the same as an
 * explicit false.
 */
package com.zalvivex.android.data.model.api;

import com.google.gson.annotations.SerializedName;

public class BooleanResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private boolean data;

    public int getStatus() {
        return status;
    }

    public boolean isData() {
        return data;
    }
}
