/*
 * Holds one GK subcategory as Gson reads it. @SerializedName maps the key gk_category_id onto
 * gkCategoryId; the other keys match the field names.
 */
package com.brilezo.masterkey.models;

import com.google.gson.annotations.SerializedName;

public class GKSubCategory {
    private String id;
    @SerializedName("gk_category_id")
    private String gkCategoryId;
    private String name;

    public String getId() {
        return id;
    }

    public String getGkCategoryId() {
        return gkCategoryId;
    }

    public String getName() {
        return name;
    }
}
