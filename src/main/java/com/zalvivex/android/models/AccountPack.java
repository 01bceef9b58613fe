/*
 * Holds one pack entry, which is filled either by Gson from JSON or by the five-argument
 * constructor, and moves it between Android components as a Parcel. The Parcel constructor reads
 * the six fields in exactly the order writeToParcel writes them, so adding or moving a field means
 * changing both places together.
 */
package com.zalvivex.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AccountPack implements Parcelable {

    /**
     * Only base_num is mapped by annotation; base, per, off and selected carry none, so Gson
     * matches them by their field names.
     */
    @SerializedName("base_num")
    private int baseNum;
    private String base;
    private int per;
    @SerializedName("off_num")
    private int offNum;
    private String off;
    /**
     * Neither shown constructor sets selected, so it stays 0 unless Gson fills it, yet it still
     * travels through the Parcel in the last slot.
     */
    private int selected;

    public AccountPack() {
    }

    public AccountPack(int baseNum, String base, int per, int offNum, String off) {
        this.baseNum = baseNum;
        this.base = base;
        this.per = per;
        this.offNum = offNum;
        this.off = off;
    }


    protected AccountPack(Parcel in) {
        baseNum = in.readInt();
        base = in.readString();
        per = in.readInt();
        offNum = in.readInt();
        off = in.readString();
        selected = in.readInt();
    }

    public static final Creator<AccountPack> CREATOR = new Creator<AccountPack>() {
        @Override
        public AccountPack createFromParcel(Parcel in) {
            return new AccountPack(in);
        }

        @Override
        public AccountPack[] newArray(int size) {
            return new AccountPack[size];
        }
    };

    public int getBaseNum() {
        return baseNum;
    }

    public String getBase() {
        return base;
    }

    public int getOffNum() {
        return offNum;
    }

    public String getOff() {
        return off;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(baseNum);
        dest.writeString(base);
        dest.writeInt(per);
        dest.writeInt(offNum);
        dest.writeString(off);
        dest.writeInt(selected);
    }
}
