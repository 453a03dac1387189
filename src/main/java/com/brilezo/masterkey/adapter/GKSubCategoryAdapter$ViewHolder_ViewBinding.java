/*
 * Connects GKSubCategoryAdapter.ViewHolder to the views of one inflated row through ButterKnife's
 * Unbinder contract. The constructor looks up three views by id in the source view and stores them
 * in the holder's fields, and unbind empties those fields again.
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

public class GKSubCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private GKSubCategoryAdapter.ViewHolder target;

    @UiThread
    public GKSubCategoryAdapter$ViewHolder_ViewBinding(GKSubCategoryAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fails with an error naming this field if the row has no view with this id or that view
        // is not an ImageView.
        target.ivCategoryAdapterImage = Utils.findRequiredViewAsType(source, R.id.ivCategoryAdapterImage, "field 'ivCategoryAdapterImage'", ImageView.class);
        target.tvCategoryAdapterTitle = Utils.findRequiredViewAsType(source, R.id.tvCategoryAdapterTitle, "field 'tvCategoryAdapterTitle'", TextView.class);
        target.ivCategoryAdapterLock = Utils.findRequiredViewAsType(source, R.id.ivCategoryAdapterLock, "field 'ivCategoryAdapterLock'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GKSubCategoryAdapter.ViewHolder target = this.target;
        // Unbind may run only once per binding; a repeated call throws here instead of touching
        // the holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCategoryAdapterImage = null;
        target.tvCategoryAdapterTitle = null;
        target.ivCategoryAdapterLock = null;
    }
}
