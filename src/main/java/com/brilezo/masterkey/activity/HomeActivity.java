/*
 * Serves as the entry screen. It checks the saved LOGIN flag, then fills a banner pager and a
 * single list. The banners and the default video subcategories load on create. Three menu items
 * reload the same RecyclerView with video subcategories, GK categories or books, each through
 * ListLoader with its own Gson list type and adapter. The other items start SMCategoryActivity
 * with a module type and the item's title, or open the test list or subscription history screens.
 */
package com.brilezo.masterkey.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.google.gson.reflect.TypeToken;
import com.brilezo.masterkey.App;
import com.brilezo.masterkey.R;
import com.brilezo.masterkey.adapter.GKSubCategoryAdapter;
import com.brilezo.masterkey.adapter.Mainimg_Adapter;
import com.brilezo.masterkey.adapter.OnlineBooksAdapter;
import com.brilezo.masterkey.adapter.SubCategoryAdapter;
import com.brilezo.masterkey.api.ApiService;
import com.brilezo.masterkey.api.Const;
import com.brilezo.masterkey.models.Banners;
import com.brilezo.masterkey.models.GKSubCategory;
import com.brilezo.masterkey.models.OnlineBooks;
import com.brilezo.masterkey.models.SubCategory;
import com.brilezo.masterkey.utils.ListLoader;

import java.util.ArrayList;

/**
 * The launcher. Nobody signed up yet: it opens SignUpActivity and closes. Else it shows the banners
 * and the video subcategories; its menu switches the list to GK or Books and opens the other modules.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * Read by the subcategory adapters: while it is 1, paid rows show no lock and video rows open
     * nothing.
     */
    public static int module;

    /**
     * The single list whose adapter loadVideos, loadGK and loadBooks each replace.
     */
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing LOGIN key reads as false, so a fresh install goes straight to sign-up.
        if (!App.getApp().getBoolean(Const.LOGIN)) {
            startActivity(new Intent(this, SignUpActivity.class));
            finish();
            // Returning here is required: loadVideos reads the saved user's token, and getUserData
            // yields null when nothing has been saved.
            return;
        }
        setContentView(R.layout.activity_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        final ViewPager viewPager = findViewById(R.id.viewPager);
        ListLoader.load(this, api().getBanner("get_banner"), new TypeToken<ArrayList<Banners>>() {
        }.getType(), new ListLoader.OnList<Banners>() {
            @Override
            public void onList(ArrayList<Banners> list) {
                viewPager.setAdapter(new Mainimg_Adapter(HomeActivity.this, list));
            }
        });
        // Video subcategories are the list shown by default.
        loadVideos();
    }

    /**
     * Builds a new service for every request; this activity keeps no client of its own.
     */
    private static ApiService.ApiCall api() {
        return ApiService.createService(ApiService.ApiCall.class);
    }

    private void loadVideos() {
        // Asks for subcategories of parent "0" under the SCATEGORY action and sends the saved
        // user's token.
        ListLoader.load(this, api().getSubCategory(Const.SCATEGORY, "0", App.getApp().getUserData().getUserToken()),
                new TypeToken<ArrayList<SubCategory>>() {
                }.getType(), new ListLoader.OnList<SubCategory>() {
                    @Override
                    public void onList(ArrayList<SubCategory> list) {
                        recyclerView.setAdapter(new SubCategoryAdapter(list, HomeActivity.this));
                    }
                });
    }

    private void loadGK() {
        // GK rows come from getCategory with the GK action and are read as GKSubCategory.
        ListLoader.load(this, api().getCategory(Const.GK), new TypeToken<ArrayList<GKSubCategory>>() {
        }.getType(), new ListLoader.OnList<GKSubCategory>() {
            @Override
            public void onList(ArrayList<GKSubCategory> list) {
                recyclerView.setAdapter(new GKSubCategoryAdapter(list, HomeActivity.this));
            }
        });
    }

    private void loadBooks() {
        // Books also come through getCategory; the action get_books is passed to the adapter as
        // well.
        ListLoader.load(this, api().getCategory("get_books"), new TypeToken<ArrayList<OnlineBooks>>() {
        }.getType(), new ListLoader.OnList<OnlineBooks>() {
            @Override
            public void onList(ArrayList<OnlineBooks> list) {
                recyclerView.setAdapter(new OnlineBooksAdapter(list, HomeActivity.this, "get_books"));
            }
        });
    }

    /**
     * The menu item's title becomes the next screen's title, and type selects which module
     * SMCategoryActivity loads.
     */
    private void openModule(String type, MenuItem item) {
        startActivity(new Intent(this, SMCategoryActivity.class).putExtra("type", type)
                .putExtra("title", item.getTitle().toString()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The first three cases replace the home list in place; the remaining cases open other
            // screens.
            case R.id.action_videos:
                loadVideos();
                break;
            case R.id.action_gk:
                loadGK();
                break;
            case R.id.action_books:
                loadBooks();
                break;
            // The four module items share openModule and differ only in the type constant they
            // pass.
            case R.id.action_mcq:
                openModule(Const.MCQ, item);
                break;
            case R.id.action_study_material:
                openModule(Const.STUDYM, item);
                break;
            case R.id.action_model_papers:
                openModule(Const.MODELP, item);
                break;
            case R.id.action_strategy:
                openModule(Const.STRATEGY, item);
                break;
            case R.id.action_online_tests:
                startActivity(new Intent(this, TestCategoryActivity.class));
                break;
            case R.id.action_subscription_history:
                startActivity(new Intent(this, SubscriptionHistoryActivity.class));
                break;
        }
        // Every case breaks to this line, so the superclass also sees each item; unmatched ids
        // simply pass through the switch.
        return super.onOptionsItemSelected(item);
    }
}
