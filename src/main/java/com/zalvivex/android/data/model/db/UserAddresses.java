/*
 * Mutable record of a user's saved address: ids for the user, state and city, a title, the address
 * text, a location string and a main_address value. It is Parcelable, so writeToParcel and the
 * Parcel constructor, reached through CREATOR, must handle the fields in one shared sequence. Only
 * id, state and city have setters; the other fields are set through the full constructor and stay
 * null after the no-argument one.
 */
package com.zalvivex.android.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

public class UserAddresses implements Parcelable {
    private Long id;
    private Integer user_;
    private Integer state;
    private Integer city;
    private String title;
    private String address;
    private String location;
    private Integer main_address;

    public UserAddresses() {}

    public UserAddresses(Long id, Integer user_, Integer state, Integer city, String title, String address, String location, Integer main_address) {
        this.id = id;
        this.user_ = user_;
        this.state = state;
        this.city = city;
        this.title = title;
        this.address = address;
        this.location = location;
        this.main_address = main_address;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getUser() {
        return user_;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getCity() {
        return city;
    }

    public void setCity(Integer city) {
        this.city = city;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getLocation() {
        return location;
    }

    public Integer getMainAddress() {
        return main_address;
    }

    /**
     * Android calls createFromParcel to rebuild one address and newArray to size arrays when
     * unparcelling.
     */
    public static final Creator<UserAddresses> CREATOR = new Creator<UserAddresses>() {
        @Override
        public UserAddresses createFromParcel(Parcel in) {
            return new UserAddresses(in);
        }

        @Override
        public UserAddresses[] newArray(int size) {
            return new UserAddresses[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable Integer or Long field is preceded by a presence byte: 0 means null and
        // nothing follows, and 1 means the value comes next. For example, a city of 12 writes 1
        // then 12, while a null city writes only 0.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        if (this.user_ == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.user_);
        }
        if (this.state == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.state);
        }
        if (this.city == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.city);
        }
        // The three strings need no presence byte because writeString encodes null itself.
        dest.writeString(this.title);
        dest.writeString(this.address);
        dest.writeString(this.location);
        // main_address is written after the strings, so the reader must also take it last.
        if (this.main_address == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.main_address);
        }
    }

    /**
     * Reads in exactly the write order; a skipped or reordered read would misread every later
     * field.
     */
    protected UserAddresses(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        if (in.readByte() == 0) {
            this.user_ = null;
        } else {
            this.user_ = in.readInt();
        }
        if (in.readByte() == 0) {
            this.state = null;
        } else {
            this.state = in.readInt();
        }
        if (in.readByte() == 0) {
            this.city = null;
        } else {
            this.city = in.readInt();
        }
        this.title = in.readString();
        this.address = in.readString();
        this.location = in.readString();
        if (in.readByte() == 0) {
            this.main_address = null;
        } else {
            this.main_address = in.readInt();
        }
    }
}
