/*
 * Fills SMCategoryActivity's toolbar, sub-sub-category RecyclerView and empty-data TextView from
 * the layout by id, and clears those three fields on unbind. When no other root is given, lookups
 * start at the activity's decor view. A lookup fails with the quoted field description if the view
 * is absent or of another type.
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

public class SMCategoryActivity_ViewBinding implements Unbinder {
  private SMCategoryActivity target;

  @UiThread
  public SMCategoryActivity_ViewBinding(SMCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SMCategoryActivity_ViewBinding(SMCategoryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvSubSubCategoryList = Utils.findRequiredViewAsType(source, R.id.rvSubSubCategoryList, "field 'rvSubSubCategoryList'", RecyclerView.class);
    target.tvDataNotFound = Utils.findRequiredViewAsType(source, R.id.tvDataNotFound, "field 'tvDataNotFound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SMCategoryActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvSubSubCategoryList = null;
    target.tvDataNotFound = null;
  }
}
