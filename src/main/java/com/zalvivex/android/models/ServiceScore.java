/*
 * Carries a short summary of a service (date, time, options and brand) that Gson fills from JSON
 * and Android passes as a Parcel. Unlike the other models, id and brandParent are longs, so both
 * Parcel methods use writeLong and readLong for them. Swapping either one for an int call would
 * misread every value after it.
 */
package com.zalvivex.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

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
    /**
     * Only Gson or the Parcel sets it, and no getter exposes it, but it is still parcelled so
     * copies keep it.
     */
    @SerializedName("brand_parent")
    private long brandParent;

    public ServiceScore() {
    }

    protected ServiceScore(Parcel in) {
        id = in.readLong();
        serviceDate = in.readString();
        serviceTime = in.readString();
        options = in.readString();
        brandTitle = in.readString();
        brandParent = in.readLong();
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

    public long getId() {
        return id;
    }

    public String getOptions() {
        return options;
    }

    public String getBrandTitle() {
        return brandTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(serviceDate);
        dest.writeString(serviceTime);
        dest.writeString(options);
        dest.writeString(brandTitle);
        dest.writeLong(brandParent);
    }
}
