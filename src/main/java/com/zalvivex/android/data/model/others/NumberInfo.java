/*
 * Wraps one integer number, set in the constructor and read through its getter.
 */
package com.zalvivex.android.data.model.others;

public class NumberInfo {
    private int number;

    public NumberInfo(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
