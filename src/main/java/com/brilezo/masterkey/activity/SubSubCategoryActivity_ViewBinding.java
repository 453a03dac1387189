/*
 * Finds SubSubCategoryActivity's toolbar and list views in its layout and assigns them to its
 * fields, then nulls both fields again when unbind runs; each instance can be unbound only once.
 */
package com.brilezo.masterkey.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilezo.masterkey.R;

public class SubSubCategoryActivity_ViewBinding implements Unbinder {
  private SubSubCategoryActivity target;

  @UiThread
  public SubSubCategoryActivity_ViewBinding(SubSubCategoryActivity target) {
    // With no view given, lookups search the window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubSubCategoryActivity_ViewBinding(SubSubCategoryActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws at once, with the quoted field name in the
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvSubSubCategoryList = Utils.findRequiredViewAsType(source, R.id.rvSubSubCategoryList, "field 'rvSubSubCategoryList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubSubCategoryActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvSubSubCategoryList = null;
  }
}
