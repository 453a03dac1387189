/*
 * Requests the saved user's payment history with the user's id and token, and lists it with
 * SubscriptionHistoryAdapter in the shared list layout. The title comes from a string resource
 * rather than an extra. Views are bound with ButterKnife before use, the rows load through
 * ListLoader as SubscriberModel, and an empty result shows a not-found text.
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
import com.brilezo.masterkey.App;
import com.brilezo.masterkey.R;
import com.brilezo.masterkey.adapter.SubscriptionHistoryAdapter;
import com.brilezo.masterkey.api.ApiService;
import com.brilezo.masterkey.models.SubscriberModel;
import com.brilezo.masterkey.models.User;
import com.brilezo.masterkey.utils.ListLoader;

import java.util.ArrayList;

/**
 * The user's payments, from subscription_history.
 */
public class SubscriptionHistoryActivity extends AppCompatActivity {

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
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.subscription_history);

        // Read once from preferences; both the id and the token come from this object.
        User user = App.getApp().getUserData();
        rvSubSubCategoryList.setLayoutManager(new LinearLayoutManager(this));
        ListLoader.load(this, ApiService.createService(ApiService.ApiCall.class).getHistory("subscription_history", user.getId(), user.getUserToken()),
                new TypeToken<ArrayList<SubscriberModel>>() {
                }.getType(), new ListLoader.OnList<SubscriberModel>() {
                    @Override
                    public void onList(ArrayList<SubscriberModel> list) {
                        // An empty list shows the not-found text; the adapter is still set, with
                        // no rows.
                        if (list.size() <= 0) {
                            tvDataNotFound.setText("Data not found");
                        }
                        // The action name is also passed to the adapter.
                        rvSubSubCategoryList.setAdapter(new SubscriptionHistoryAdapter(list, SubscriptionHistoryActivity.this, "subscription_history"));
                    }
                });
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
