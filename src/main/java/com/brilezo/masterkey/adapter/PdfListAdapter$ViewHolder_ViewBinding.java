/*
 * Fills the four view fields of a PDF-list row holder by id from the row's view, and clears them
 * on unbind. Each lookup requires the view to exist with the expected type: two ImageViews and two
 * TextViews. unbind nulls the holder reference before the fields, so calling it twice throws
 * IllegalStateException.
 */
package com.brilezo.masterkey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilezo.masterkey.R;

public class PdfListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PdfListAdapter.ViewHolder target;

  @UiThread
  public PdfListAdapter$ViewHolder_ViewBinding(PdfListAdapter.ViewHolder target, View source) {
    this.target = target;

    // If source has no view with this id, or the view cannot be cast to ImageView, the lookup
    // throws and its message includes the quoted field description.
    target.ivHomeAdapterImages = Utils.findRequiredViewAsType(source, R.id.ivHomeAdapterImages, "field 'ivHomeAdapterImages'", ImageView.class);
    target.tvHomeAdapterTitle = Utils.findRequiredViewAsType(source, R.id.tvHomeAdapterTitle, "field 'tvHomeAdapterTitle'", TextView.class);
    target.tvHomeAdapterDuration = Utils.findRequiredViewAsType(source, R.id.tvHomeAdapterDuration, "field 'tvHomeAdapterDuration'", TextView.class);
    target.ivCategoryAdapterLock = Utils.findRequiredViewAsType(source, R.id.ivCategoryAdapterLock, "field 'ivCategoryAdapterLock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PdfListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeAdapterImages = null;
    target.tvHomeAdapterTitle = null;
    target.tvHomeAdapterDuration = null;
    target.ivCategoryAdapterLock = null;
  }
}
