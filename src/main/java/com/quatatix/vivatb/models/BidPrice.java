/*
 * Holds a price, a currency code and an optional precise price, all as strings. Null or empty
 * arguments keep the defaults "0", "" and "".
 */
package com.quatatix.vivatb.models;

import android.text.TextUtils;

public class BidPrice {
    private String price = "0";
    private String currency = "";
    private String pecpm = "";//精确价格
    public static String USD = "USD";
    public static String CNY = "CNY";

    /**
     * 初始化对象
     * @param price 价格
     * @param currency 当前货币单位
     * @param pecpm 精确价格，可为空
     */
    public BidPrice(String price, String currency, String pecpm) {
        if (!TextUtils.isEmpty(price))this.price = price;
        if (!TextUtils.isEmpty(currency))this.currency = currency;
        if (!TextUtils.isEmpty(pecpm))this.pecpm = pecpm;
    }

    /**
     * Delegates with a null precise price, so getPecpm returns "".
     */
    public BidPrice(String price, String currency) {
        this(price,currency,null);
    }

    public BidPrice(String price) {
        this(price,null,null);
    }

    public String getCurrency() {
        return currency;
    }

    public String getPecpm() {
        return pecpm;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return "";
    }
}
