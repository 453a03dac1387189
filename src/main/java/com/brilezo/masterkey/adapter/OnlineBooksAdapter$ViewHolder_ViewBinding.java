/*
 * Connects the four text fields of an online-book row holder to views in its item view, and later
 * clears them. The constructor finds each required view by id and casts it to TextView. unbind
 * drops the holder reference before it nulls the fields, so a second call throws
 * IllegalStateException rather than repeating.
 */
package com.brilezo.masterkey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilezo.masterkey.R;

public class OnlineBooksAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OnlineBooksAdapter.ViewHolder target;

  @UiThread
  public OnlineBooksAdapter$ViewHolder_ViewBinding(OnlineBooksAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id, and the quoted field name
    // goes into the message. A layout that lacks any of these ids therefore fails when the row is
    // bound, not later through a null field.
    target.tvOnlineBooksAdapterTitle = Utils.findRequiredViewAsType(source, R.id.tvOnlineBooksAdapterTitle, "field 'tvOnlineBooksAdapterTitle'", TextView.class);
    target.tvOnlineBooksAdapterDetail = Utils.findRequiredViewAsType(source, R.id.tvOnlineBooksAdapterDetail, "field 'tvOnlineBooksAdapterDetail'", TextView.class);
    target.tvOnlineBooksAdapterAmount = Utils.findRequiredViewAsType(source, R.id.tvOnlineBooksAdapterAmount, "field 'tvOnlineBooksAdapterAmount'", TextView.class);
    target.tvOnlineBooksAdapterBuy = Utils.findRequiredViewAsType(source, R.id.tvOnlineBooksAdapterBuy, "field 'tvOnlineBooksAdapterBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineBooksAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOnlineBooksAdapterTitle = null;
    target.tvOnlineBooksAdapterDetail = null;
    target.tvOnlineBooksAdapterAmount = null;
    target.tvOnlineBooksAdapterBuy = null;
  }
}
