/*
 * Checks TestResultActivity against a local Backend with a signed-up user. The test builds three
 * questions and three answers, passes them with a summary JSON in the launch intent, and starts
 * the activity through Robolectric. It then checks the donut, the totals, the review list's rows
 * and colours, and the submit_result request that the activity sends.
 */
package com.brilezo.masterkey.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilezo.masterkey.App;
import com.brilezo.masterkey.Backend;
import com.brilezo.masterkey.R;
import com.brilezo.masterkey.models.Answer;
import com.brilezo.masterkey.models.QuestionNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static com.brilezo.masterkey.Backend.row;
import static com.brilezo.masterkey.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TestResultActivityTest {

    /**
     * Builds an attended answer, so every answer in this test counts as attempted; only the given
     * option and the correct flag vary.
     */
    private static Answer answer(String given, boolean correct) {
        Answer answer = new Answer();
        answer.setGiven_answer(given);
        answer.setCorrect(correct);
        answer.setAttend(true);
        return answer;
    }

    @Test
    public void showsTheTotalsAndTheReviewAndSubmitsTheResult() throws Exception {
        // The server has to be running and a user signed up before the activity starts, because
        // the submitted request carries App's user id.
        Backend.start();
        Backend.signUp();
        // Options are numbered from 1, so question 8's correct '3' names ans3 'G'.
        ArrayList<QuestionNew> questions = new Gson().fromJson("["
                + "{id:'7',question:'Q one',ans1:'A',ans2:'B',ans3:'C',ans4:'D',correct:'1'},"
                + "{id:'8',question:'Q two',ans1:'E',ans2:'F',ans3:'G',ans4:'H',correct:'3'},"
                + "{id:'9',question:'Q three',ans1:'I',ans2:'J',ans3:'K',ans4:'L',correct:'2'}]",
                new TypeToken<ArrayList<QuestionNew>>() {
                }.getType());
        ArrayList<Answer> answers = new ArrayList<>();
        answers.add(answer("1", true));
        answers.add(answer("2", false));
        // Question 8 gets option 2 ('F') and is marked wrong; the other two answers match their
        // correct options.
        answers.add(answer("2", true));
        Intent intent = new Intent().putExtra("data", "{\"totalques\":\"3\",\"correctans\":\"2\",\"totalattempted\":\"3\"}")
                .putParcelableArrayListExtra("questions", questions).putParcelableArrayListExtra("answers", answers)
                .putExtra("test_id", "1");

        // Taken before the activity starts, so since(mark, ...) sees only the requests this launch
        // sends.
        int mark = Backend.mark();
        TestResultActivity activity = Robolectric.buildActivity(TestResultActivity.class, intent).setup().get();

        assertEquals("2", activity.donutProgress.getText());
        assertEquals("3", activity.tvTestResultTotal.getText().toString().trim());
        // Whitespace is collapsed because the label may span spaces or line breaks between its
        // words.
        assertEquals("Total Wrong : 1", activity.tvTestResultA.getText().toString().replaceAll("\\s+", " ").trim());
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        String[] marks = {"Your answer(Correct)", "Your answer(Wrong)", "Your answer(Correct)"};
        // The expected colour of each row follows that answer's correct flag: true gives
        // colorSuccess and false gives colorFailed.
        int[] colours = {R.color.colorSuccess, R.color.colorFailed, R.color.colorSuccess};
        for (int i = 0; i < 3; i++) {
            assertEquals(marks[i], text(activity.recyclerView, i, R.id.tvTestResultAdapterA1));
            assertEquals(activity.getResources().getColor(colours[i]),
                    ((ColorDrawable) row(activity.recyclerView, i).getBackground()).getColor());
        }
        // Row 1 shows question 8's options, so its A and B fields hold ans1 and ans2 shifted by
        // one, 'F' and 'G'.
        assertEquals("F", text(activity.recyclerView, 1, R.id.tvTestResultAdapterA));
        assertEquals("G", text(activity.recyclerView, 1, R.id.tvTestResultAdapterB));

        // The submission arrives asynchronously, so the test polls until exactly one submit_result
        // request has been recorded.
        Backend.await(() -> Backend.since(mark, "submit_result").size() == 1);
        String request = Backend.since(mark, "submit_result").get(0);
        assertTrue(request, request.contains("user_id=" + App.getApp().getUserData().getId()
                + "&test_id=1&correct=2&attempt=3&total_questions=3&wrong=1&result_raw=["));
        // The raw entry for question 8 pairs each option number with its text: given option 2 is
        // 'F' and correct option 3 is 'G'.
        assertTrue(request, request.contains("{\"question_id\":\"8\",\"correct\":false,\"attempt\":true,"
                + "\"correct_ans\":\"G\",\"given_ans\":\"F\",\"correct_ans_option\":\"3\",\"given_ans_option\":\"2\"}"));
    }
}
