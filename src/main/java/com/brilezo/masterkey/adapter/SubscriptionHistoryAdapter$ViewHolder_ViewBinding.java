/*
 * Attaches the five TextView fields of SubscriptionHistoryAdapter.ViewHolder to views in a history
 * row, and releases them again. The constructor resolves each id within the source view and
 * assigns the view to the holder. unbind clears the stored holder before it nulls the fields, so
 * calling it twice throws IllegalStateException.
 */
package com.brilezo.masterkey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilezo.masterkey.R;

public class SubscriptionHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubscriptionHistoryAdapter.ViewHolder target;

  @UiThread
  public SubscriptionHistoryAdapter$ViewHolder_ViewBinding(
      SubscriptionHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws if an id is missing under source or belongs to a view that is not a
    // TextView, so the row layout must contain all five ids as TextViews.
    target.tvSubscriptionTitle = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionTitle, "field 'tvSubscriptionTitle'", TextView.class);
    target.tvSubscriptionOrderDate = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionOrderDate, "field 'tvSubscriptionOrderDate'", TextView.class);
    target.tvSubscriptionAmount = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionAmount, "field 'tvSubscriptionAmount'", TextView.class);
    target.tvSubscriptionMonths = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionMonths, "field 'tvSubscriptionMonths'", TextView.class);
    target.tvSubscriptionPay = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionPay, "field 'tvSubscriptionPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionHistoryAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run. This guard keeps a repeated call from passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubscriptionTitle = null;
    target.tvSubscriptionOrderDate = null;
    target.tvSubscriptionAmount = null;
    target.tvSubscriptionMonths = null;
    target.tvSubscriptionPay = null;
  }
}
