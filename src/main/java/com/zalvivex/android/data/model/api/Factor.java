/*
 * Holds a billing record for an order. It contains discount code data, a raw amount, payment
 * method and status, dates, an address, a type and its list of Service entries. Gson fills it from
 * JSON, and the Parcel constructor and writeToParcel copy the same sixteen fields in one fixed
 * order, with services nested as typed Parcelables. The derived getters turn the raw amount into
 * displayed values: a tenth of it as the base, nine percent of that base as the commission, and
 * their sum. getPayableAmount picks either the base or the sum according to the payment method.
 */
package com.zalvivex.android.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Factor implements Parcelable {

    @SerializedName("id")
    private int id;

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

    @SerializedName("type_title")
    private String typeTitle;

    /**
     * Initialized so the Parcel constructor has a list for readTypedList to fill. The field
     * initializer runs before the constructor body.
     */
    @SerializedName("services")
    private ArrayList<Service> services = new ArrayList<>();

    @SerializedName("type")
    private long type;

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
        typeTitle = in.readString();
        in.readTypedList(services, Service.CREATOR);
        type = in.readLong();
    }

    public Factor() {

    }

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

    public void setStatus(int status) {
        this.status = status;
    }

    public long getType() {
        return type;
    }

    public ArrayList<Service> getServices() {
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
        dest.writeString(typeTitle);
        dest.writeTypedList(services);
        dest.writeLong(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Integer division drops the remainder, so an amount of 12345 gives 1234.
     */
    public int getAmountTenth() {
        return amount / 10;
    }

    /**
     * Takes nine percent of the tenth in double and truncates it toward zero with the int cast. A
     * tenth of 1234 gives 111.06, returned as 111.
     */
    public int getCommission() {
        return (int) ((double) getAmountTenth() * 0.09);
    }

    /**
     * Adds the nine percent in double and truncates only once. For a tenth of 1234 the sum is
     * 1345.06, returned as 1345.
     */
    public int getAmountWithCommission() {
        return (int) ((double) getAmountTenth() + (double) getAmountTenth() * 0.09);
    }

    /**
     * A paymentMethod of 0 pays the bare tenth, and every other value pays the tenth plus
     * commission. For an amount of 12345 that is 1234 versus 1345.
     */
    public int getPayableAmount() {
        if (paymentMethod == 0) {
            return getAmountTenth();
        } else {
            return getAmountWithCommission();
        }
    }

    /**
     * The services' price before tax: the amount's tenth.
     */
    public int getPrice() {
        return getAmountTenth();
    }

    /**
     * getTax and getTotalPrice only forward to getCommission and getAmountWithCommission. A change
     * to the rate in those two methods therefore changes every one of these values together.
     */
    public int getTax() {
        return getCommission();
    }

    public int getTotalPrice() {
        return getAmountWithCommission();
    }

    public int getOffPrice() {
        return offCodePrice;
    }

    public int getOffPercent() {
        return offCodePercent;
    }

    public String getDate() {
        return subdate;
    }

    /**
     * The service type of the order.
     */
    public long getCategoryId() {
        return type;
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
}
