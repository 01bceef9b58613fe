/*
 * Request bodies that describe only the client through os and version, with TypeInfo adding one
 * type string. None of them carries a user id or salt.
 */
package com.zalvivex.android.data.model.api;

// App Information
public class AppInfoRequests {

    /**
     * OsVersionInfo and OsInfo have the same two fields in the same order, so they differ only by
     * type name.
     */
    public static class OsVersionInfo {
        private String os;
        private int version;

        public OsVersionInfo(String os, int version) {
            this.os = os;
            this.version = version;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    public static class TypeInfo {
        private String type;
        private String os;
        private int version;

        /**
         * type, os and version are stored as given. type and os are adjacent Strings, so swapping
         * them still compiles.
         */
        public TypeInfo(String type, String os, int version) {
            this.type = type;
            this.os = os;
            this.version = version;
        }

        public String getType() {
            return type;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }

    public static class OsInfo {
        private String os;
        private int version;

        public OsInfo(String os, int version) {
            this.os = os;
            this.version = version;
        }

        public String getOs() {
            return os;
        }

        public int getVersion() {
            return version;
        }
    }
}
