/*
 * Connects McqCategoryAdapter.ViewHolder to one inflated row through ButterKnife's Unbinder
 * contract. The constructor fills the holder's image and title fields by id, and unbind clears
 * both.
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

public class McqCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder; once unbind sets it to null, the binding counts as cleared.
     */
    private McqCategoryAdapter.ViewHolder target;

    @UiThread
    public McqCategoryAdapter$ViewHolder_ViewBinding(McqCategoryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivCategoryAdapterImage = Utils.findRequiredViewAsType(source, R.id.ivCategoryAdapterImage, "field 'ivCategoryAdapterImage'", ImageView.class);
        // Only image and title are bound; this holder has no lock field, unlike the sub-category
        // holders.
        target.tvCategoryAdapterTitle = Utils.findRequiredViewAsType(source, R.id.tvCategoryAdapterTitle, "field 'tvCategoryAdapterTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        McqCategoryAdapter.ViewHolder target = this.target;
        // A second unbind call throws here because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCategoryAdapterImage = null;
        target.tvCategoryAdapterTitle = null;
    }
}
