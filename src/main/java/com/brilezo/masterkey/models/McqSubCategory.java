/*
 * Holds one Mcq subcategory as Gson reads it. @SerializedName maps mcq_category_id onto
 * mcqCategoryId; id and name match their keys.
 */
package com.brilezo.masterkey.models;

import com.google.gson.annotations.SerializedName;

public class McqSubCategory {
    private String id;
    @SerializedName("mcq_category_id")
    private String mcqCategoryId;
    private String name;

    public String getId() {
        return id;
    }

    public String getMcqCategoryId() {
        return mcqCategoryId;
    }

    public String getName() {
        return name;
    }
}
