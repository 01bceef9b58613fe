/*
 * Mutable price holder in which price, offPercent and discount all start at 0. Each setter writes
 * one field, and none of them recomputes the others.
 */
package com.zalvivex.android.data.model.api;

public class PriceInfo {
    private int price = 0;
    private int offPercent = 0;
    private int discount = 0;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getOffPercent() {
        return offPercent;
    }

    public void setOffPercent(int offPercent) {
        this.offPercent = offPercent;
    }
}
