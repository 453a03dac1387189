package com.brilezo.masterkey.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.brilezo.masterkey.App;
import com.brilezo.masterkey.R;
import com.brilezo.masterkey.adapter.SMSubCategoryAdapter;
import com.brilezo.masterkey.api.ApiService;
import com.brilezo.masterkey.models.SMSubCategory;
import com.brilezo.masterkey.utils.ListLoader;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The study-material subcategories of a category (extras category, title, type). The other modules'
 * subcategory screens differ only in their rows and adapter: they extend it and override rowType and
 * createAdapter.
 */
public class SMSubCategoryActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rvSubSubCategoryList)
    RecyclerView rvSubSubCategoryList;

    protected String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_sub_category);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle bundle = getIntent().getExtras();
        getSupportActionBar().setTitle(bundle.getString("title"));
        type = bundle.getString("type");

        rvSubSubCategoryList.setLayoutManager(new LinearLayoutManager(this));
        ListLoader.load(this, ApiService.createService(ApiService.ApiCall.class).getSubCategory(type, bundle.getString("category"),
                App.getApp().getUserData().getUserToken()), rowType(), new ListLoader.OnList<Object>() {
            @Override
            public void onList(ArrayList<Object> rows) {
                rvSubSubCategoryList.setAdapter(createAdapter(rows));
            }
        });
    }

    /**
     * The type of this module's list of rows, as Gson reads it.
     */
    protected Type rowType() {
        return new TypeToken<ArrayList<SMSubCategory>>() {
        }.getType();
    }

    /**
     * The adapter of this module's rows, read as rowType.
     */
    protected RecyclerView.Adapter createAdapter(ArrayList rows) {
        return new SMSubCategoryAdapter(rows, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
