/*
 * Lists whatever plan list App currently holds and makes no request of its own, so the list is
 * only as current as the last setSubscriptions call. The "module" extra is passed straight to
 * SubscriptionAdapter.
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

import com.brilezo.masterkey.App;
import com.brilezo.masterkey.R;
import com.brilezo.masterkey.adapter.SubscriptionAdapter;

/**
 * The plans of the row tapped last, as App holds them, for the module of the extra "module".
 */
public class SubscriptionListActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rvSubscriptionList)
    RecyclerView rvSubscriptionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_list);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        rvSubscriptionList.setLayoutManager(new LinearLayoutManager(this));
        // Gets App's own list reference; a missing "module" extra is passed as null.
        rvSubscriptionList.setAdapter(new SubscriptionAdapter(App.getApp().getSubscriptions(), this, getIntent().getStringExtra("module")));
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
