/*
 * Shows a list that is already fetched and makes no request of its own. The rows, their category
 * and subcategory ids and the CanPlay flag all arrive as extras and go straight into
 * SubSubCategoryAdapter.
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

import com.brilezo.masterkey.R;
import com.brilezo.masterkey.adapter.SubSubCategoryAdapter;
import com.brilezo.masterkey.api.Const;

/**
 * Lists the sub-subcategories that SubCategoryAdapter fetched ("list_subsubcategory"); a row opens
 * its videos.
 */
public class SubSubCategoryActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rvSubSubCategoryList)
    RecyclerView rvSubSubCategoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_sub_category);
        // Binding must come after setContentView, or the toolbar and list fields stay unset.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Every value on this screen comes from these extras.
        Bundle bundle = getIntent().getExtras();
        getSupportActionBar().setTitle(bundle.getString("title"));

        rvSubSubCategoryList.setLayoutManager(new LinearLayoutManager(this));
        // A missing list extra reaches the adapter as null, and a missing CanPlay extra as false.
        rvSubSubCategoryList.setAdapter(new SubSubCategoryAdapter(bundle.getParcelableArrayList("list_subsubcategory"), this,
                bundle.getString("category"), bundle.getString("subcategory"), bundle.getBoolean(Const.CanPlay)));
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
