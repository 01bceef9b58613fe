/*
 * Converts Gregorian dates through PersianCalendar and checks the year, the zero-based month and
 * the day.
 */
package com.zalvivex.android.utils.calendar;

import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;

import org.junit.Test;

/**
 * AddServiceActivity builds its booking dates as getPersianYear, getPersianMonth + 1 (zero-based
 * month) and getPersianDay.
 */
public class PersianCalendarTest {

    private static String persian(int year, int month, int day) {
        PersianCalendar calendar = new PersianCalendar();
        // GregorianCalendar takes a zero-based month, so the helper subtracts one from the month
        // number it is given.
        calendar.setTime(new GregorianCalendar(year, month - 1, day).getTime());
        return calendar.getPersianYear() + "/" + calendar.getPersianMonth() + "/" + calendar.getPersianDay();
    }

    @Test
    public void nowruzIsFirstOfFarvardinAsMonthZero() {
        // The first two cases fall on different Gregorian days, yet both must give month 0, day 1.
        assertEquals("1398/0/1", persian(2019, 3, 21));
        assertEquals("1403/0/1", persian(2024, 3, 20));
        assertEquals("1378/9/11", persian(2000, 1, 1));
    }
}
