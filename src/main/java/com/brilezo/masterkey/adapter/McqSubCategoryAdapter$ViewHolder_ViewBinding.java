/*
 * Connects McqSubCategoryAdapter.ViewHolder to one inflated row through ButterKnife's Unbinder
 * contract. The constructor finds the image, title and lock views by id and assigns them to the
 * holder, and unbind nulls all three.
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

public class McqSubCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled; null after unbind, which is how a repeat call is caught.
     */
    private McqSubCategoryAdapter.ViewHolder target;

    @UiThread
    public McqSubCategoryAdapter$ViewHolder_ViewBinding(McqSubCategoryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivCategoryAdapterImage = Utils.findRequiredViewAsType(source, R.id.ivCategoryAdapterImage, "field 'ivCategoryAdapterImage'", ImageView.class);
        target.tvCategoryAdapterTitle = Utils.findRequiredViewAsType(source, R.id.tvCategoryAdapterTitle, "field 'tvCategoryAdapterTitle'", TextView.class);
        // Fails with an error naming this field if the row lacks this id or the view found is not
        // an ImageView.
        target.ivCategoryAdapterLock = Utils.findRequiredViewAsType(source, R.id.ivCategoryAdapterLock, "field 'ivCategoryAdapterLock'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        McqSubCategoryAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first makes any later unbind fail at the check above.
        this.target = null;

        target.ivCategoryAdapterImage = null;
        target.tvCategoryAdapterTitle = null;
        target.ivCategoryAdapterLock = null;
    }
}
