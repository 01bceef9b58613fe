/*
 * Static logging entry points for logins, sign-ups, purchases, screen views and named events. A
 * call changes no state and returns at once, so callers may invoke them in any order.
 */
package com.zalvivex.android.utils.extras;

// All logging methods are currently no-ops.
public class AnalyticsLogger {

    public static void logLogin() {
    }

    public static void logLoginMethod(String method) {
    }

    public static void logSignUp() {
    }

    public static void logEvent() {
    }

    public static void logPurchase() {
    }

    public static void logPurchaseId(String productID) {
    }

    public static void logScreenView() {
    }

    public static void logScreenName(String screenName) {
    }

    public static void logEventWithParams(String param1, String param2, int groupId) {
    }

    public static void logEventByName(String eventName) {
    }

}
