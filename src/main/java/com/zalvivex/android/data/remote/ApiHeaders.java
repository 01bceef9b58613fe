/*
 * Holds the protected ApiHeader, which is an API key together with a user id and salt, and hands
 * it out through getProtectedApiHeader. ApiKey and ApiHeader are value holders whose fields are
 * final and set once in their constructors.
 */
package com.zalvivex.android.data.remote;

/**
 * The API's headers: the public key, and the protected header that adds the signed-in user.
 */
public class ApiHeaders {

    private final ApiHeader mProtectedApiHeader;

    public ApiHeaders(ApiKey publicApiHeader, ApiHeader protectedApiHeader) {
        mProtectedApiHeader = protectedApiHeader;
    }

    public ApiHeader getProtectedApiHeader() {
        return mProtectedApiHeader;
    }

    public static class ApiKey {
        private final String apiKey;

        public ApiKey(String apiKey) {
            this.apiKey = apiKey;
        }
    }

    /**
     * Only the user id and salt have getters.
     */
    public static class ApiHeader {
        private final String apiKey;
        private final int userId;
        private final String salt;

        public ApiHeader(String apiKey, int userId, String salt) {
            this.apiKey = apiKey;
            this.userId = userId;
            this.salt = salt;
        }

        public int getUserId() {
            return userId;
        }

        public String getSalt() {
            return salt;
        }
    }
}
