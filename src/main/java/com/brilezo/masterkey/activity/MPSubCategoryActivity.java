/*
 * Reuses the SMSubCategoryActivity screen, but reads rows as MPSubCategory and lists them with
 * MPSubCategoryAdapter.
 */
package com.brilezo.masterkey.activity;

import android.support.v7.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.brilezo.masterkey.adapter.MPSubCategoryAdapter;
import com.brilezo.masterkey.models.MPSubCategory;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The subcategory screen of its module, as SMSubCategoryActivity with MPSubCategoryAdapter.
 */
public class MPSubCategoryActivity extends SMSubCategoryActivity {

    @Override
    protected Type rowType() {
        // The anonymous TypeToken keeps the generic element type that Gson uses to build each
        // MPSubCategory row.
        return new TypeToken<ArrayList<MPSubCategory>>() {
        }.getType();
    }

    @Override
    protected RecyclerView.Adapter createAdapter(ArrayList rows) {
        // Receives the rows exactly as Gson parsed them with rowType.
        return new MPSubCategoryAdapter(rows, this);
    }
}
