/*
 * Request bodies for support tickets, each carrying the userId, salt, os and version also seen in
 * ApiRequests. Creating sends a title and content, replying sends a ticketId with content, and
 * TicketRequest and TicketStatusRequest send a ticketId alone. Listing pages by a single offset.
 * Every constructor takes its arguments in field order and stores them unchanged.
 */
package com.zalvivex.android.data.model.api;

public class TicketRequests {

    // Ticket Create
    public static class TicketCreateRequest {
        /**
         * title and content are adjacent Strings, so a swapped call compiles and files the body
         * text as the title.
         */
        private int userId;
        private String salt;
        private String title;
        private String content;
        private String os;
        private int version;

        /**
         * Arguments land in the fields as given; no length or emptiness check is made on title or
         * content.
         */
        public TicketCreateRequest(int userId, String salt, String title, String content, String os, int version) {
            this.userId = userId;
            this.salt = salt;
            this.title = title;
            this.content = content;
            this.os = os;
            this.version = version;
        }

        public int getUserId() {
            return userId;
        }

        public String getSalt() {
            return salt;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    // Ticket Reply
    public static class TicketReplyRequest {
        /**
         * ticketId is an int here, while ApiRequests uses a long for addressId, so ids past
         * Integer.MAX_VALUE (2147483647) do not fit.
         */
        private int userId;
        private String salt;
        private int ticketId;
        private String content;
        private String os;
        private int version;

        /**
         * ticketId and content follow salt, and their different types, int and String, keep a swap
         * between them from compiling.
         */
        public TicketReplyRequest(int userId, String salt, int ticketId, String content, String os, int version) {
            this.userId = userId;
            this.salt = salt;
            this.ticketId = ticketId;
            this.content = content;
            this.os = os;
            this.version = version;
        }

        public int getUserId() {
            return userId;
        }

        public String getSalt() {
            return salt;
        }

        public int getTicketId() {
            return ticketId;
        }

        public String getContent() {
            return content;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    // Ticket
    public static class TicketRequest {
        /**
         * TicketRequest and TicketStatusRequest declare identical fields in identical order, so
         * they build the same data and differ only by type.
         */
        private int userId;
        private String salt;
        private int ticketId;
        private String os;
        private int version;

        public TicketRequest(int userId, String salt, int ticketId, String os, int version) {
            this.userId = userId;
            this.salt = salt;
            this.ticketId = ticketId;
            this.os = os;
            this.version = version;
        }

        public int getUserId() {
            return userId;
        }

        public String getSalt() {
            return salt;
        }

        public int getTicketId() {
            return ticketId;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * A field-for-field duplicate of TicketRequest; changing one leaves the other as it was.
     */
    public static class TicketStatusRequest {
        private int userId;
        private String salt;
        private int ticketId;
        private String os;
        private int version;

        public TicketStatusRequest(int userId, String salt, int ticketId, String os, int version) {
            this.userId = userId;
            this.salt = salt;
            this.ticketId = ticketId;
            this.os = os;
            this.version = version;
        }

        public int getUserId() {
            return userId;
        }

        public String getSalt() {
            return salt;
        }

        public int getTicketId() {
            return ticketId;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    // Ticket List
    public static class TicketListRequest {
        /**
         * Has the same fields as ApiRequests.UserOffsetRequest. offset is one int with no page
         * size and no range check, so a negative value passes through.
         */
        private int userId;
        private String salt;
        private int offset;
        private String os;
        private int version;

        public TicketListRequest(int userId, String salt, int offset, String os, int version) {
            this.userId = userId;
            this.salt = salt;
            this.offset = offset;
            this.os = os;
            this.version = version;
        }

        public int getUserId() {
            return userId;
        }

        public String getSalt() {
            return salt;
        }

        public int getOffset() {
            return offset;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }
}
