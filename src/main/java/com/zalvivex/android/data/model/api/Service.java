/*
 * Represents one service booking within an order. It holds the date and time, car number and
 * color, options and date limits as raw strings, and the brand and model with their prices. Three
 * LoaderData lists give details for options, products and date limits. Gson fills the annotated
 * fields from JSON; colorId and position carry no annotation, so their own names serve as the JSON
 * keys. Android parceling copies all twenty-nine fields in one fixed order, with the three detail
 * lists written as typed lists. Several getters return the same field under different names, and
 * setPosition is the only setter.
 */
package com.zalvivex.android.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvivex.android.data.model.others.LoaderData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Service implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("user_")
    private int user;

    @SerializedName("type")
    private int type;

    @SerializedName("addr_id")
    private int addrId;

    @SerializedName("service_date")
    private String serviceDate;

    @SerializedName("service_time")
    private String serviceTime;

    @SerializedName("description")
    private String description;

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

    @SerializedName("color")
    private String color;

    @SerializedName("address")
    private String address;

    @SerializedName("color_name")
    private String colorName;

    /**
     * The JSON key brand_id_parent lands in brandId, which getBrandId returns.
     */
    @SerializedName("brand_id_parent")
    private int brandId;

    @SerializedName("brand_title")
    private String brandTitle;

    @SerializedName("model_title")
    private String modelTitle;

    @SerializedName("model_price")
    private int modelPrice;

    @SerializedName("model_price_off_percent")
    private int modelPriceOffPercent;

    @SerializedName("model_finalprice")
    private int modelFinalPrice;

    /**
     * These three lists have no initializer, so they stay null when the JSON lacks their keys.
     */
    @SerializedName("options_detail")
    private ArrayList<LoaderData> optionsDetails;

    @SerializedName("products_detail")
    private ArrayList<LoaderData> productDetails;

    @SerializedName("date_limits_detail")
    private ArrayList<LoaderData> dateLimitDetail;

    private int colorId;
    /**
     * setPosition sets this from code, and it is carried through parceling so a rebuilt copy keeps
     * it.
     */
    private int position = 0;


    protected Service(Parcel in) {
        id = in.readInt();
        user = in.readInt();
        type = in.readInt();
        addrId = in.readInt();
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
        color = in.readString();
        address = in.readString();
        colorName = in.readString();
        brandId = in.readInt();
        brandTitle = in.readString();
        modelTitle = in.readString();
        modelPrice = in.readInt();
        modelPriceOffPercent = in.readInt();
        modelFinalPrice = in.readInt();
        // createTypedArrayList builds a new list on every read, unlike the readTypedList calls in
        // Factor and CarModel, so these fields need no initializer. It returns null for a list
        // that was written as null.
        optionsDetails = in.createTypedArrayList(LoaderData.CREATOR);
        productDetails = in.createTypedArrayList(LoaderData.CREATOR);
        dateLimitDetail = in.createTypedArrayList(LoaderData.CREATOR);
        colorId = in.readInt();
        position = in.readInt();
    }

    public Service() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(user);
        dest.writeInt(type);
        dest.writeInt(addrId);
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
        dest.writeString(color);
        dest.writeString(address);
        dest.writeString(colorName);
        dest.writeInt(brandId);
        dest.writeString(brandTitle);
        dest.writeString(modelTitle);
        dest.writeInt(modelPrice);
        dest.writeInt(modelPriceOffPercent);
        dest.writeInt(modelFinalPrice);
        // writeTypedList writes a null list as a marker that createTypedArrayList turns back into
        // null, so null detail lists survive the round trip.
        dest.writeTypedList(optionsDetails);
        dest.writeTypedList(productDetails);
        dest.writeTypedList(dateLimitDetail);
        dest.writeInt(colorId);
        dest.writeInt(position);
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    /**
     * getDate and getTime return the same fields as getServiceDate and getServiceTime, so both
     * pairs of names always agree.
     */
    public String getDate() {
        return serviceDate;
    }

    public String getTime() {
        return serviceTime;
    }

    /**
     * The car model the service is for.
     */
    public String getTitle() {
        return modelTitle;
    }

    public String getOptions() {
        return options;
    }

    /**
     * Returns the same raw options string as getOptions. The LoaderData entries come separately
     * from getOptionsDetails.
     */
    public String getOptionIds() {
        return getOptions();
    }

    public String getColor() {
        return color;
    }

    public String getAddress() {
        return address;
    }

    public String getBrandTitle() {
        return brandTitle;
    }

    public String getModelTitle() {
        return modelTitle;
    }

    /**
     * Each detail getter returns the live list, or null when none was received.
     */
    public ArrayList<LoaderData> getOptionsDetails() {
        return optionsDetails;
    }

    public ArrayList<LoaderData> getProductDetails() {
        return productDetails;
    }

    public ArrayList<LoaderData> getDateLimitDetail() {
        return dateLimitDetail;
    }

    public String getDateLimits() {
        return dateLimits;
    }

    public int getColorId() {
        return colorId;
    }

    public int getModelFinalPrice() {
        return modelFinalPrice;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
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
}
