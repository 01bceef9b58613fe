/*
 * Converts a Gregorian date to a Persian year, month and day once, in the constructor, by setting
 * a Calendar and handing its time to PersianCalendar. The getters only return the stored fields.
 */
package com.zalvivex.android.tools;

import com.zalvivex.android.utils.calendar.PersianCalendar;

import java.util.Calendar;

/**
 * A Gregorian date (month 1 to 12) as a Persian date: getMonth() is 1 for Farvardin.
 */
public class DateConverter {

    private final int year;
    private final int month;
    private final int day;

    public DateConverter(int gregorianYear, int gregorianMonth, int gregorianDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months start at 0, so the 1-based month is shifted down. The clear() call
        // before it zeroes the time fields, so only the date is converted.
        calendar.set(gregorianYear, gregorianMonth - 1, gregorianDay);
        PersianCalendar persianCalendar = new PersianCalendar();
        persianCalendar.setTime(calendar.getTime());
        year = persianCalendar.getPersianYear();
        // The Persian month is read as 0-based here, so adding 1 turns 0 into 1 for the first
        // month.
        month = persianCalendar.getPersianMonth() + 1;
        day = persianCalendar.getPersianDay();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
