/*
 * Carries an address with its service type, a nested banData, and a plaque and description. Gson
 * fills it from JSON, and it passes between Android components as a Parcelable. Only plaque and
 * description can change after creation, through their setters. The Parcel constructor and
 * writeToParcel handle the same nine fields in the same order, and banData travels as its own
 * nested Parcelable.
 */
package com.zalvivex.android.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvivex.android.data.model.others.BanData;
import com.google.gson.annotations.SerializedName;

public class AddressCedar implements Parcelable {

    private String state = "";

    private String city = "";

    private String area = "";

    private String address = "";

    @SerializedName("full_address")
    private String fullAddress = "";

    @SerializedName("service_type")
    private long serviceType = 0;

    @SerializedName("banData")
    private BanData banData;

    private String plaque;

    private String description;

    /**
     * The only constructor reads from a Parcel in the order writeToParcel writes. That order is
     * five strings, the long serviceType, the nested banData, and then plaque and description.
     */
    protected AddressCedar(Parcel in) {
        state = in.readString();
        city = in.readString();
        area = in.readString();
        address = in.readString();
        fullAddress = in.readString();
        serviceType = in.readLong();
        // readParcelable needs BanData's class loader to find that class's CREATOR. It returns
        // null when writeParcelable was given null, so banData can be null after unparceling.
        banData = in.readParcelable(BanData.class.getClassLoader());
        plaque = in.readString();
        description = in.readString();
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getDescription() {
        return description;
    }

    public String getPlaque() {
        return plaque;
    }

    public BanData getBanData() {
        return banData;
    }

    public void setPlaque(String plaque) {
        this.plaque = plaque;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(state);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(address);
        dest.writeString(fullAddress);
        dest.writeLong(serviceType);
        dest.writeParcelable(banData, flags);
        dest.writeString(plaque);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddressCedar> CREATOR = new Creator<AddressCedar>() {
        @Override
        public AddressCedar createFromParcel(Parcel in) {
            return new AddressCedar(in);
        }

        @Override
        public AddressCedar[] newArray(int size) {
            return new AddressCedar[size];
        }
    };
}
