/*
 * Wires the image and title views of a TestCategoryAdapter row into its ViewHolder and clears them
 * on unbind. Both lookups need their ids to exist under the source view with the expected types.
 * unbind nulls its target first, so a second call throws.
 */
package com.brilezo.masterkey.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilezo.masterkey.R;

public class TestCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TestCategoryAdapter.ViewHolder target;

  @UiThread
  public TestCategoryAdapter$ViewHolder_ViewBinding(TestCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCategoryAdapterImage = Utils.findRequiredViewAsType(source, R.id.ivCategoryAdapterImage, "field 'ivCategoryAdapterImage'", ImageView.class);
    target.tvCategoryAdapterTitle = Utils.findRequiredViewAsType(source, R.id.tvCategoryAdapterTitle, "field 'tvCategoryAdapterTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the guard above.
    this.target = null;

    target.ivCategoryAdapterImage = null;
    target.tvCategoryAdapterTitle = null;
  }
}
