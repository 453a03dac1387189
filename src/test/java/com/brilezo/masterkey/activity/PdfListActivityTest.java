/*
 * Tests of the file list screen: loading files for a subcategory, opening the viewer from a row,
 * and the empty case. open builds the activity from a fixed MCQ intent in which only the
 * subcategory changes, and each test then waits for the adapter before checking anything.
 */
package com.brilezo.masterkey.activity;

import android.content.Intent;
import android.os.Bundle;

import com.brilezo.masterkey.Backend;
import com.brilezo.masterkey.R;
import com.brilezo.masterkey.models.PdfModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.brilezo.masterkey.Backend.click;
import static com.brilezo.masterkey.Backend.row;
import static com.brilezo.masterkey.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PdfListActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    /**
     * Subcategory "1" gives two files and "2" gives none.
     */
    private PdfListActivity open(String subcategory) {
        Intent intent = new Intent().putExtra("type", "get_mcqs").putExtra("category", "1")
                .putExtra("subcategory", subcategory).putExtra("subsubcategory", "0").putExtra("title", "History MCQ");
        return Robolectric.buildActivity(PdfListActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheFilesAndARowOpensTheViewer() throws Exception {
        final PdfListActivity activity = open("1");
        Backend.await(() -> activity.rvPdfList.getAdapter() != null);
        assertEquals(2, activity.rvPdfList.getAdapter().getItemCount());
        assertEquals("History Set 1", text(activity.rvPdfList, 0, R.id.tvHomeAdapterTitle));
        assertEquals("History Set 2", text(activity.rvPdfList, 1, R.id.tvHomeAdapterTitle));
        // When rows are present, the not-found text stays empty.
        assertEquals("", activity.tvDataNotFound.getText().toString());

        // Tapping a row passes the viewer its PdfModel, the row's position and the list's type.
        click(row(activity.rvPdfList, 1));
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewPdfFileActivity.class.getName(), viewer.getComponent().getClassName());
        Bundle extras = viewer.getExtras();
        assertEquals("History Set 2", ((PdfModel) extras.getParcelable("data")).getTitle());
        assertEquals(1, extras.getInt("position"));
        assertEquals("get_mcqs", extras.getString("type"));
    }

    @Test
    public void anEmptyListShowsDataNotFound() throws Exception {
        final PdfListActivity activity = open("2");
        // The adapter is attached even when the list is empty, so this wait still ends.
        Backend.await(() -> activity.rvPdfList.getAdapter() != null);
        assertEquals(0, activity.rvPdfList.getAdapter().getItemCount());
        assertEquals("Data not found", activity.tvDataNotFound.getText().toString());
    }
}
