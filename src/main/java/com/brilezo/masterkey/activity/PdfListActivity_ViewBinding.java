/*
 * Looks up the three views that PdfListActivity marks with BindView and stores them in its fields,
 * then clears them again on unbind. The one-argument constructor searches from the activity's
 * window decor view. Each lookup reports the quoted field description when a required view is
 * missing or has the wrong type.
 */
package com.brilezo.masterkey.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilezo.masterkey.R;

public class PdfListActivity_ViewBinding implements Unbinder {
  private PdfListActivity target;

  @UiThread
  public PdfListActivity_ViewBinding(PdfListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PdfListActivity_ViewBinding(PdfListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvPdfList = Utils.findRequiredViewAsType(source, R.id.rvPdfList, "field 'rvPdfList'", RecyclerView.class);
    target.tvDataNotFound = Utils.findRequiredViewAsType(source, R.id.tvDataNotFound, "field 'tvDataNotFound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PdfListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvPdfList = null;
    target.tvDataNotFound = null;
  }
}
