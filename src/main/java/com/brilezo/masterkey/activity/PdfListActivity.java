/*
 * Shows a one-column list of PDF entries fetched from the server for the type and category values
 * passed in the launching intent. onCreate binds the views, starts the banner ad and sets up the
 * toolbar with an up arrow. It then calls loadData, or closes the screen when no extras arrived.
 * loadData shows a progress dialog and enqueues a request; on a 200 reply it turns the reply's
 * data array into PdfModel objects and hands them, with the type, to PdfListAdapter. The dialog is
 * dismissed on every reply and on every failure.
 */
package com.brilezo.masterkey.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.brilezo.masterkey.R;
import com.brilezo.masterkey.adapter.PdfListAdapter;
import com.brilezo.masterkey.api.ApiService;
import com.brilezo.masterkey.models.PdfModel;
import com.brilezo.masterkey.utils.ProgressDialogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PdfListActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rvPdfList)
    RecyclerView rvPdfList;

    @BindView(R.id.tvDataNotFound)
    TextView tvDataNotFound;

    /**
     * Created in onCreate before loadData runs, because loadData shows the dialog straight away.
     */
    private ProgressDialogUtils progressDialogUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_list);
        ButterKnife.bind(this);

        loadAds();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle bundle = getIntent().getExtras();

        progressDialogUtils = new ProgressDialogUtils(this);

        // Without extras there is nothing to query, so the screen closes. The title and the query
        // values all come from string extras that may be null.
        if (bundle != null) {
            getSupportActionBar().setTitle(bundle.getString("title"));
            loadData(bundle.getString("type"), bundle.getString("category"), bundle.getString("subcategory"), bundle.getString("subsubcategory"));
        } else {
            finish();
        }
    }

    /**
     * Requests a default banner ad into the layout's adView; the layout must contain that view, or
     * loadAd is called on null.
     */
    private void loadAds() {
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes this screen. The item is still passed to the
            // superclass, and its result is returned.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadData(String strType, String strCategory, String strSubCategory, String strSubSubCategory) {

        progressDialogUtils.showProgressDialog();
        ApiService.createService(ApiService.ApiCall.class).getData(strType, strCategory, strSubCategory).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialogUtils.dismiss();
                // Only HTTP 200 is handled; any other code leaves the list empty and shows no
                // message.
                if (response.code() == 200) {
                    try {
                        // The Gson body is turned back into text and parsed with org.json so that
                        // has and getJSONArray can be used. A null body or bad JSON ends in the
                        // catch below.
                        JSONObject jsonResponse = new JSONObject(response.body().toString());
                        if (jsonResponse.has("data")) {
                            ArrayList<PdfModel> listPdfModel = new ArrayList<PdfModel>();
                            // The anonymous TypeToken subclass keeps the generic element type,
                            // which Gson needs to build PdfModel objects rather than plain maps.
                            Type listType = new TypeToken<ArrayList<PdfModel>>() {
                            }.getType();
                            listPdfModel = new Gson().fromJson(jsonResponse.getJSONArray("data").toString(), listType);

                            // An empty array only sets the message text; the adapter is still
                            // attached with the empty list.
                            if (listPdfModel.size() <= 0) {
                                tvDataNotFound.setText("Data not found");
                            }

                            // A grid with a span count of 1 lays the items out as a single
                            // vertical column.
                            rvPdfList.setLayoutManager(new GridLayoutManager(PdfListActivity.this, 1));
                            rvPdfList.setAdapter(new PdfListAdapter(listPdfModel, PdfListActivity.this, strType));
                        }
                    } catch (Exception e) {
                        // Parse errors are only logged, so the user sees an empty list.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network or conversion failures only close the dialog, without any message.
                progressDialogUtils.dismiss();
            }
        });
    }
}
