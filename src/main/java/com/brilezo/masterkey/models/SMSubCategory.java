/*
 * Holds one subcategory of a study category as Gson reads it. Snake_case keys map through
 * @SerializedName, and is_paid and is_subscribed arrive as ints rather than booleans. A key
 * missing from the JSON leaves its int at 0 and its string or subscriptions list null.
 */
package com.brilezo.masterkey.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SMSubCategory {
    private String id;
    @SerializedName("study_category_id")
    private String studyCategoryId;
    private String name;
    @SerializedName("is_paid")
    private int isPaid;
    @SerializedName("is_subscribed")
    private int isSubscribed;
    private ArrayList<Subscription> subscriptions;

    public String getId() {
        return id;
    }

    public String getStudyCategoryId() {
        return studyCategoryId;
    }

    public String getName() {
        return name;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public int getIsSubscribed() {
        return isSubscribed;
    }

    public ArrayList<Subscription> getSubscriptions() {
        return subscriptions;
    }
}
