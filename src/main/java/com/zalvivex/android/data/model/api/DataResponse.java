/*
 * Holds a parsed reply with an integer "status" and a "data" list of VersionedEntity; a missing
 * key leaves 0 or null.
 */
package com.zalvivex.android.data.model.api;

import com.zalvivex.android.data.model.db.VersionedEntity;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class DataResponse {
    @SerializedName("status")
    private int status;

    @SerializedName("data")
    private ArrayList<VersionedEntity> data;

    public int getStatus() {
        return status;
    }

    public ArrayList<VersionedEntity> getData() {
        return data;
    }
}
