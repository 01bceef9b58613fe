/*
 * Models a single service request with its car, brand, schedule and address details; Gson parses
 * it and it is parcelled between Android components. The two Parcel methods mirror each other over
 * twenty-one fields. position and colorId sit after color in that sequence even though they are
 * declared elsewhere, so the Parcel constructor must follow the order in writeToParcel, not
 * declaration order. setPosition is the only setter.
 */
package com.zalvivex.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Service implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("user_")
    private int user;
    @SerializedName("type")
    private int type;
    @SerializedName("addr_id")
    private int addrId;
    @SerializedName("brand_id")
    private int brandId;
    @SerializedName("service_date")
    private String serviceDate;
    @SerializedName("service_time")
    private String serviceTime;
    @SerializedName("description")
    private String description;
    /**
     * car_number and car_color arrive as ints, while color further down is a String; all three are
     * kept and parcelled separately.
     */
    @SerializedName("car_number")
    private int carNumber;
    @SerializedName("car_color")
    private int carColor;
    @SerializedName("options")
    private String options;
    @SerializedName("date_limits")
    private String dateLimits;
    @SerializedName("factor_id")
    private int factorId;
    @SerializedName("status")
    private int status;
    @SerializedName("up_date")
    private String update;
    @SerializedName("subdate")
    private String subdate;
    /**
     * Starts at 0 and has no annotation, so Gson fills it only from a JSON key named "position".
     * Otherwise it changes only through setPosition, and it still survives parcelling.
     */
    private int position = 0;
    @SerializedName("brand_title")
    private String brandTitle;
    @SerializedName("color")
    private String color;
    /**
     * Like position, Gson maps it by the field name "colorId" if such a key appears; otherwise it
     * stays 0.
     */
    private int colorId;
    @SerializedName("address")
    private String address;

    public Service() {
    }

    protected Service(Parcel in) {
        id = in.readInt();
        user = in.readInt();
        type = in.readInt();
        addrId = in.readInt();
        brandId = in.readInt();
        serviceDate = in.readString();
        serviceTime = in.readString();
        description = in.readString();
        carNumber = in.readInt();
        carColor = in.readInt();
        options = in.readString();
        dateLimits = in.readString();
        factorId = in.readInt();
        status = in.readInt();
        update = in.readString();
        subdate = in.readString();
        brandTitle = in.readString();
        color = in.readString();
        // position is read here, between color and colorId, because writeToParcel writes it in
        // that slot; reading it at its declaration point would shift every later value.
        position = in.readInt();
        colorId = in.readInt();
        address = in.readString();
    }

    public static final Creator<Service> CREATOR = new Creator<Service>() {
        @Override
        public Service createFromParcel(Parcel in) {
            return new Service(in);
        }

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOptions() {
        return options;
    }

    public String getDateLimits() {
        return dateLimits;
    }

    public String getBrandTitle() {
        return brandTitle;
    }

    public String getColor() {
        return color;
    }

    public int getColorId() {
        return colorId;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(user);
        dest.writeInt(type);
        dest.writeInt(addrId);
        dest.writeInt(brandId);
        dest.writeString(serviceDate);
        dest.writeString(serviceTime);
        dest.writeString(description);
        dest.writeInt(carNumber);
        dest.writeInt(carColor);
        dest.writeString(options);
        dest.writeString(dateLimits);
        dest.writeInt(factorId);
        dest.writeInt(status);
        dest.writeString(update);
        dest.writeString(subdate);
        dest.writeString(brandTitle);
        dest.writeString(color);
        dest.writeInt(position);
        dest.writeInt(colorId);
        dest.writeString(address);
    }
}
