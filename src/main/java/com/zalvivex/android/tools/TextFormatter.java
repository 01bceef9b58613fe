package com.zalvivex.android.tools;

/**
 * Text as the screens show it: with Persian digits (۰ to ۹) in place of 0 to 9. Everything else,
 * including the grouping commas of formatted prices, is kept.
 */
public class TextFormatter {

    private static final char PERSIAN_ZERO = '\u06F0';

    public static String format(String text) {
        // Null in, null out.
        if (text == null) {
            return null;
        }
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Only ASCII digits are replaced; other digit forms pass through as they are.
            if (chars[i] >= '0' && chars[i] <= '9') {
                // Persian digits are consecutive from U+06F0, so '7' becomes U+06F7 and "1,250"
                // becomes "۱,۲۵۰".
                chars[i] = (char) (PERSIAN_ZERO + (chars[i] - '0'));
            }
        }
        return new String(chars);
    }

    /**
     * The older name of format.
     */
    public static String convert(String text) {
        return format(text);
    }
}
