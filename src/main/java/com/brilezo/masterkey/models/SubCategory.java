/*
 * Holds one subcategory of a top category as Gson reads it: ids, name, banner image, paid and
 * subscribed as ints, and its Subscription entries. Unlike SMSubCategory, it carries category_id
 * and banner_image. A key missing from the JSON leaves its int at 0 and its string or list null.
 */
package com.brilezo.masterkey.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubCategory {
    private String id;
    @SerializedName("category_id")
    private String categoryId;
    private String name;
    @SerializedName("banner_image")
    private String bannerImage;
    @SerializedName("is_paid")
    private int isPaid;
    @SerializedName("is_subscribed")
    private int isSubscribed;
    private ArrayList<Subscription> subscriptions;

    public String getId() {
        return id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getBannerImage() {
        return bannerImage;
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
