/*
 * Holds one reply tied to a ticket through ticketId, with its user and name fields, content,
 * optional file reference and timestamps, and moves it between Android components as a Parcel. It
 * can be built empty, through the ten-argument constructor, or from a Parcel. In the Parcel path
 * the ten values are read in the exact sequence writeToParcel writes them. Only content, the two
 * dates and groupId have getters.
 */
package com.zalvivex.android.models;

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

    public TicketReply() {
    }

    /**
     * Takes the values in the same order they are parcelled, so a caller can build a reply
     * directly, without a Parcel or JSON.
     */
    public TicketReply(int id, int userId, int ticketId, String content,
                       String file, int status, String subdate, String update, String name,
                       int groupId) {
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
    }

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
        // groupId is the last int written and read; a new field must go after it in both methods,
        // or before it in both.
        groupId = in.readInt();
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

    @Override
    public int describeContents() {
        return 0;
    }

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
    }
}
