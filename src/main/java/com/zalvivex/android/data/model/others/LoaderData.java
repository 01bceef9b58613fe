/*
 * Describes one catalogue entry mapped by Gson from snake_case JSON keys, which may hold a nested
 * list of child entries of the same type. Besides the server fields it keeps two client-side
 * values, a state string and a selected child, that callers set after loading. The Parcelable path
 * writes and reads a fixed sequence of numeric and string fields in matching order. Not every
 * field is part of that sequence, so a parcelled copy carries only part of the object.
 */
package com.zalvivex.android.data.model.others;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LoaderData implements Parcelable{
    @SerializedName("id")
    private long id;
    @SerializedName("master_")
    private int master;
    @SerializedName("list_order")
    private int listOrder;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("parent")
    private int parent;
    @SerializedName("price")
    private int price;
    @SerializedName("off_percent")
    private int offPercent;
    @SerializedName("off_title")
    private String offTitle;
    @SerializedName("need_time")
    private int needTime;
    @SerializedName("skill_level")
    private int skillLevel;
    @SerializedName("skill_need_time")
    private String skillNeedTime;
    @SerializedName("attrs")
    private String attrs;
    @SerializedName("attrs_data")
    private Object attrsData;
    @SerializedName("image")
    private String image;
    @SerializedName("delete_permission")
    private int deletePermission;
    @SerializedName("bit_delete")
    private int bitDelete;
    /**
     * Children use the same class, so a tree of any depth can be deserialized; this list is not
     * written to a parcel.
     */
    @SerializedName("products")
    private ArrayList<LoaderData> products;
    /**
     * Has no JSON annotation and starts as an empty string on objects built by either constructor;
     * it is the last value written to and read from a parcel.
     */
    private String state = "";
    /**
     * Holds one chosen child entry; it is not parcelled, so it is null on any instance made by
     * createFromParcel.
     */
    private LoaderData selectedProduct;

    /**
     * Gson uses this no-argument constructor, so field initializers such as the empty state run
     * before JSON values are applied.
     */
    public LoaderData(){}

    /**
     * Sets every server-side field; state keeps its empty default and selectedProduct stays null.
     */
    @SuppressWarnings("checkstyle:parametersnumber")
    public LoaderData(long id, int master, int listOrder, String title, String subtitle, int parent, int price, int offPercent,
                      String offTitle, int needTime, int skillLevel, String skillNeedTime, String attrs, Object attrsData,
                      String image, int deletePermission, int bitDelete, ArrayList<LoaderData> products){
        this.id = id;
        this.master = master;
        this.listOrder = listOrder;
        this.title = title;
        this.subtitle = subtitle;
        this.parent = parent;
        this.price = price;
        this.offPercent = offPercent;
        this.offTitle = offTitle;
        this.needTime = needTime;
        this.skillLevel = skillLevel;
        this.skillNeedTime = skillNeedTime;
        this.attrs = attrs;
        this.attrsData = attrsData;
        this.image = image;
        this.deletePermission = deletePermission;
        this.bitDelete = bitDelete;
        this.products = products;
    }

    /**
     * Reads in the order writeToParcel writes. attrsData, products and selectedProduct are not
     * read here, so they come back null after a parcel round trip.
     */
    protected LoaderData(Parcel in) {
        id = in.readLong();
        master = in.readInt();
        listOrder = in.readInt();
        title = in.readString();
        subtitle = in.readString();
        parent = in.readInt();
        price = in.readInt();
        offPercent = in.readInt();
        offTitle = in.readString();
        needTime = in.readInt();
        skillLevel = in.readInt();
        skillNeedTime = in.readString();
        attrs = in.readString();
        // image is read straight after attrs because attrsData is never written between them.
        image = in.readString();
        deletePermission = in.readInt();
        bitDelete = in.readInt();
        state = in.readString();
    }

    public static final Creator<LoaderData> CREATOR = new Creator<LoaderData>() {
        @Override
        public LoaderData createFromParcel(Parcel in) {
            return new LoaderData(in);
        }

        @Override
        public LoaderData[] newArray(int size) {
            return new LoaderData[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getPrice() {
        return price;
    }

    public int getOffPercent() {
        return offPercent;
    }

    public String getImage() {
        return image;
    }

    public int getBitDelete() {
        return bitDelete;
    }

    public void setBitDelete(int bitDelete) {
        this.bitDelete = bitDelete;
    }

    public ArrayList<LoaderData> getProducts() {
        return products;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public LoaderData getSelectedProduct() {
        return selectedProduct;
    }

    public void setSelectedProduct(LoaderData selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each write pairs with the read at the same position in the Parcel constructor; changing
        // a type, for example id from writeLong to writeInt, shifts every later read.
        parcel.writeLong(id);
        parcel.writeInt(master);
        parcel.writeInt(listOrder);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeInt(parent);
        parcel.writeInt(price);
        parcel.writeInt(offPercent);
        parcel.writeString(offTitle);
        parcel.writeInt(needTime);
        parcel.writeInt(skillLevel);
        parcel.writeString(skillNeedTime);
        parcel.writeString(attrs);
        parcel.writeString(image);
        parcel.writeInt(deletePermission);
        parcel.writeInt(bitDelete);
        parcel.writeString(state);
    }
}
