/*
 * Holds one code assigned to a user, with its percent, price, title and expiry; Gson parses it
 * from JSON and it is passed around as a Parcel. Several Java names differ from their JSON keys. A
 * field can therefore be renamed without changing parsing, while editing an annotation value
 * changes which key is read. The Parcel constructor reads the eleven values in the order
 * writeToParcel writes them.
 */
package com.zalvivex.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserOffCode implements Parcelable {
    @SerializedName("id")
    private int id;
    /**
     * Maps the JSON key "user_" to userId, the same key that Factor and Service store in a field
     * named user.
     */
    @SerializedName("user_")
    private int userId;
    @SerializedName("code")
    private String code;
    @SerializedName("percent")
    private int percent;
    @SerializedName("price")
    private int price;
    /**
     * Here service is a plain String, unlike the typed Service objects held by Factor.
     */
    @SerializedName("service")
    private String service;
    @SerializedName("title")
    private String title;
    @SerializedName("number")
    private int number;
    @SerializedName("status")
    private int status;
    /**
     * Kept as the raw string from JSON; nothing here parses it into a date.
     */
    @SerializedName("expire_date")
    private String expirationDate;
    @SerializedName("subdate")
    private String subdate;

    public UserOffCode() {
    }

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

    @Override
    public int describeContents() {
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
