/*
 * Holds a ban flag and city details, filled from JSON by Gson and passed between Android
 * components as a Parcelable. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.zalvivex.android.data.model.others;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BanData implements Parcelable{
    private boolean ban = false;
    @SerializedName("city_title")
    private String city = "";
    private String area = "";
    @SerializedName("city_id")
    private int cityId = 0;
    private String error = "";

    protected BanData(Parcel in) {
        // The boolean travels as one byte, 1 for true and 0 for false, so any nonzero byte reads
        // back as banned.
        ban = in.readByte() != 0;
        city = in.readString();
        area = in.readString();
        cityId = in.readInt();
        error = in.readString();
    }

    public static final Creator<BanData> CREATOR = new Creator<BanData>() {
        @Override
        public BanData createFromParcel(Parcel in) {
            return new BanData(in);
        }

        @Override
        public BanData[] newArray(int size) {
            return new BanData[size];
        }
    };

    public boolean isBanned() {
        return ban;
    }

    public int getCityId() {
        return cityId;
    }

    /**
     * Returns the same cityId value that getCityId returns.
     */
    public int getId() {
        return cityId;
    }

    public boolean isBan() {
        return ban;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order mirrors the Parcel constructor; reordering or adding a field on one side
        // only misaligns every later read.
        parcel.writeByte((byte) (ban ? 1 : 0));
        parcel.writeString(city);
        parcel.writeString(area);
        parcel.writeInt(cityId);
        parcel.writeString(error);
    }
}
