/*
 * Tests of the online test flow: the list of tests, answering questions on a ViewPager, submitting
 * the test, and keeping an answer when a page is rebuilt. setUp builds OnlineTestActivity for
 * category "1" and waits for its pager adapter; the `test` and `pager` fields are shared by the
 * helpers and the tests. No user is signed up here.
 */
package com.brilezo.masterkey.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brilezo.masterkey.Backend;
import com.brilezo.masterkey.R;
import com.brilezo.masterkey.models.Answer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static com.brilezo.masterkey.Backend.click;
import static com.brilezo.masterkey.Backend.text;
import static com.brilezo.masterkey.Backend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnlineTestTest {

    private OnlineTestActivity test;
    private ViewPager pager;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Category "1" is the test with three questions, as the submit test checks.
        test = Robolectric.buildActivity(OnlineTestActivity.class, new Intent().putExtra("category", "1").putExtra("title", "History Test 1")).setup().get();
        pager = test.findViewById(R.id.viewPager);
        Backend.await(() -> pager.getAdapter() != null);
    }

    /** The pager's page for the question at position, once the pager shows it. */
    private View page(int position) {
        // Jumping without smooth scrolling lets the page be built right away. The pager keeps only
        // a few pages as children and in no set order, so the loop picks the child whose title
        // starts with the question number. For example, position 2 matches the prefix "3. ".
        pager.setCurrentItem(position, false);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (((TextView) page.findViewById(R.id.tv_que_adapter_title)).getText().toString().startsWith((position + 1) + ". ")) {
                return page;
            }
        }
        // Fails the test if the page at that position is not among the pager's children.
        throw new AssertionError("no page " + position);
    }

    private void answer(int position, int button) {
        // Finds the page first, so the click lands on the page that belongs to the question.
        click(page(position).findViewById(button));
    }

    @Test
    public void theTestsAreListedAndARowOpensItsTest() throws Exception {
        TestCategoryActivity tests = Robolectric.setupActivity(TestCategoryActivity.class);
        Backend.await(() -> tests.rvSubSubCategoryList.getAdapter() != null);
        assertEquals("Polity Test 1", text(tests.rvSubSubCategoryList, 1, R.id.tvCategoryAdapterTitle));
        Intent intent = tap(tests, tests.rvSubSubCategoryList, 1);
        assertEquals(OnlineTestActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("category"));
        assertEquals("Polity Test 1", intent.getStringExtra("title"));
    }

    @Test
    public void submitOpensTheResultWithTheCounts() throws Exception {
        assertEquals(3, pager.getAdapter().getCount());
        answer(0, R.id.rb_que_adapter_ans1);
        answer(1, R.id.rb_que_adapter_ans2);
        // Option 5 exists on the third question. The given answers are recorded as option numbers,
        // such as "1", "2" and "5".
        answer(2, R.id.rb_que_adapter_ans5);
        click(test.findViewById(R.id.btnSubmit));

        Intent result = shadowOf(test).getNextStartedActivity();
        assertEquals(TestResultActivity.class.getName(), result.getComponent().getClassName());
        JSONObject data = new JSONObject(result.getStringExtra("data"));
        // The counts come back as strings: three questions, all three attempted, one of them
        // correct.
        assertEquals("3", data.getString("totalques"));
        assertEquals("1", data.getString("correctans"));
        assertEquals("3", data.getString("totalattempted"));
        ArrayList<Answer> answers = result.getParcelableArrayListExtra("answers");
        assertEquals("1", answers.get(0).getGiven_answer());
        assertEquals("2", answers.get(1).getGiven_answer());
        assertEquals("5", answers.get(2).getGiven_answer());
        assertEquals(3, result.getParcelableArrayListExtra("questions").size());
        assertEquals("1", result.getStringExtra("test_id"));
        // Submitting finishes the test screen, so Back does not return to it.
        assertTrue(test.isFinishing());
    }

    @Test
    public void aRebuiltPageShowsTheAnswerGivenBefore() {
        View first = page(0);
        answer(0, R.id.rb_que_adapter_ans3);
        // From page 2, page 0 lies outside the pager's default offscreen limit of 1, so it is
        // destroyed. Showing it again builds a new view, which has to take the checked answer from
        // the answers stored for the question.
        page(2);
        View rebuilt = page(0);
        assertNotSame(first, rebuilt);
        assertTrue(((RadioButton) rebuilt.findViewById(R.id.rb_que_adapter_ans3)).isChecked());
        assertTrue(!((RadioButton) rebuilt.findViewById(R.id.rb_que_adapter_ans1)).isChecked());
    }
}
