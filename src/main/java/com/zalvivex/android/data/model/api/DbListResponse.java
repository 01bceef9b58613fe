/*
 * Decoded reply whose data array is read straight into ColorEntity objects from the db package,
 * beside an integer status. data is null when the reply omits it.
 */
package com.zalvivex.android.data.model.api;

import com.zalvivex.android.data.model.db.ColorEntity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DbListResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private ArrayList<ColorEntity> data;

    public int getStatus() {
        return status;
    }

    public ArrayList<ColorEntity> getData() {
        return data;
    }
}
