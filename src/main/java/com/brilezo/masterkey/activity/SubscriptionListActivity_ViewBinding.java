/*
 * Binds SubscriptionListActivity's toolbar and subscription list from its layout, and nulls them
 * on unbind so the views are not held after the bindings are cleared.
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

public class SubscriptionListActivity_ViewBinding implements Unbinder {
  private SubscriptionListActivity target;

  @UiThread
  public SubscriptionListActivity_ViewBinding(SubscriptionListActivity target) {
    // Delegates to the two-argument constructor using the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscriptionListActivity_ViewBinding(SubscriptionListActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or holds a view of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvSubscriptionList = Utils.findRequiredViewAsType(source, R.id.rvSubscriptionList, "field 'rvSubscriptionList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionListActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvSubscriptionList = null;
  }
}
