package com.zalvivex.android.utils.extras;

import com.zalvivex.android.utils.calendar.PersianCalendar;

public class ServiceChecker {

    /**
     * Whether an order's service date (Persian, "yy-MM-dd" as AddServiceActivity sends it, or
     * "yyyy-MM-dd") is still ahead: today or later. A passed date cannot be paid for any more.
     */
    public static boolean isAvailable(String date) {
        // Fewer than three parts, or a non-numeric part, throws. Only spaces around the whole
        // string are trimmed.
        String[] parts = date.trim().split("-");
        PersianCalendar today = new PersianCalendar();
        int year = Integer.parseInt(parts[0]);
        // A two-digit year is in the current Persian century.
        if (year < 100) {
            year += today.getPersianYear() / 100 * 100;
        }
        int serviceDay = year * 10000 + Integer.parseInt(parts[1]) * 100 + Integer.parseInt(parts[2]);
        // getPersianMonth is zero-based, hence the + 1. year * 10000 + month * 100 + day orders
        // the same way the dates do.
        int currentDay = today.getPersianYear() * 10000 + (today.getPersianMonth() + 1) * 100 + today.getPersianDay();
        return serviceDay >= currentDay;
    }
}
