/*
 * Assigns SubscriptionHistoryActivity's toolbar, list and empty-state text view from its layout,
 * and clears all three when unbound; the target reference is dropped first, so a repeated unbind
 * is caught.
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

public class SubscriptionHistoryActivity_ViewBinding implements Unbinder {
  private SubscriptionHistoryActivity target;

  @UiThread
  public SubscriptionHistoryActivity_ViewBinding(SubscriptionHistoryActivity target) {
    // The decor view covers the whole window, so this works only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscriptionHistoryActivity_ViewBinding(SubscriptionHistoryActivity target, View source) {
    this.target = target;

    // Every lookup is required: an absent id or wrong view class throws, naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvSubSubCategoryList = Utils.findRequiredViewAsType(source, R.id.rvSubSubCategoryList, "field 'rvSubSubCategoryList'", RecyclerView.class);
    // The empty-state text is bound like the other views, so the layout must contain it even if it
    // is never shown.
    target.tvDataNotFound = Utils.findRequiredViewAsType(source, R.id.tvDataNotFound, "field 'tvDataNotFound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionHistoryActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvSubSubCategoryList = null;
    target.tvDataNotFound = null;
  }
}
