/*
 * Holds a date, its day name and a formatted form as three Strings that start out empty.
 */
package com.zalvivex.android.data.model.api;

public class DateInfo {
    private String date = "";
    private String dayName = "";
    private String formattedDate = "";

    public DateInfo() {
    }

    /**
     * Stores the arguments as given, so passing null replaces the empty default.
     */
    public DateInfo(String date, String dayName, String formattedDate) {
        this.date = date;
        this.dayName = dayName;
        this.formattedDate = formattedDate;
    }

    public String getDate() {
        return date;
    }

    public String getFormattedDate() {
        return formattedDate;
    }
}
