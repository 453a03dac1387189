/*
 * Fetches the test list with the get_tests action and lists it with TestCategoryAdapter in the
 * shared list layout. Unlike the other list screens, it shows no not-found text for an empty
 * result, and its title is a string resource rather than an extra.
 */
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
import com.brilezo.masterkey.R;
import com.brilezo.masterkey.adapter.TestCategoryAdapter;
import com.brilezo.masterkey.api.ApiService;
import com.brilezo.masterkey.models.TestListModel;
import com.brilezo.masterkey.utils.ListLoader;

import java.util.ArrayList;

/**
 * The online tests; a row opens OnlineTestActivity for that test.
 */
public class TestCategoryActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rvSubSubCategoryList)
    RecyclerView rvSubSubCategoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_sub_category);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A fixed title from resources, because no extras are read here.
        getSupportActionBar().setTitle(R.string.online_tests);

        rvSubSubCategoryList.setLayoutManager(new LinearLayoutManager(this));
        // Reuses getCategory with get_tests as the action and reads the rows as TestListModel.
        ListLoader.load(this, ApiService.createService(ApiService.ApiCall.class).getCategory("get_tests"),
                new TypeToken<ArrayList<TestListModel>>() {
                }.getType(), new ListLoader.OnList<TestListModel>() {
                    @Override
                    public void onList(ArrayList<TestListModel> list) {
                        // An empty result gives an adapter with no rows and no message.
                        rvSubSubCategoryList.setAdapter(new TestCategoryAdapter(list, TestCategoryActivity.this));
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
