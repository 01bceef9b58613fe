/*
 * Checks TextFormatter's digit conversion, on its own and inside a grouped price, and
 * DateConverter's mapping from Gregorian to Persian dates.
 */
package com.zalvivex.android.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextFormatterTest {

    @Test
    public void digitsAreShownAsPersianDigits() {
        assertEquals("۰۹۱۲۳۴۵۶۷۸۹", TextFormatter.format("09123456789"));
    }

    /** Prices are grouped before they are formatted; the grouping and the unit stay. */
    @Test
    public void formattedPricesKeepTheirGroupingAndUnit() {
        assertEquals("۱۲,۵۰۰ تومان", TextFormatter.format("12,500 تومان"));
    }

    @Test
    public void gregorianDatesConvertToPersianDates() {
        DateConverter nowruz = new DateConverter(2024, 3, 20);
        // 20 March 2024 maps to the first day of 1403; the month comes back 1-based and no part is
        // zero-padded.
        assertEquals("1403/1/1", nowruz.getYear() + "/" + nowruz.getMonth() + "/" + nowruz.getDay());
    }
}
