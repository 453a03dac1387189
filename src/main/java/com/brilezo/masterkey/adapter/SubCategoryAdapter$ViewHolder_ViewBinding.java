/*
 * Looks up the image, title and lock views of a SubCategoryAdapter row by id and assigns them to
 * the holder, then clears them on unbind. Each lookup requires the id to exist in the row and to
 * match the field's view type, or binding fails immediately. The binding keeps the holder only
 * until unbind, which can be called once.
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

public class SubCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubCategoryAdapter.ViewHolder target;

  @UiThread
  public SubCategoryAdapter$ViewHolder_ViewBinding(SubCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCategoryAdapterImage = Utils.findRequiredViewAsType(source, R.id.ivCategoryAdapterImage, "field 'ivCategoryAdapterImage'", ImageView.class);
    target.tvCategoryAdapterTitle = Utils.findRequiredViewAsType(source, R.id.tvCategoryAdapterTitle, "field 'tvCategoryAdapterTitle'", TextView.class);
    target.ivCategoryAdapterLock = Utils.findRequiredViewAsType(source, R.id.ivCategoryAdapterLock, "field 'ivCategoryAdapterLock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCategoryAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so the call fails rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCategoryAdapterImage = null;
    target.tvCategoryAdapterTitle = null;
    target.ivCategoryAdapterLock = null;
  }
}
