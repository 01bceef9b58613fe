package com.zalvivex.android.utils.calendar;

import java.util.Calendar;
import java.util.Date;

/**
 * A date in the Persian (Jalali, solar hijri) calendar, converted from the Gregorian date set with
 * setTime. The month is zero-based like Calendar's (0 = Farvardin); the day starts at 1.
 */
public class PersianCalendar {

    private int persianYear;
    private int persianMonth;
    private int persianDay;

    /**
     * Starts at the current date.
     */
    public PersianCalendar() {
        setTime(new Date());
    }

    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar months are zero-based, so 1 is added to get the 1 to 12 month that convert
        // expects. The date is read in the default time zone.
        convert(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public int getPersianYear() {
        return persianYear;
    }

    public int getPersianMonth() {
        return persianMonth;
    }

    public int getPersianDay() {
        return persianDay;
    }

    /**
     * Turns the Gregorian date into a day count (offset so that it lines up with the Persian
     * cycles), then splits it by the 33-year cycle of the arithmetic calendar (12053 days), its
     * 4-year groups (1461 days) and the years (365 days). The first six months have 31 days, the
     * next five 30 and Esfand 29 (30 in a leap year).
     */
    private void convert(int year, int month, int day) {
        // Days before each month in a common year. The leap day is counted separately below.
        int[] daysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        // Leap days up to this date count the current year's 29 February only from March on.
        int leapYear = month > 2 ? year + 1 : year;
        long days = 355666L + 365L * year + (leapYear + 3) / 4 - (leapYear + 99) / 100 + (leapYear + 399) / 400
                + day + daysBeforeMonth[month - 1];
        long persian = -1595 + 33 * (days / 12053);
        days %= 12053;
        persian += 4 * (days / 1461);
        days %= 1461;
        // In each 4-year group the first year has 366 days (0 to 365). Later years are counted
        // after removing that extra day.
        if (days > 365) {
            persian += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        persianYear = (int) persian;
        // 186 is six months of 31 days.
        if (days < 186) {
            persianMonth = (int) (days / 31);
            persianDay = (int) (days % 31) + 1;
        } else {
            persianMonth = 6 + (int) ((days - 186) / 30);
            persianDay = (int) ((days - 186) % 30) + 1;
        }
    }
}
