/*
 * Static helpers that share no state: a date-time reformatter that goes through DateConverter and
 * a string resource, current date-time and US-grouped number formatting, dp-to-pixel scaling and a
 * running-task count.
 */
package com.zalvivex.android.tools;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.zalvivex.android.zalvivex.R;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AppUtils {

    public static int counter = 0;
    public static boolean enabled = false;

    /**
     * Parses str as yyyy-MM-dd with a 1–24 hour field (kk); if parsing fails the stack trace is
     * printed and the calendar keeps the current time, so the result is then built from now.
     */
    public static String formatDateTime(Activity activity, String str){
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd kk:mm");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(format.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar months start at 0, so the +1 hands DateConverter 1–12; for 2020-03-05 14:07 the
        // calendar holds month 2 and DateConverter receives 3.
        DateConverter dateParts = new DateConverter(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH));
        return dateParts.getYear() + "/" +dateParts.getMonth()
                + "/" + dateParts.getDay() + " - " + activity.getString(R.string.hour) + " " +
                cal.get(Calendar.MINUTE)  + " : "
                + cal.get(Calendar.HOUR_OF_DAY);
    }

    public static String currentDateTime(){
        return DateFormat.getDateTimeInstance().format(new Date());
    }

    /**
     * Locale.US grouping gives 1234567 as "1,234,567" whatever the device locale.
     */
    public static String formatNumber(int n) {
        return NumberFormat.getNumberInstance(Locale.US).format(n);
    }

    /**
     * Change DP to PX based on device pixel rate
     * @param context context
     * @param dp dp
     * @return float
     */
    public static float dpToPx(Context context, int dp){
        // Uses the logical density scale of the display; at density 2, 10 dp gives 20.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * getRunningTasks(10) returns at most ten entries, so the count ranges from 0 to 10.
     */
    public static int getRunningTaskCount(Context context){
        return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(10).size();
    }
}
