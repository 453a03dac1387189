/*
 * Reuses the SMSubCategoryActivity screen, but reads rows as McqSubCategory and passes the
 * inherited type extra on to McqSubCategoryAdapter.
 */
package com.brilezo.masterkey.activity;

import android.support.v7.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.brilezo.masterkey.adapter.McqSubCategoryAdapter;
import com.brilezo.masterkey.models.McqSubCategory;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The subcategory screen of its module, as SMSubCategoryActivity with McqSubCategoryAdapter.
 */
public class MCQSubCategoryActivity extends SMSubCategoryActivity {

    @Override
    protected Type rowType() {
        // Gson needs the full generic list type, so this anonymous TypeToken subclass keeps
        // ArrayList<McqSubCategory> available at run time.
        return new TypeToken<ArrayList<McqSubCategory>>() {
        }.getType();
    }

    @Override
    protected RecyclerView.Adapter createAdapter(ArrayList rows) {
        // The base onCreate sets type before the list loads, so it already holds the extra here.
        return new McqSubCategoryAdapter(rows, this, type);
    }
}
