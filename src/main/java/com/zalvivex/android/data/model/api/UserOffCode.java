/*
 * Discount code entry that is decoded from JSON keys and also passed between Android components as
 * a Parcelable. writeToParcel flattens eleven fields in one fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order, which differs from the declaration
 * order. getAmount and getReason are aliases for price and title.
 */
package com.zalvivex.android.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserOffCode implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("user_")
    private int userId;
    @SerializedName("title")
    private String title;
    @SerializedName("service")
    private String service;
    @SerializedName("number")
    private int number;
    @SerializedName("code")
    private String code;
    @SerializedName("percent")
    private int percent;
    @SerializedName("price")
    private int price;
    @SerializedName("expire_date")
    private String expirationDate;
    @SerializedName("subdate")
    private String subdate;
    @SerializedName("status")
    private int status;

    public UserOffCode() {
    }

    /**
     * Reads must mirror writeToParcel exactly, ints and Strings alike. Inserting or reordering a
     * field on one side only shifts every later value; for example, code would be read where an
     * int was written.
     */
    protected UserOffCode(Parcel in) {
        id = in.readInt();
        userId = in.readInt();
        code = in.readString();
        percent = in.readInt();
        price = in.readInt();
        service = in.readString();
        title = in.readString();
        number = in.readInt();
        status = in.readInt();
        expirationDate = in.readString();
        subdate = in.readString();
    }

    public String getCode() {
        return code;
    }

    public int getPercent() {
        return percent;
    }

    public int getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public int getAmount() {
        return price;
    }

    public String getReason() {
        return title;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances. newArray only allocates an empty
     * array of the given size.
     */
    public static final Creator<UserOffCode> CREATOR = new Creator<UserOffCode>() {
        @Override
        public UserOffCode createFromParcel(Parcel in) {
            return new UserOffCode(in);
        }

        @Override
        public UserOffCode[] newArray(int size) {
            return new UserOffCode[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(userId);
        dest.writeString(code);
        dest.writeInt(percent);
        dest.writeInt(price);
        dest.writeString(service);
        dest.writeString(title);
        dest.writeInt(number);
        dest.writeInt(status);
        dest.writeString(expirationDate);
        dest.writeString(subdate);
    }
}
