/*
 * Wraps one integer credit value, fixed at construction and read through its getter.
 */
package com.zalvivex.android.data.model.others;

public class CreditInfo {
    private int credit;

    public CreditInfo(int credit) {
        this.credit = credit;
    }

    public int getCredit() {
        return credit;
    }
}
