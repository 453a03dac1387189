/*
 * Shows a finished test's score and a per-question review, then posts the result to the server.
 * onCreate binds the views, reads the score JSON from the "data" extra plus parallel question and
 * answer lists, fills the donut and summary texts, and gives the lists to TestResultAdapter. The
 * same lists are turned into a JSON array by fillUploadResultArray, whose answer texts come from
 * getGivenAnswer, and sent by uploadResult. All of this happens once, inside onCreate.
 */
package com.brilezo.masterkey.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.brilezo.masterkey.App;
import com.brilezo.masterkey.R;
import com.brilezo.masterkey.adapter.TestResultAdapter;
import com.brilezo.masterkey.api.ApiService;
import com.brilezo.masterkey.models.Answer;
import com.brilezo.masterkey.models.QuestionNew;
import com.brilezo.masterkey.models.UploadResultModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * TestResultActivity
 * <p>
 * To show result Details
 * </p>
 */
public class TestResultActivity extends AppCompatActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.donut_progress)
    DonutProgress donutProgress;
    @BindView(R.id.tvTestResultTotal)
    TextView tvTestResultTotal;
    @BindView(R.id.tvTestResultA)
    TextView tvTestResultA;
    @BindView(R.id.tvTestResultB)
    TextView tvTestResultB;
    @BindView(R.id.tvTestResultC)
    TextView tvTestResultC;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Parallel lists: the answer at index i belongs to the question at index i. The empty starting
     * lists are replaced by the intent extras in onCreate.
     */
    ArrayList<QuestionNew> lstQuestion = new ArrayList<>();
    ArrayList<Answer> lstAnswer = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_result);

        // Binding must come before setSupportActionBar, because toolbar stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        Bundle extra = intent.getExtras();
        // Without extras the screen stays empty and nothing is uploaded.
        if (extra != null) {
            String data = extra.getString("data");

            try {
                loadAds();
                // The counts in this JSON are read as strings and parsed with Integer.valueOf, so
                // each must be a plain decimal number.
                JSONObject jsonObject = new JSONObject(data);

                lstQuestion = extra.getParcelableArrayList("questions");
                lstAnswer = extra.getParcelableArrayList("answers");
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(new TestResultAdapter(lstQuestion, lstAnswer, this));

                donutProgress.setProgress(Integer.valueOf(jsonObject.getString("correctans")));
                donutProgress.setMax(Integer.valueOf(jsonObject.getString("totalques")));
                donutProgress.setText(Integer.valueOf(jsonObject.getString("correctans")) + "");
                tvTestResultTotal.setText(" " + jsonObject.getString("totalques"));
                // Wrong is total minus correct, so unattempted questions count as wrong; for
                // example totalques "10" and correctans "7" give 3.
                int total_wrong = Integer.valueOf(jsonObject.getString("totalques")) - Integer.valueOf(jsonObject.getString("correctans"));
                tvTestResultA.setText(Html.fromHtml("<p '>Total Wrong : <b> " + total_wrong + " </b></p>"));
                tvTestResultB.setText(Html.fromHtml("Total Correct : <b>" + jsonObject.getString("correctans") + "</b>"));
                tvTestResultC.setText(Html.fromHtml("<p > Total Attempt : <b> " + jsonObject.getString("totalattempted") + " </b></p>"));
                // Built only after the lists are loaded above, so the upload uses the same data
                // the adapter shows.
                String upResultArr = fillUploadResultArray();
                uploadResult(extra.getString("test_id"), jsonObject.getString("totalques"), jsonObject.getString("correctans"), jsonObject.getString("totalattempted"), String.valueOf(total_wrong), upResultArr);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the banner ad.
     */
    private void loadAds() {
        // The ad view is looked up directly instead of through the ButterKnife bindings.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * On Option Item Click Event
     *
     * @param item : Item
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen; the item is still passed to the superclass afterwards.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the per-question result list as JSON for uploading.
     *
     * @return - Result array as JSON
     */
    private String fillUploadResultArray() {
        ArrayList<UploadResultModel> lst = new ArrayList<>();
        // Loops over question indexes and reads lstAnswer at the same index, so the answer list
        // needs at least as many entries as the question list.
        for (int i = 0; i < lstQuestion.size(); i++) {
            UploadResultModel uploadResultModel = new UploadResultModel();
            uploadResultModel.setCorrect(lstAnswer.get(i).isCorrect());
            uploadResultModel.setAttempt(lstAnswer.get(i).isAttend());
            uploadResultModel.setQuestionId(lstQuestion.get(i).getId());
            // Option numbers are stored twice: as text resolved through getGivenAnswer and as the
            // raw number in the option fields below.
            uploadResultModel.setCorrectAns(getGivenAnswer(i, lstQuestion.get(i).getCorrect()));
            uploadResultModel.setGivenAns(getGivenAnswer(i, lstAnswer.get(i).getGiven_answer()));
            uploadResultModel.setCorrectAnsOption(lstQuestion.get(i).getCorrect());
            uploadResultModel.setGivenAnsOption(lstAnswer.get(i).getGiven_answer());
            lst.add(uploadResultModel);
        }
        // Gson turns the list into one JSON array string, which is sent as a single request value.
        String upResultArr = new Gson().toJson(lst);
        Log.e("SSSSSSSSSS", upResultArr);
        return upResultArr;
    }

    /**
     * Gets the answer text for an option number.
     *
     * @param i           : Position
     * @param given_answer: Option number ("1" to "4", "5" for not given)
     * @return - Answer text
     */
    private String getGivenAnswer(int i, String given_answer) {
        // String switches compare with equals, and a null option throws NullPointerException. For
        // example "3" gives question i's third answer text, "5" gives "Not Given" and any other
        // value an empty string.
        switch (given_answer) {
            case "1":
                return lstQuestion.get(i).getAns1();
            case "2":
                return lstQuestion.get(i).getAns2();
            case "3":
                return lstQuestion.get(i).getAns3();
            case "4":
                return lstQuestion.get(i).getAns4();
            case "5":
                return "Not Given";
            default:
                return "";
        }
    }

    /**
     * @param test_id      : Test Id
     * @param totques      : Total Question
     * @param correctCount : Correct Count
     * @param totAtt       : Total Attemps
     * @param totWr        : total Wrong Count
     * @param resultRaw    : Per-question result array as JSON
     */
    private void uploadResult(String test_id, String totques, String correctCount, String totAtt, String totWr, String resultRaw) {
        // Sends the "submit_result" action together with the user id read from App's stored user
        // data, so user data must be present when this screen opens.
        Call<JsonObject> call = ApiService.createService(ApiService.ApiCall.class).submitResult("submit_result", App.getApp().getUserData().getId(), test_id, correctCount, totAtt, totques, totWr, resultRaw);
        // The request runs asynchronously and neither callback acts on the reply, so the screen
        // looks the same whether the upload succeeds or fails.
        call.enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
            }
        });
    }
}
