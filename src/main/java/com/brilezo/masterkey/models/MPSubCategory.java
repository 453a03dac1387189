/*
 * Holds one MP subcategory as Gson reads it. @SerializedName maps the key study_category_id onto
 * studyCategoryId; id and name match their keys.
 */
package com.brilezo.masterkey.models;

import com.google.gson.annotations.SerializedName;

public class MPSubCategory {
    private String id;
    @SerializedName("study_category_id")
    private String studyCategoryId;
    private String name;

    public String getId() {
        return id;
    }

    public String getStudyCategoryId() {
        return studyCategoryId;
    }

    public String getName() {
        return name;
    }
}
