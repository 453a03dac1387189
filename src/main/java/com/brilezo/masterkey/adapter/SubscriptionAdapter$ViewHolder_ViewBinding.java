/*
 * Connects the four TextView fields of SubscriptionAdapter.ViewHolder to views inside a
 * subscription row, and later clears them. The constructor looks up each view by id under the
 * source view and stores it in the holder. unbind drops its own holder reference before it nulls
 * the fields, so a second unbind call fails.
 */
package com.brilezo.masterkey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilezo.masterkey.R;

public class SubscriptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that is how a repeated unbind is detected.
   */
  private SubscriptionAdapter.ViewHolder target;

  @UiThread
  public SubscriptionAdapter$ViewHolder_ViewBinding(SubscriptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not a TextView, so a
    // layout change fails as soon as the row is created.
    target.tvSubscriptionTitle = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionTitle, "field 'tvSubscriptionTitle'", TextView.class);
    target.tvSubscriptionMonths = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionMonths, "field 'tvSubscriptionMonths'", TextView.class);
    target.tvSubscriptionAmount = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionAmount, "field 'tvSubscriptionAmount'", TextView.class);
    target.tvSubscriptionPay = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionPay, "field 'tvSubscriptionPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubscriptionTitle = null;
    target.tvSubscriptionMonths = null;
    target.tvSubscriptionAmount = null;
    target.tvSubscriptionPay = null;
  }
}
