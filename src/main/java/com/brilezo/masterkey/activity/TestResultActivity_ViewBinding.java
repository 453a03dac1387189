/*
 * Assigns TestResultActivity's seven annotated view fields from its layout: toolbar, score donut,
 * four summary texts and the review list. The constructor runs the lookups in field order and
 * unbind nulls the same seven fields, releasing the views. The ad view is not part of these
 * bindings.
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

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.brilezo.masterkey.R;

public class TestResultActivity_ViewBinding implements Unbinder {
  private TestResultActivity target;

  @UiThread
  public TestResultActivity_ViewBinding(TestResultActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestResultActivity_ViewBinding(TestResultActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The donut is a third-party progress view; its id must hold exactly that class or binding
    // fails.
    target.donutProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donutProgress'", DonutProgress.class);
    // If any of these ids is missing the constructor throws, and fields set before it stay
    // assigned.
    target.tvTestResultTotal = Utils.findRequiredViewAsType(source, R.id.tvTestResultTotal, "field 'tvTestResultTotal'", TextView.class);
    target.tvTestResultA = Utils.findRequiredViewAsType(source, R.id.tvTestResultA, "field 'tvTestResultA'", TextView.class);
    target.tvTestResultB = Utils.findRequiredViewAsType(source, R.id.tvTestResultB, "field 'tvTestResultB'", TextView.class);
    target.tvTestResultC = Utils.findRequiredViewAsType(source, R.id.tvTestResultC, "field 'tvTestResultC'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestResultActivity target = this.target;
    // The target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later line failed, a repeat call would still be
    // rejected.
    this.target = null;

    target.toolbar = null;
    target.donutProgress = null;
    target.tvTestResultTotal = null;
    target.tvTestResultA = null;
    target.tvTestResultB = null;
    target.tvTestResultC = null;
    target.recyclerView = null;
  }
}
