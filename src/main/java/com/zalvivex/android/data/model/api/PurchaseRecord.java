/*
 * Decoded purchase entry that maps snake-case and trailing-underscore keys, such as user_, test_
 * and cart_, onto fields. Several getters alias one field: getDate, getTime and getSubDate each
 * return the raw subdate string, and getAmount returns the same price as getPrice.
 */
package com.zalvivex.android.data.model.api;

import com.google.gson.annotations.SerializedName;

public class PurchaseRecord {
    @SerializedName("id")
    private int id;
    @SerializedName("user_")
    private int userId;
    @SerializedName("test_")
    private int test;
    @SerializedName("get_id")
    private String getId;
    @SerializedName("type")
    private int type;
    @SerializedName("trans_id")
    private int transId;
    /**
     * price arrives as a String, unlike the int price in UserOffCode, so callers must parse it
     * before doing any arithmetic.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("ip")
    private String ip;
    @SerializedName("status")
    private int status;
    @SerializedName("subdate")
    private String subDate;
    @SerializedName("credit")
    private int credit;
    @SerializedName("sale_status")
    private int saleStatus;
    @SerializedName("sale_status_date")
    private String saleStatusDate;
    @SerializedName("sale_msg")
    private String saleMessage;
    @SerializedName("sale_subdate")
    private String saleSubDate;
    @SerializedName("cart_")
    private int cart;
    @SerializedName("test_title")
    private String testTitle;
    @SerializedName("file_title")
    private String fileTitle;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public String getSubDate() {
        return subDate;
    }

    /**
     * Nothing is split here; date and time come back identical, so any split into parts falls to
     * the caller.
     */
    public String getDate() {
        return subDate;
    }

    public String getTime() {
        return subDate;
    }

    public String getAmount() {
        return price;
    }

    /**
     * The credit a credit purchase (type 1) gave.
     */
    public int getCredit() {
        return credit;
    }
}
