/*
 * Reuses the SMSubCategoryActivity screen, but reads rows as StrategySubCategory and lists them
 * with StrategySubCategoryAdapter.
 */
package com.brilezo.masterkey.activity;

import android.support.v7.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.brilezo.masterkey.adapter.StrategySubCategoryAdapter;
import com.brilezo.masterkey.models.StrategySubCategory;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The subcategory screen of its module, as SMSubCategoryActivity with StrategySubCategoryAdapter.
 */
public class StrategySubCategoryActivity extends SMSubCategoryActivity {

    @Override
    protected Type rowType() {
        // The anonymous TypeToken keeps ArrayList<StrategySubCategory> as the type Gson parses the
        // reply into.
        return new TypeToken<ArrayList<StrategySubCategory>>() {
        }.getType();
    }

    @Override
    protected RecyclerView.Adapter createAdapter(ArrayList rows) {
        // Receives the rows exactly as Gson parsed them with rowType.
        return new StrategySubCategoryAdapter(rows, this);
    }
}
