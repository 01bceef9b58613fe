/*
 * Holds one account package as received from JSON through Gson and passes it between Android
 * components as a Parcelable. Gson fills the fields by name, and the base_num and off_num keys map
 * to their camel-case fields. The six-argument constructor builds a package in code and leaves
 * selected at 0. The Parcel constructor and writeToParcel move all seven fields as one flat
 * sequence, so the two must keep the same order.
 */
package com.zalvivex.android.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AccountPack implements Parcelable {

    private int id;

    @SerializedName("base_num")
    private int baseNum;

    private String base;

    private int per;

    @SerializedName("off_num")
    private int offNum;

    private String off;

    private int selected;

    public AccountPack() {
    }

    public AccountPack(int id, int baseNum, String base, int per, int offNum, String off) {
        this.id = id;
        this.baseNum = baseNum;
        this.base = base;
        this.per = per;
        this.offNum = offNum;
        this.off = off;
    }

    /**
     * Reads the fields in exactly the sequence writeToParcel wrote them: int, int, string, int,
     * int, string, int. A field added to only one side shifts every later read.
     */
    protected AccountPack(Parcel in) {
        id = in.readInt();
        baseNum = in.readInt();
        base = in.readString();
        per = in.readInt();
        offNum = in.readInt();
        off = in.readString();
        selected = in.readInt();
    }

    public int getId() {
        return id;
    }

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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(baseNum);
        dest.writeString(base);
        dest.writeInt(per);
        dest.writeInt(offNum);
        dest.writeString(off);
        dest.writeInt(selected);
    }

    @Override
    public int describeContents() {
        return 0;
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
}
