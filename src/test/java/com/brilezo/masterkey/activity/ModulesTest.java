/*
 * Robolectric tests of the MCQ, study material, model paper and strategy modules, and of the file
 * viewer. Each test builds a screen from an intent it makes itself, waits for the list to load,
 * taps a row and checks the next intent, then often builds the next screen from that intent. setUp
 * starts the backend and signs up a user so the screens can load data.
 */
package com.brilezo.masterkey.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.brilezo.masterkey.App;
import com.brilezo.masterkey.Backend;
import com.brilezo.masterkey.R;
import com.brilezo.masterkey.api.Const;
import com.brilezo.masterkey.models.PdfModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.brilezo.masterkey.Backend.click;
import static com.brilezo.masterkey.Backend.row;
import static com.brilezo.masterkey.Backend.text;
import static com.brilezo.masterkey.Backend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ModulesTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.signUp();
    }

    /**
     * Every screen tested here lists its rows under the id rvSubSubCategoryList. This waits until
     * the loaded adapter is attached and then returns the list.
     */
    private static RecyclerView loaded(android.app.Activity activity) throws Exception {
        final RecyclerView list = activity.findViewById(R.id.rvSubSubCategoryList);
        Backend.await(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * Builds whatever class the intent names, so the MCQ, model paper and strategy subcategory
     * screens have to extend SMSubCategoryActivity; otherwise asSubclass throws
     * ClassCastException.
     */
    private static SMSubCategoryActivity subcategories(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(SMSubCategoryActivity.class), intent).setup().get();
    }

    @Test
    public void eachModulesCategoryOpensItsSubcategoriesWhoseRowOpensItsFiles() throws Exception {
        // The parallel arrays pair each module type with its subcategory screen and with the title
        // of that screen's first row.
        String[] types = {Const.MCQ, Const.STUDYM, Const.MODELP, Const.STRATEGY};
        Class<?>[] screens = {MCQSubCategoryActivity.class, SMSubCategoryActivity.class, MPSubCategoryActivity.class, StrategySubCategoryActivity.class};
        String[] rows = {"History MCQ", "Geography Notes", "Paper 2024", "First Attempt"};
        for (int i = 0; i < types.length; i++) {
            SMCategoryActivity categories = Robolectric.buildActivity(SMCategoryActivity.class,
                    new Intent().putExtra("type", types[i]).putExtra("title", "Module")).setup().get();
            RecyclerView list = loaded(categories);
            Intent intent = tap(categories, list, 0);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // The first category row carries id "1", and the type is passed along unchanged.
            assertEquals("1", intent.getStringExtra("category"));
            assertEquals(types[i], intent.getStringExtra("type"));

            SMSubCategoryActivity subcategories = subcategories(intent);
            list = loaded(subcategories);
            assertEquals(rows[i], text(list, 0, R.id.tvCategoryAdapterTitle));
            Intent files = tap(subcategories, list, 0);
            // Only the strategy module (i == 3) opens a video list; the other modules open
            // PdfListActivity.
            assertEquals((i == 3 ? StrategyVideosActivity.class : PdfListActivity.class).getName(), files.getComponent().getClassName());
            assertEquals(types[i], files.getStringExtra("type"));
            assertEquals("1", files.getStringExtra("category"));
            assertEquals("1", files.getStringExtra("subcategory"));
            assertEquals(rows[i], files.getStringExtra("title"));
        }
    }

    @Test
    public void aPaidStudyMaterialRowIsLockedAndItsPromptOpensThePlans() throws Exception {
        // Builds the study material subcategories directly from a hand-made intent and skips the
        // category screen.
        SMSubCategoryActivity subcategories = subcategories(new Intent(App.getApp(), SMSubCategoryActivity.class)
                .putExtra("type", Const.STUDYM).putExtra("category", "1").putExtra("title", "GPSC"));
        RecyclerView list = loaded(subcategories);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ivCategoryAdapterLock).getVisibility());
        assertEquals("Economy Notes", text(list, 1, R.id.tvCategoryAdapterTitle));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.ivCategoryAdapterLock).getVisibility());

        click(row(list, 1));
        assertNull(shadowOf(subcategories).peekNextStartedActivity());
        // The plan list has been loaded into App by this point, and the study material plan comes
        // first.
        assertEquals("All study material", App.getApp().getSubscriptions().get(0).getTitle());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogPay));
        Intent plans = shadowOf(subcategories).getNextStartedActivity();
        assertEquals(SubscriptionListActivity.class.getName(), plans.getComponent().getClassName());
        // Study material opens the plans under module "Materials", where the home screen's videos
        // used "Videos".
        assertEquals("Materials", plans.getStringExtra("module"));
    }

    @Test
    public void strategyVideosAreUnlockedAndOpenThePlayer() throws Exception {
        StrategyVideosActivity videos = Robolectric.buildActivity(StrategyVideosActivity.class, new Intent().putExtra("type", Const.STRATEGY)
                .putExtra("category", "1").putExtra("subcategory", "1").putExtra("title", "First Attempt")).setup().get();
        RecyclerView list = loaded(videos);
        // Strategy videos show no lock even on row 1, and tapping them goes straight to
        // VideoDetailActivity.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Revision Method", text(list, 1, R.id.tvHomeAdapterTitle));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.ivCategoryAdapterLock).getVisibility());
        assertEquals(VideoDetailActivity.class.getName(), tap(videos, list, 1).getComponent().getClassName());
    }

    @Test
    public void theViewerLoadsTheFileUnderItsTypesPath() {
        // Gson's lenient parsing accepts the unquoted keys and single quotes; pdf_file holds the
        // file name.
        PdfModel pdf = new Gson().fromJson("{title:'Rivers',pdf_file:'rivers.pdf'}", PdfModel.class);
        String[] types = {Const.MCQ, Const.MODELP, Const.STUDYM, Const.GK};
        String[] paths = {Const.PDFPATH, Const.MODELPAPER_PATH, Const.STUDTMATE_PATH, Const.GK_PATH};
        // Each type maps to its own path prefix, so the viewer loads the prefix followed by
        // "rivers.pdf" and takes its title from the model.
        for (int i = 0; i < types.length; i++) {
            ViewPdfFileActivity viewer = Robolectric.buildActivity(ViewPdfFileActivity.class, new Intent()
                    .putExtra("data", pdf).putExtra("position", 0).putExtra("type", types[i])).setup().get();
            assertEquals("Rivers", viewer.getSupportActionBar().getTitle());
            assertEquals(paths[i] + "rivers.pdf", shadowOf((WebView) viewer.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }
}
