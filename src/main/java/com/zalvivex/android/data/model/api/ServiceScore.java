/*
 * Carries a compact view of a service: its id, date and time, raw options string, brand title and
 * parent, type title, and LoaderData option details. Gson fills it from JSON by the annotated
 * keys, and Android parceling copies all eight fields in one fixed order.
 */
package com.zalvivex.android.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvivex.android.data.model.others.LoaderData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceScore implements Parcelable {

    @SerializedName("id")
    private long id;

    @SerializedName("service_date")
    private String serviceDate;

    @SerializedName("service_time")
    private String serviceTime;

    @SerializedName("options")
    private String options;

    @SerializedName("brand_title")
    private String brandTitle;

    @SerializedName("brand_parent")
    private long brandParent;

    @SerializedName("type_title")
    private String typeTitle;

    @SerializedName("options_detail")
    private ArrayList<LoaderData> optionsDetails;

    /**
     * The read order mirrors writeToParcel. The two longs sit first and sixth, and the options
     * list comes last.
     */
    protected ServiceScore(Parcel in) {
        id = in.readLong();
        serviceDate = in.readString();
        serviceTime = in.readString();
        options = in.readString();
        brandTitle = in.readString();
        brandParent = in.readLong();
        typeTitle = in.readString();
        // createTypedArrayList returns a fresh list, or null if a null list was written.
        // optionsDetails is therefore null after unparceling whenever it was null before.
        optionsDetails = in.createTypedArrayList(LoaderData.CREATOR);
    }

    public ServiceScore() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(serviceDate);
        dest.writeString(serviceTime);
        dest.writeString(options);
        dest.writeString(brandTitle);
        dest.writeLong(brandParent);
        dest.writeString(typeTitle);
        dest.writeTypedList(optionsDetails);
    }

    public long getId() {
        return id;
    }

    public String getBrandTitle() {
        return brandTitle;
    }

    /**
     * Returns the live list, which can be null when the JSON had no options_detail key.
     */
    public ArrayList<LoaderData> getOptionsDetails() {
        return optionsDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ServiceScore> CREATOR = new Creator<ServiceScore>() {
        @Override
        public ServiceScore createFromParcel(Parcel in) {
            return new ServiceScore(in);
        }

        @Override
        public ServiceScore[] newArray(int size) {
            return new ServiceScore[size];
        }
    };
}
