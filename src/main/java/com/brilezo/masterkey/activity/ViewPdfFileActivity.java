/*
 * Shows one PDF in a WebView, loaded from an address made of a module's upload path and the PDF's
 * file name. The "type" extra picks the path through getBasePath, and the "data" extra gives both
 * the title and the file name. The Up arrow closes the screen.
 */
package com.brilezo.masterkey.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;

import com.brilezo.masterkey.R;
import com.brilezo.masterkey.api.Const;
import com.brilezo.masterkey.models.PdfModel;

/**
 * Shows a PDF ("data") of a module ("type") in a WebView, from that module's upload path.
 */
public class ViewPdfFileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf_file);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle bundle = getIntent().getExtras();
        PdfModel pdfModel = bundle.getParcelable("data");
        getSupportActionBar().setTitle(pdfModel.getTitle());

        WebView webView = findViewById(R.id.webView);
        webView.loadUrl(getBasePath(bundle.getString("type")) + pdfModel.getPdfFile());
    }

    /**
     * Maps a module type to its upload path. Any type other than the three named constants falls
     * back to Const.PDFPATH. A null type throws, because a switch on a String calls hashCode on
     * it.
     */
    private static String getBasePath(String type) {
        switch (type) {
            case Const.MODELP:
                return Const.MODELPAPER_PATH;
            case Const.STUDYM:
                return Const.STUDTMATE_PATH;
            case Const.GK:
                return Const.GK_PATH;
            default:
                return Const.PDFPATH;
        }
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
