/*
 * Decoded reply listing LoaderData entries under data beside an integer status. Only data carries
 * @SerializedName, and it is null when absent.
 */
package com.zalvivex.android.data.model.api;

import com.zalvivex.android.data.model.others.LoaderData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LoaderDataResponse {
    private int status;
    @SerializedName("data")
    private ArrayList<LoaderData> data;

    public int getStatus() {
        return status;
    }

    public ArrayList<LoaderData> getData() {
        return data;
    }
}
