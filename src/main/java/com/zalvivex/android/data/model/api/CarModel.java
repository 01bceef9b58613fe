/*
 * Describes a car model entry: its parent, color, list position, price with an off percent, and a
 * list of LoaderData services. It passes between Android components as a Parcelable. The
 * eleven-argument constructor sets every field except adapter, and the Parcel constructor rebuilds
 * those same eleven fields from the stream that writeToParcel produces. The adapter reference is
 * never parceled, so a copy made through CREATOR always has adapter null.
 */
package com.zalvivex.android.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvivex.android.data.model.others.LoaderData;
import com.zalvivex.android.ui.adapters.AdServiceOptions;

import java.util.ArrayList;

public class CarModel implements Parcelable {

    private long id;
    private String title;
    private long parentId;
    private String parentTitle;
    private int depth;
    private long colorId;
    private String colorName;
    private int position;
    private int price;
    private int offPercent;

    /**
     * Starts as an empty list so the Parcel constructor has a list for readTypedList to fill. The
     * eleven-argument constructor replaces it by assignment with the caller's list instead of
     * copying it.
     */
    private ArrayList<LoaderData> services = new ArrayList<>();

    private AdServiceOptions adapter;

    public CarModel() {
    }

    public CarModel(long id, String title, long parentId, String parentTitle, int depth, long colorId, String colorName, int position, int price, int offPercent, ArrayList<LoaderData> services) {
        this.id = id;
        this.title = title;
        this.parentId = parentId;
        this.parentTitle = parentTitle;
        this.depth = depth;
        this.colorId = colorId;
        this.colorName = colorName;
        this.position = position;
        this.price = price;
        this.offPercent = offPercent;
        this.services = services;
    }

    protected CarModel(Parcel in) {
        id = in.readLong();
        title = in.readString();
        parentId = in.readLong();
        parentTitle = in.readString();
        depth = in.readInt();
        colorId = in.readLong();
        colorName = in.readString();
        position = in.readInt();
        price = in.readInt();
        offPercent = in.readInt();
        // writeTypedList writes this list last, so it must stay the last read. Each element is
        // rebuilt through LoaderData.CREATOR.
        in.readTypedList(services, LoaderData.CREATOR);
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the live list. Changes the caller makes show up in this object and in anything
     * parceled from it later.
     */
    public ArrayList<LoaderData> getServices() {
        return services;
    }

    public long getParentId() {
        return parentId;
    }

    public long getColorId() {
        return colorId;
    }

    public int getPrice() {
        return price;
    }

    public int getOffPercent() {
        return offPercent;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public String getColorName() {
        return colorName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeLong(id);
        parcel.writeString(title);
        parcel.writeLong(parentId);
        parcel.writeString(parentTitle);
        parcel.writeInt(depth);
        parcel.writeLong(colorId);
        parcel.writeString(colorName);
        parcel.writeInt(position);
        parcel.writeInt(price);
        parcel.writeInt(offPercent);
        parcel.writeTypedList(services);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CarModel> CREATOR = new Creator<CarModel>() {
        @Override
        public CarModel createFromParcel(Parcel in) {
            return new CarModel(in);
        }

        @Override
        public CarModel[] newArray(int size) {
            return new CarModel[size];
        }
    };
}
