/*
 * Fetches the categories of the module named by the "type" extra and lists them with
 * McqCategoryAdapter. The same type string serves as the backend action for the request and is
 * passed on to the adapter, so one screen handles every module HomeActivity opens it for.
 */
package com.brilezo.masterkey.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.brilezo.masterkey.R;
import com.brilezo.masterkey.adapter.McqCategoryAdapter;
import com.brilezo.masterkey.api.ApiService;
import com.brilezo.masterkey.models.McqCategory;
import com.brilezo.masterkey.utils.ListLoader;

import java.util.ArrayList;

/**
 * The categories of one module (extra "type": get_mcqs, get_study_material, get_model_paper or
 * STRATEGY); a row opens that module's subcategory screen.
 */
public class SMCategoryActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rvSubSubCategoryList)
    RecyclerView rvSubSubCategoryList;

    @BindView(R.id.tvDataNotFound)
    TextView tvDataNotFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_sub_category);
        // Binding must come after setContentView, or the annotated fields stay unset.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle bundle = getIntent().getExtras();
        getSupportActionBar().setTitle(bundle.getString("title"));
        // Declared final so the list callback can pass it to the adapter.
        final String type = bundle.getString("type");

        rvSubSubCategoryList.setLayoutManager(new LinearLayoutManager(this));
        ListLoader.load(this, ApiService.createService(ApiService.ApiCall.class).getCategory(type),
                new TypeToken<ArrayList<McqCategory>>() {
                }.getType(), new ListLoader.OnList<McqCategory>() {
                    @Override
                    public void onList(ArrayList<McqCategory> list) {
                        // An empty list shows the not-found text; the adapter is still set, with
                        // no rows.
                        if (list.size() <= 0) {
                            tvDataNotFound.setText("Data not found");
                        }
                        rvSubSubCategoryList.setAdapter(new McqCategoryAdapter(list, SMCategoryActivity.this, type));
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home arrow closes this screen and returns to the one below it.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
