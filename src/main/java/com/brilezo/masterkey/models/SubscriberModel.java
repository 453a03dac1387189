/*
 * Holds one subscription payment as Gson reads it, with snake_case keys mapped onto camelCase
 * fields. Every field is a String, dates included, so callers format them, for example through
 * GetParseData.getIndianDate to get day-month-year.
 */
package com.brilezo.masterkey.models;

import com.google.gson.annotations.SerializedName;

/**
 * One payment of the user's subscription history; both dates are millisecond timestamps.
 */
public class SubscriberModel {
    private String title;
    private String amount;
    @SerializedName("payment_date")
    private String paymentDate;
    @SerializedName("expiry_date")
    private String expiryDate;
    @SerializedName("payment_status")
    private String paymentStatus;

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }
}
