/*
 * Binds the six views of a TestResultAdapter row, five TextViews and one RelativeLayout, into its
 * ViewHolder, and releases them on unbind. Each lookup checks that the id exists under source and
 * matches the expected class, and throws if not. unbind clears its own target reference before the
 * fields, so it can run only once.
 */
package com.brilezo.masterkey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilezo.masterkey.R;

public class TestResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TestResultAdapter.ViewHolder target;

  @UiThread
  public TestResultAdapter$ViewHolder_ViewBinding(TestResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTestResultAdapterTitle = Utils.findRequiredViewAsType(source, R.id.tvTestResultAdapterTitle, "field 'tvTestResultAdapterTitle'", TextView.class);
    target.tvTestResultAdapterA1 = Utils.findRequiredViewAsType(source, R.id.tvTestResultAdapterA1, "field 'tvTestResultAdapterA1'", TextView.class);
    target.tvTestResultAdapterA = Utils.findRequiredViewAsType(source, R.id.tvTestResultAdapterA, "field 'tvTestResultAdapterA'", TextView.class);
    // The view with this id must be a RelativeLayout, because it is looked up as that class and
    // the adapter colors it to mark a right or wrong answer.
    target.relativeTestResult = Utils.findRequiredViewAsType(source, R.id.relativeTestResult, "field 'relativeTestResult'", RelativeLayout.class);
    target.tvTestResultAdapterB1 = Utils.findRequiredViewAsType(source, R.id.tvTestResultAdapterB1, "field 'tvTestResultAdapterB1'", TextView.class);
    target.tvTestResultAdapterB = Utils.findRequiredViewAsType(source, R.id.tvTestResultAdapterB, "field 'tvTestResultAdapterB'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTestResultAdapterTitle = null;
    target.tvTestResultAdapterA1 = null;
    target.tvTestResultAdapterA = null;
    target.relativeTestResult = null;
    target.tvTestResultAdapterB1 = null;
    // Both labels and answer views are released, leaving the holder with no view references after
    // unbind.
    target.tvTestResultAdapterB = null;
  }
}
