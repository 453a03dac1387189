/*
 * Fills a VideoMoreAdapter.ViewHolder's four view fields from its row view and clears them again
 * on unbind. The constructor does the lookups once, and unbind may run once per binding object.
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

public class VideoMoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoMoreAdapter.ViewHolder target;

  @UiThread
  public VideoMoreAdapter$ViewHolder_ViewBinding(VideoMoreAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks that id or if the view there is not of the given
    // class, so the layout and these ids must stay in step.
    target.ivHomeAdapterImages = Utils.findRequiredViewAsType(source, R.id.ivHomeAdapterImages, "field 'ivHomeAdapterImages'", ImageView.class);
    target.tvHomeAdapterTitle = Utils.findRequiredViewAsType(source, R.id.tvHomeAdapterTitle, "field 'tvHomeAdapterTitle'", TextView.class);
    target.tvHomeAdapterDuration = Utils.findRequiredViewAsType(source, R.id.tvHomeAdapterDuration, "field 'tvHomeAdapterDuration'", TextView.class);
    target.ivCategoryAdapterLock = Utils.findRequiredViewAsType(source, R.id.ivCategoryAdapterLock, "field 'ivCategoryAdapterLock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMoreAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of passing quietly, because the first call drops the
    // target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeAdapterImages = null;
    target.tvHomeAdapterTitle = null;
    target.tvHomeAdapterDuration = null;
    target.ivCategoryAdapterLock = null;
  }
}
