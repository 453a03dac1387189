/*
 * Wires TestCategoryActivity's toolbar and list from its layout; unbind clears both fields and can
 * succeed only once per binding.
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

public class TestCategoryActivity_ViewBinding implements Unbinder {
  private TestCategoryActivity target;

  @UiThread
  public TestCategoryActivity_ViewBinding(TestCategoryActivity target) {
    // Searches the decor view, which holds the content view only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestCategoryActivity_ViewBinding(TestCategoryActivity target, View source) {
    this.target = target;

    // Each required view must exist with the stated class, or the bind throws, naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvSubSubCategoryList = Utils.findRequiredViewAsType(source, R.id.rvSubSubCategoryList, "field 'rvSubSubCategoryList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestCategoryActivity target = this.target;
    // Repeated unbind is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvSubSubCategoryList = null;
  }
}
