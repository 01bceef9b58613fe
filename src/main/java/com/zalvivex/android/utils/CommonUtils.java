/*
 * Static helpers shared across screens. They post status codes to whoever is subscribed on the
 * default EventBus, read this app's version code, and turn numeric codes into localized labels for
 * payment methods, invoice and order statuses, months and weekdays. They also format numbers and
 * order timestamps, filter and search LoaderData lists, and compute discounted prices. The counter
 * and loaderData fields are public static, so every caller shares and can change the same values.
 */
package com.zalvivex.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zalvivex.android.data.model.others.LoaderData;
import com.zalvivex.android.data.model.others.StatusInfo;
import com.zalvivex.android.zalvivex.R;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public final class CommonUtils {

    public static int counter;

    /**
     * A single instance created when the class loads; a change made through this field is seen by
     * every other reader of it.
     */
    public static LoaderData loaderData = new LoaderData();

    /**
     * Posting on the default EventBus delivers the StatusInfo only to subscribers registered at
     * that moment; if none is registered, no screen reacts to the status.
     */
    public static void postSelectedEvent(int status) {
        EventBus.getDefault().post(new StatusInfo(status));
    }

    /**
     * Hands a response status that is not a success to the open screen: BaseActivity shows the
     * message for its code (and logs out on 1004).
     */
    public static void handleStatus(int status) {
        postSelectedEvent(status);
    }

    /**
     * Returns -1 when the package manager cannot find this app's own package; the exception is
     * only printed, not rethrown.
     */
    public static int getAppVersionCode(Context context) {
        int versionCode = -1;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    /**
     * Matching ignores case, so "SmsAttempt" gives 0 and "SMSVALIDTIME" gives 1. Any other text
     * gives -1 and null gives -2, so callers can tell a missing setting from an unknown one.
     */
    public static int getSmsSettingType(String sms) {
        if (sms == null)
            return -2;

        switch (sms.toLowerCase()) {
            case "smsattempt":
                return 0;
            case "smsvalidtime":
                return 1;
        }

        return -1;
    }

    /**
     * Uses US grouping whatever the device locale, so 1234567 becomes "1,234,567".
     */
    public static String formatNumber(int number) {
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
        return nf.format(number);
    }

    /**
     * The input must look like "yyyy-MM-dd kk:mm", where kk is hour 1 to 24. If parsing fails, the
     * calendar keeps the current time and the current date is formatted instead. The time is
     * printed minute first and unpadded, so 14:05 ends in "5 : 14".
     */
    public static String formatDateTime(Context context, String orderDate) {
        DateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd kk:mm");
        Calendar calendar = Calendar.getInstance();

        try {
            Date date = inputFormatter.parse(orderDate);
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Calendar months are zero-based, hence the +1 before the year, month and day go to
        // DateConverter.
        com.zalvivex.android.tools.DateConverter pdi = new com.zalvivex.android.tools.DateConverter(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        return pdi.getYear() + "/" + pdi.getMonth() + "/" + pdi.getDay() + " - " +
                context.getString(R.string.hour) + " " + calendar.get(Calendar.MINUTE) + " : " + calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Only 0 to 3 have labels; any other pay type yields an empty string rather than an error.
     */
    public static String getPaymentMethodName(Context context, int payType) {
        switch (payType) {
            case 0:
                return context.getString(R.string.not_selected);
            case 1:
                return context.getString(R.string.payment_wallet);
            case 2:
                return context.getString(R.string.payment_online);
            case 3:
                return context.getString(R.string.payment_in_location);
        }
        return "";
    }

    /**
     * The mapping is inverted: true gives index 0 and false gives 1.
     */
    public static int booleanToIndex(boolean boolVal) {
        return boolVal ? 0 : 1;
    }

    /**
     * Only 0 and 1 have labels; any other status yields an empty string.
     */
    public static String getFactorStatusText(Context context, int status) {
        switch (status) {
            case 0:
                return context.getString(R.string.not_payed_factor);
            case 1:
                return context.getString(R.string.payed_factor);
        }
        return "";
    }

    /**
     * Months are numbered 1 to 12; anything outside that range yields an empty string.
     */
    public static String getPersianMonthName(Activity activity, int month) {
        switch (month) {
            case 1:
                return activity.getString(R.string.month_farvardin);
            case 2:
                return activity.getString(R.string.month_ordibehesht);
            case 3:
                return activity.getString(R.string.month_khordad);
            case 4:
                return activity.getString(R.string.month_tir);
            case 5:
                return activity.getString(R.string.month_mordad);
            case 6:
                return activity.getString(R.string.month_shahrivar);
            case 7:
                return activity.getString(R.string.month_mehr);
            case 8:
                return activity.getString(R.string.month_aban);
            case 9:
                return activity.getString(R.string.month_azar);
            case 10:
                return activity.getString(R.string.month_dey);
            case 11:
                return activity.getString(R.string.month_bahman);
            case 12:
                return activity.getString(R.string.month_esfand);
            default:
                return "";
        }
    }

    /**
     * Keeps entries whose getBitDelete() is 1, in input order, as the same objects rather than
     * copies. When includeSubloaders is true, a kept entry's selected product is placed right
     * after it if it exists and has a non-zero id. For example, [A(bit 1, product P id 5), B(bit
     * 0)] with true gives [A, P].
     */
    public static ArrayList<LoaderData> filterActiveLoaders(ArrayList<LoaderData> loaderDataArrayList, boolean includeSubloaders) {
        ArrayList<LoaderData> resultLoaderDataList = new ArrayList<>();

        for (LoaderData loaderData : loaderDataArrayList) {
            if (loaderData.getBitDelete() == 1) {
                LoaderData tempLoaderData = loaderData;

                resultLoaderDataList.add(tempLoaderData);
                if (!includeSubloaders) continue;

                if (tempLoaderData.getSelectedProduct() != null && tempLoaderData.getSelectedProduct().getId() != 0)
                    resultLoaderDataList.add(tempLoaderData.getSelectedProduct());
            }
        }

        return resultLoaderDataList;
    }

    /**
     * Returns the text before the first colon, or the whole string when it has no colon. Compare
     * getTextBeforeColon, which throws in that case.
     */
    public static String splitFirstPart(String str) {
        return str.split(":")[0];
    }

    /**
     * Uses integer arithmetic, so the discount is truncated. A price of 999 at 15% gives 999 -
     * 14985/100 = 999 - 149 = 850. A zero or negative percent returns the price unchanged.
     */
    public static int calculateDiscountedPrice(LoaderData loaderData) {
        return loaderData.getOffPercent() > 0
                ? loaderData.getPrice() - ((loaderData.getPrice() * loaderData.getOffPercent()) / 100)
                : loaderData.getPrice();
    }

    /**
     * Maps Saturday to day1 through Friday to day7, so the week starts on Saturday.
     * SimpleDateFormat is lenient by default, so out-of-range parts roll over (month 13 becomes
     * January of the next year). Text that cannot be parsed yields an empty string.
     */
    public static String getDayName(Activity activity, int myear, int mmonth, int mday) {
        String date_ = String.format("%d-%d-%d", myear, mmonth, mday);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
        Date date;
        try {
            date = sdf.parse(date_);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        // The weekday name is formatted in English so that it matches the switch labels whatever
        // the device language.
        String dayOfWeek = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date).toLowerCase();

        switch (dayOfWeek) {
            case "saturday":
                return activity.getString(R.string.day1);
            case "sunday":
                return activity.getString(R.string.day2);
            case "monday":
                return activity.getString(R.string.day3);
            case "tuesday":
                return activity.getString(R.string.day4);
            case "wednesday":
                return activity.getString(R.string.day5);
            case "thursday":
                return activity.getString(R.string.day6);
            case "friday":
                return activity.getString(R.string.day7);
        }

        return "";
    }

    /**
     * Uses indexOf, so a string without a colon makes substring(0, -1) throw
     * StringIndexOutOfBoundsException.
     */
    public static String getTextBeforeColon(String str) {
        return str.substring(0, str.indexOf(":"));
    }

    /**
     * Linear search that returns the first entry with that id, or null when none matches,
     * including when the list is empty.
     */
    public static LoaderData findLoaderById(int id, List<LoaderData> loaderDataList) {
        for (LoaderData loaderData : loaderDataList) {
            if (loaderData.getId() == id)
                return loaderData;
        }
        return null;
    }

    /**
     * Only 1, 2 and -10 have labels; any other status yields an empty string.
     */
    public static String getStatusText(Context context, int status) {
        switch (status) {
            case 1:
                return context.getString(R.string.status_success_out);
            case 2:
                return context.getString(R.string.success_in);
            case -10:
                return context.getString(R.string.status_not_pay);
        }
        return "";
    }
}
