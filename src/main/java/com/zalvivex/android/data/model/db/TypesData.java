/*
 * Mutable list item carrying ids, ordering, titles, price and discount data, which Android
 * components can pass to one another as a Parcelable. writeToParcel flattens the fields in a fixed
 * sequence, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence, so the two must be edited together. Gson maps the JSON key "subtitle" onto sub_title.
 */
package com.zalvivex.android.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

public class TypesData implements Parcelable {
    private Long id;
    private Integer master_; // Master ID
    private Integer list_order;
    private String title;
    @SerializedName("subtitle")
    private String sub_title;
    private Integer parent;
    /**
     * Kept as text, so it is written with writeString and can be null without needing a presence
     * byte.
     */
    private String price;
    private Integer off_percent;
    private String off_title;
    private Integer bit_delete;

    // Others
    private String state = "";

    public TypesData() {
    }

    public TypesData(Long id, Integer master_, Integer list_order, String title, String sub_title, Integer parent, String price, Integer off_percent, String off_title, Integer bit_delete) {
        this.id = id;
        this.master_ = master_;
        this.list_order = list_order;
        this.title = title;
        this.sub_title = sub_title;
        this.parent = parent;
        this.price = price;
        this.off_percent = off_percent;
        this.off_title = off_title;
        this.bit_delete = bit_delete;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getMasterId() {
        return master_;
    }

    public void setMasterId(Integer master_) {
        this.master_ = master_;
    }

    public Integer getListOrder() {
        return list_order;
    }

    public void setListOrder(Integer list_order) {
        this.list_order = list_order;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return sub_title;
    }

    public void setSubTitle(String sub_title) {
        this.sub_title = sub_title;
    }

    public Integer getParent() {
        return parent;
    }

    public void setParent(Integer parent) {
        this.parent = parent;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getOffPercent() {
        return off_percent;
    }

    public void setOffPercent(Integer off_percent) {
        this.off_percent = off_percent;
    }

    public String getOffTitle() {
        return off_title;
    }

    public void setOffTitle(String off_title) {
        this.off_title = off_title;
    }

    public Integer getBitDelete() {
        return bit_delete;
    }

    public void setBitDelete(Integer bit_delete) {
        this.bit_delete = bit_delete;
    }

    /**
     * Android uses CREATOR to rebuild instances and size arrays when unparcelling;
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<TypesData> CREATOR = new Creator<TypesData>() {
        @Override
        public TypesData createFromParcel(Parcel in) {
            return new TypesData(in);
        }

        @Override
        public TypesData[] newArray(int size) {
            return new TypesData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable boxed field is written as a presence byte, 0 for null or 1 followed by its
        // value, because writeInt and writeLong cannot take null. For example, a null id and a
        // master_ of 5 write 0, then 1 and the int 5.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        if (this.master_ == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.master_);
        }
        if (this.list_order == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.list_order);
        }
        // Strings go through writeString, which records null itself, so they need no presence
        // byte.
        dest.writeString(this.title);
        dest.writeString(this.sub_title);
        if (this.parent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.parent);
        }
        dest.writeString(this.price);
        if (this.off_percent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.off_percent);
        }
        dest.writeString(this.off_title);
        if (this.bit_delete == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.bit_delete);
        }
        // state is written last, so the reader must also read it last; a new field has to go at
        // the same position in both methods.
        dest.writeString(this.state);
    }

    /**
     * Mirrors writeToParcel step by step: each presence byte decides whether a value follows, and
     * reading in any other order would misread every later field.
     */
    protected TypesData(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        if (in.readByte() == 0) {
            this.master_ = null;
        } else {
            this.master_ = in.readInt();
        }
        if (in.readByte() == 0) {
            this.list_order = null;
        } else {
            this.list_order = in.readInt();
        }
        this.title = in.readString();
        this.sub_title = in.readString();
        if (in.readByte() == 0) {
            this.parent = null;
        } else {
            this.parent = in.readInt();
        }
        this.price = in.readString();
        if (in.readByte() == 0) {
            this.off_percent = null;
        } else {
            this.off_percent = in.readInt();
        }
        this.off_title = in.readString();
        if (in.readByte() == 0) {
            this.bit_delete = null;
        } else {
            this.bit_delete = in.readInt();
        }
        // Replaces the "" default with whatever value the sender held.
        this.state = in.readString();
    }
}
