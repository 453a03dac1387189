/*
 * Holds one strategy subcategory as Gson reads it. @SerializedName maps strategy_category_id onto
 * strategyCategoryId; id and name match their keys.
 */
package com.brilezo.masterkey.models;

import com.google.gson.annotations.SerializedName;

public class StrategySubCategory {
    private String id;
    @SerializedName("strategy_category_id")
    private String strategyCategoryId;
    private String name;

    public String getId() {
        return id;
    }

    public String getStrategyCategoryId() {
        return strategyCategoryId;
    }

    public String getName() {
        return name;
    }
}
