/*
 * Loads the questions of one test into a ViewPager and keeps a parallel list of Answer objects,
 * one per question, which QuestionAdapter receives alongside them. Submit counts the correct and
 * attempted answers and packs the counts as a JSON string together with both lists and the test
 * id. It then starts TestResultActivity and closes this screen.
 */
package com.brilezo.masterkey.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.brilezo.masterkey.R;
import com.brilezo.masterkey.adapter.QuestionAdapter;
import com.brilezo.masterkey.api.ApiService;
import com.brilezo.masterkey.models.Answer;
import com.brilezo.masterkey.models.QuestionNew;
import com.brilezo.masterkey.utils.ListLoader;

import java.util.ArrayList;

/**
 * One online test (extra "category", the test's id): its questions one page each; Submit opens the
 * result.
 */
public class OnlineTestActivity extends AppCompatActivity {

    private ArrayList<QuestionNew> lstQuestion = new ArrayList<>();
    /**
     * Kept index-aligned with lstQuestion: entry i holds the answer to question i.
     */
    private ArrayList<Answer> lstAnswer = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_test);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final String testId = getIntent().getStringExtra("category");
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

        final ViewPager viewPager = findViewById(R.id.viewPager);
        // Sends the get_questions action, the test id and "0", in that order.
        ListLoader.load(this, ApiService.createService(ApiService.ApiCall.class).getData("get_questions", testId, "0"),
                new TypeToken<ArrayList<QuestionNew>>() {
                }.getType(), new ListLoader.OnList<QuestionNew>() {
                    @Override
                    public void onList(ArrayList<QuestionNew> list) {
                        lstQuestion = list;
                        // Adds one blank Answer per question, so five questions produce five
                        // entries.
                        for (int i = 0; i < list.size(); i++) {
                            lstAnswer.add(new Answer());
                        }
                        viewPager.setAdapter(new QuestionAdapter(OnlineTestActivity.this, lstQuestion, lstAnswer));
                    }
                });

        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submitting before the questions load sends a total of 0 and empty lists.
                submit(testId);
            }
        });
    }

    private void submit(String testId) {
        // The two counts are kept apart: answers flagged (correct, attended), (wrong, attended)
        // and (wrong, not attended) give correct 1 and attempted 2, with totalques 3.
        int correct = 0, attempted = 0;
        for (Answer answer : lstAnswer) {
            if (answer.isCorrect()) {
                correct++;
            }
            if (answer.isAttend()) {
                attempted++;
            }
        }
        JsonObject data = new JsonObject();
        // All three counts are sent as strings, not as JSON numbers.
        data.addProperty("totalques", String.valueOf(lstQuestion.size()));
        data.addProperty("correctans", String.valueOf(correct));
        data.addProperty("totalattempted", String.valueOf(attempted));

        Bundle bundle = new Bundle();
        bundle.putString("data", data.toString());
        // The result screen reads both lists back under these keys, along with data and test_id.
        bundle.putParcelableArrayList("questions", lstQuestion);
        bundle.putParcelableArrayList("answers", lstAnswer);
        bundle.putString("test_id", testId);
        startActivity(new Intent(this, TestResultActivity.class).putExtras(bundle));
        // Finishing after the start means Back from the result skips this test.
        finish();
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
