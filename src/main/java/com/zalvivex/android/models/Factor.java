/*
 * Models one factor record with its payment details and the list of Service entries under it. Gson
 * builds it from snake_case JSON keys, and it is passed between components as a Parcel.
 * writeToParcel and the Parcel constructor must agree field by field: thirteen scalar values in
 * fixed order, then the typed service list, which is rebuilt through Service.CREATOR.
 */
package com.zalvivex.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Factor implements Parcelable {
    @SerializedName("id")
    private int id;
    /**
     * The JSON key is "user_", with a trailing underscore; Service and UserOffCode read the same
     * key.
     */
    @SerializedName("user_")
    private int user;
    @SerializedName("off_code")
    private String offCode;
    @SerializedName("off_code_percent")
    private int offCodePercent;
    @SerializedName("off_code_price")
    private int offCodePrice;
    @SerializedName("amount")
    private int amount;
    @SerializedName("payment_id")
    private int paymentId;
    @SerializedName("payment_method")
    private int paymentMethod;
    @SerializedName("payment_status")
    private int paymentStatus;
    @SerializedName("up_date")
    private String update;
    @SerializedName("subdate")
    private String subdate;
    @SerializedName("address")
    private String address;
    @SerializedName("status")
    private int status;
    /**
     * Initialized here so the list already exists when the Parcel constructor body runs
     * readTypedList into it. It also means Gson, which builds this class through the no-argument
     * constructor, leaves an empty list rather than null when the JSON has no "services" key.
     */
    @SerializedName("services")
    private ArrayList<Service> services = new ArrayList<>();

    public Factor() {
    }

    protected Factor(Parcel in) {
        id = in.readInt();
        user = in.readInt();
        offCode = in.readString();
        offCodePercent = in.readInt();
        offCodePrice = in.readInt();
        amount = in.readInt();
        paymentId = in.readInt();
        paymentMethod = in.readInt();
        paymentStatus = in.readInt();
        update = in.readString();
        subdate = in.readString();
        address = in.readString();
        status = in.readInt();
        // Must stay last, matching writeTypedList at the end of writeToParcel; each element is
        // rebuilt by Service's own Parcel constructor.
        in.readTypedList(services, Service.CREATOR);
    }

    public static final Creator<Factor> CREATOR = new Creator<Factor>() {
        @Override
        public Factor createFromParcel(Parcel in) {
            return new Factor(in);
        }

        @Override
        public Factor[] newArray(int size) {
            return new Factor[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getOffCode() {
        return offCode;
    }

    public int getOffCodePercent() {
        return offCodePercent;
    }

    public int getOffCodePrice() {
        return offCodePrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAmount() {
        return amount;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public String getSubdate() {
        return subdate;
    }

    public int getStatus() {
        return status;
    }

    public ArrayList<Service> getServices() {
        // Returns the live list, not a copy, so a caller that adds or removes items changes this
        // Factor.
        return services;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(user);
        dest.writeString(offCode);
        dest.writeInt(offCodePercent);
        dest.writeInt(offCodePrice);
        dest.writeInt(amount);
        dest.writeInt(paymentId);
        dest.writeInt(paymentMethod);
        dest.writeInt(paymentStatus);
        dest.writeString(update);
        dest.writeString(subdate);
        dest.writeString(address);
        dest.writeInt(status);
        dest.writeTypedList(services);
    }
}
