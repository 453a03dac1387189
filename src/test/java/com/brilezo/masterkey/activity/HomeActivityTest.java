/*
 * Robolectric tests of the home screen and the screens it opens, run against a backend that is
 * started and given a signed-up user before each test. Each test builds activities, waits for
 * their lists to load, taps rows or menu items, and checks the intents they start and the extras
 * those intents carry. Some tests pass a started intent into Robolectric.buildActivity so they can
 * follow a chain of screens. The `home` and `list` fields are set in setUp and shared by every
 * test in the class.
 */
package com.brilezo.masterkey.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.brilezo.masterkey.Backend;
import com.brilezo.masterkey.R;
import com.brilezo.masterkey.adapter.GKSubCategoryAdapter;
import com.brilezo.masterkey.adapter.OnlineBooksAdapter;
import com.brilezo.masterkey.adapter.SubCategoryAdapter;
import com.brilezo.masterkey.api.Const;
import com.brilezo.masterkey.models.SubSubCategory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static com.brilezo.masterkey.Backend.click;
import static com.brilezo.masterkey.Backend.row;
import static com.brilezo.masterkey.Backend.tap;
import static com.brilezo.masterkey.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Built fresh before each test, so no test sees another's menu choice or started intents.
     */
    private HomeActivity home;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // The sign-up has to come before the activity is built: SignUpActivityTest shows that with
        // nobody signed up the home screen starts SignUpActivity and finishes.
        Backend.start();
        Backend.signUp();
        home = Robolectric.setupActivity(HomeActivity.class);
        list = home.findViewById(R.id.recyclerView);
        // The adapter is attached only after the backend's reply arrives, so any row lookup before
        // this wait would find no rows.
        Backend.await(() -> list.getAdapter() != null);
    }

    /**
     * Runs the activity's handling for a toolbar item by its id, with no flags, without opening
     * the overflow menu.
     */
    private void menu(int id) {
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void showsTheBannersAndTheVideoSubcategoriesWithTheLockOnThePaidRow() throws Exception {
        // The banners load separately from the list, so this waits on the pager's own adapter.
        final ViewPager banners = home.findViewById(R.id.viewPager);
        Backend.await(() -> banners.getAdapter() != null);
        assertEquals(2, banners.getAdapter().getCount());
        assertEquals("Current Affairs", text(list, 0, R.id.tvCategoryAdapterTitle));
        // Row 0 keeps its lock hidden while row 1 shows it; the next test relies on the same two
        // rows.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ivCategoryAdapterLock).getVisibility());
        assertEquals("Gujarat History", text(list, 1, R.id.tvCategoryAdapterTitle));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.ivCategoryAdapterLock).getVisibility());
    }

    @Test
    public void aSubcategoryOpensItsSubSubcategoriesOrItsVideos() throws Exception {
        // Row 1 has a level below it, so it opens SubSubCategoryActivity and passes the rows as a
        // parcelable list.
        Intent subSub = tap(home, list, 1);
        assertEquals(SubSubCategoryActivity.class.getName(), subSub.getComponent().getClassName());
        ArrayList<SubSubCategory> rows = subSub.getParcelableArrayListExtra("list_subsubcategory");
        assertEquals("Modern Gujarat", rows.get(1).getName());
        // Reading with a default of true shows that the extra was actually written as false, not
        // simply left out.
        assertFalse(subSub.getBooleanExtra(Const.CanPlay, true));

        Intent videos = tap(home, list, 0);
        assertEquals(AllVideosActivity.class.getName(), videos.getComponent().getClassName());
        // Row 0 skips the middle level, so its videos intent carries subsubcategory "0" next to
        // subcategory "1".
        assertEquals("0", videos.getStringExtra("subsubcategory"));
        assertEquals("1", videos.getStringExtra("subcategory"));
        assertTrue(videos.getBooleanExtra(Const.CanPlay, false));
    }

    @Test
    public void aSubSubcategoryOpensItsLockedVideosWhosePromptOpensThePlans() throws Exception {
        // Feeds the intent from tapping row 1 straight into the next screen, the same way a user
        // would arrive there.
        SubSubCategoryActivity subSub = Robolectric.buildActivity(SubSubCategoryActivity.class, tap(home, list, 1)).setup().get();
        assertEquals("Ancient Gujarat", text(subSub.rvSubSubCategoryList, 0, R.id.tvCategoryAdapterTitle));
        Intent intent = tap(subSub, subSub.rvSubSubCategoryList, 0);
        assertEquals(AllVideosActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("subsubcategory"));
        assertEquals("Ancient Gujarat", intent.getStringExtra("title"));

        AllVideosActivity videos = Robolectric.buildActivity(AllVideosActivity.class, intent).setup().get();
        final RecyclerView rows = videos.findViewById(R.id.rvSubSubCategoryList);
        Backend.await(() -> rows.getAdapter() != null);
        assertEquals("Harappan Sites", text(rows, 0, R.id.tvHomeAdapterTitle));
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.ivCategoryAdapterLock).getVisibility());
        // Tapping a locked row starts nothing and shows the pay prompt instead;
        // peekNextStartedActivity leaves the queue untouched.
        click(row(rows, 0));
        assertTrue(shadowOf(videos).peekNextStartedActivity() == null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogPay));
        Intent plans = shadowOf(videos).getNextStartedActivity();
        assertEquals(SubscriptionListActivity.class.getName(), plans.getComponent().getClassName());
        // The prompt's pay button opens the plan list for the "Videos" module.
        assertEquals("Videos", plans.getStringExtra("module"));
    }

    @Test
    public void aPlayableVideoOpensThePlayer() throws Exception {
        // Row 0's videos can be played, so in the next lines row 1 shows no lock and tapping it
        // opens the player.
        AllVideosActivity videos = Robolectric.buildActivity(AllVideosActivity.class, tap(home, list, 0)).setup().get();
        RecyclerView rows = videos.findViewById(R.id.rvSubSubCategoryList);
        Backend.await(() -> rows.getAdapter() != null);
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.ivCategoryAdapterLock).getVisibility());
        Intent intent = tap(videos, rows, 1);
        assertEquals(VideoDetailActivity.class.getName(), intent.getComponent().getClassName());

        VideoDetailActivity player = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        // The player's source is the VIDEOPATH prefix with the video's file name appended.
        assertEquals(Const.VIDEOPATH + "ca_december.mp4", shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoURIString());
        assertEquals("Current Affairs December", ((TextView) player.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(2, ((RecyclerView) player.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void theMenuSwitchesToGkAndBooksAndOpensTheModules() throws Exception {
        // The menu swaps the adapter on the same RecyclerView, which is already non-null, so this
        // waits for the adapter's type.
        menu(R.id.action_gk);
        Backend.await(() -> list.getAdapter() instanceof GKSubCategoryAdapter);
        assertEquals("India GK", text(list, 1, R.id.tvCategoryAdapterTitle));
        // A GK row opens PdfListActivity with type "gk" and the row's subcategory id.
        Intent pdfs = tap(home, list, 0);
        assertEquals(PdfListActivity.class.getName(), pdfs.getComponent().getClassName());
        assertEquals("gk", pdfs.getStringExtra("type"));
        assertEquals("1", pdfs.getStringExtra("subcategory"));

        menu(R.id.action_books);
        Backend.await(() -> list.getAdapter() instanceof OnlineBooksAdapter);
        // Buy starts an ACTION_VIEW intent for the book's link instead of an activity in the app.
        click(row(list, 1).findViewById(R.id.tvOnlineBooksAdapterBuy));
        Intent buy = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, buy.getAction());
        assertEquals("https://books.example/indian-polity-guide", buy.getDataString());

        // The three arrays are parallel: index i pairs a menu item with its type constant and its
        // title string.
        int[] items = {R.id.action_mcq, R.id.action_study_material, R.id.action_model_papers, R.id.action_strategy};
        String[] types = {Const.MCQ, Const.STUDYM, Const.MODELP, Const.STRATEGY};
        for (int i = 0; i < items.length; i++) {
            menu(items[i]);
            // getNextStartedActivity removes the intent from the queue, so each pass of the loop
            // checks only the intent its own menu item started.
            Intent module = shadowOf(home).getNextStartedActivity();
            assertEquals(SMCategoryActivity.class.getName(), module.getComponent().getClassName());
            assertEquals(types[i], module.getStringExtra("type"));
            assertEquals(home.getString(new int[]{R.string.mcq, R.string.study_material, R.string.model_papers, R.string.strategy}[i]),
                    module.getStringExtra("title"));
        }
        menu(R.id.action_online_tests);
        assertEquals(TestCategoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        menu(R.id.action_subscription_history);
        assertEquals(SubscriptionHistoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Choosing videos again puts the SubCategoryAdapter back.
        menu(R.id.action_videos);
        Backend.await(() -> list.getAdapter() instanceof SubCategoryAdapter);
    }
}
