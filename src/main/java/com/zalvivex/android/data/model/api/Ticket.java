/*
 * Holds one ticket and passes it between Android components as a Parcelable. The ticket carries a
 * title, content, file, last reply, a broadcast value, dates, status, message, an unread reply
 * count, read and delete flags, and a name. The no-argument constructor leaves every field at its
 * default. The Parcel constructor reads the fifteen fields in the order writeToParcel writes them.
 */
package com.zalvivex.android.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

public class Ticket implements Parcelable {

    private int id;
    private int userId;
    private String title;
    private String content;
    private String file;
    private String lastReply;
    private int broadcast;
    private String subdate;
    private String update;
    private int status;
    private String message;
    private int unreadReply;
    /**
     * These booleans travel through the Parcel as single bytes: true as 1 and false as 0.
     */
    private boolean userRead;
    private boolean userDelete;
    private String name;

    public Ticket() {

    }

    protected Ticket(Parcel in) {
        id = in.readInt();
        userId = in.readInt();
        title = in.readString();
        content = in.readString();
        file = in.readString();
        lastReply = in.readString();
        broadcast = in.readInt();
        subdate = in.readString();
        update = in.readString();
        status = in.readInt();
        message = in.readString();
        unreadReply = in.readInt();
        // Any non-zero byte reads back as true, which matches the 1 written for true.
        userRead = in.readByte() != 0;
        userDelete = in.readByte() != 0;
        name = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getBroadcast() {
        return broadcast;
    }

    public String getSubdate() {
        return subdate;
    }

    public String getUpdate() {
        return update;
    }

    /**
     * Writes the fields in the same fifteen-step order the Parcel constructor reads them.
     * Reordering either side alone corrupts every field after the change.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(userId);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(file);
        dest.writeString(lastReply);
        dest.writeInt(broadcast);
        dest.writeString(subdate);
        dest.writeString(update);
        dest.writeInt(status);
        dest.writeString(message);
        dest.writeInt(unreadReply);
        dest.writeByte((byte) (userRead ? 1 : 0));
        dest.writeByte((byte) (userDelete ? 1 : 0));
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Ticket> CREATOR = new Creator<Ticket>() {
        @Override
        public Ticket createFromParcel(Parcel in) {
            return new Ticket(in);
        }

        @Override
        public Ticket[] newArray(int size) {
            return new Ticket[size];
        }
    };
}
