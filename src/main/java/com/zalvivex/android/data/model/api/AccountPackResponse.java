/*
 * Decoded reply that pairs an integer status with the "data" array, read as a list of AccountPack.
 */
package com.zalvivex.android.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AccountPackResponse {
    @SerializedName("data")
    private ArrayList<AccountPack> data;
    private int status;

    public int getStatus() {
        return status;
    }

    /**
     * Returns null, not an empty list, when the reply has no "data" key.
     */
    public ArrayList<AccountPack> getData() {
        return data;
    }
}
