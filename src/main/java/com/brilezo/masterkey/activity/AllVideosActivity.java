/*
 * Shows videos fetched for the category, subcategory and sub-subcategory named in the launching
 * intent's extras, using the shared list layout. onCreate stores the extras in bundle before it
 * loads anything, and the protected hooks loadVideos and canPlay read that bundle. Subclasses can
 * therefore swap the request and the lock flag while keeping the rest of the screen. The loaded
 * list and the flag both go to VideoMoreAdapter.
 */
package com.brilezo.masterkey.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.brilezo.masterkey.R;
import com.brilezo.masterkey.adapter.VideoMoreAdapter;
import com.brilezo.masterkey.api.ApiService;
import com.brilezo.masterkey.api.Const;
import com.brilezo.masterkey.models.Videos;
import com.brilezo.masterkey.utils.ListLoader;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * The videos of a category, subcategory and sub-subcategory, locked unless CanPlay.
 */
public class AllVideosActivity extends AppCompatActivity {

    /**
     * Set in onCreate before either hook runs; it is protected so that subclass overrides can read
     * the same extras.
     */
    protected Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_sub_category);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        bundle = getIntent().getExtras();
        getSupportActionBar().setTitle(bundle.getString("title"));

        final RecyclerView rvVideos = findViewById(R.id.rvSubSubCategoryList);
        final TextView tvDataNotFound = findViewById(R.id.tvDataNotFound);
        rvVideos.setLayoutManager(new LinearLayoutManager(this));
        ListLoader.load(this, loadVideos(), new TypeToken<ArrayList<Videos>>() {
        }.getType(), new ListLoader.OnList<Videos>() {
            @Override
            public void onList(ArrayList<Videos> list) {
                // An empty result only sets the not-found text; an adapter is still attached, with
                // no rows.
                if (list.size() <= 0) {
                    tvDataNotFound.setText("Data not found");
                }
                rvVideos.setAdapter(new VideoMoreAdapter(list, canPlay(), AllVideosActivity.this));
            }
        });
    }

    /**
     * Sends the action name get_videos and the three ids; a missing extra is passed as null.
     */
    protected Call<JsonObject> loadVideos() {
        return ApiService.createService(ApiService.ApiCall.class).getAllVideos("get_videos", bundle.getString("category"),
                bundle.getString("subcategory"), bundle.getString("subsubcategory"));
    }

    /**
     * A missing CanPlay extra reads as false, so videos stay locked unless the caller sets the
     * flag.
     */
    protected boolean canPlay() {
        return bundle.getBoolean(Const.CanPlay);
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
