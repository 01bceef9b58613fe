/*
 * Holds one reply on a ticket, linked to it by ticketId. A reply carries a user id and name,
 * content, file, status, dates, a groupId and a title, and passes between Android components as a
 * Parcelable. It can be built empty, from all eleven values in code, or from a parcel, and the
 * eleven-argument constructor and the Parcel reader set the same fields. Where CREATOR sits in the
 * class does not affect parceling; what matters is that it is public, static and named CREATOR.
 */
package com.zalvivex.android.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

public class TicketReply implements Parcelable {

    private int id;
    private int userId;
    private int ticketId;
    private String content;
    private String file;
    private int status;
    private String subdate;
    private String update;
    private String name;
    private int groupId;
    private String title;

    public TicketReply() {

    }

    public TicketReply(int id, int userId, int ticketId, String content, String file, int status, String subdate, String update, String name, int groupId, String title) {
        this.id = id;
        this.userId = userId;
        this.ticketId = ticketId;
        this.content = content;
        this.file = file;
        this.status = status;
        this.subdate = subdate;
        this.update = update;
        this.name = name;
        this.groupId = groupId;
        this.title = title;
    }

    /**
     * Reads the eleven fields in exactly the order writeToParcel writes them: three ints, two
     * strings, an int, three strings, an int and a string.
     */
    protected TicketReply(Parcel in) {
        id = in.readInt();
        userId = in.readInt();
        ticketId = in.readInt();
        content = in.readString();
        file = in.readString();
        status = in.readInt();
        subdate = in.readString();
        update = in.readString();
        name = in.readString();
        groupId = in.readInt();
        title = in.readString();
    }

    public String getContent() {
        return content;
    }

    public String getSubdate() {
        return subdate;
    }

    public String getUpdate() {
        return update;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getTitle() {
        return title;
    }

    public static final Creator<TicketReply> CREATOR = new Creator<TicketReply>() {
        @Override
        public TicketReply createFromParcel(Parcel in) {
            return new TicketReply(in);
        }

        @Override
        public TicketReply[] newArray(int size) {
            return new TicketReply[size];
        }
    };

    /**
     * Any field added here needs a matching read at the same position in the Parcel constructor,
     * or every later field comes back shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(userId);
        dest.writeInt(ticketId);
        dest.writeString(content);
        dest.writeString(file);
        dest.writeInt(status);
        dest.writeString(subdate);
        dest.writeString(update);
        dest.writeString(name);
        dest.writeInt(groupId);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
