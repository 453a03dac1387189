/*
 * Shows one tappable title row per sub-subcategory and opens AllVideosActivity for the tapped row.
 * The category and subcategory ids and the canPlay flag given to the constructor go unchanged into
 * every launch; only the row's own id and name vary. The list is read by position both when
 * binding and when tapping, so it must not change under the adapter without a rebind.
 */
package com.brilezo.masterkey.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilezo.masterkey.R;
import com.brilezo.masterkey.activity.AllVideosActivity;
import com.brilezo.masterkey.api.Const;
import com.brilezo.masterkey.models.SubSubCategory;

import java.util.ArrayList;

/**
 * Lists the sub-subcategories of a video subcategory; a tap opens AllVideosActivity for that row,
 * with CanPlay passed on.
 */
public class SubSubCategoryAdapter extends RecyclerView.Adapter<SubSubCategoryAdapter.ViewHolder> {
    /**
     * Kept by reference, not copied, so getItemCount and every tap read the current contents.
     */
    private ArrayList<SubSubCategory> videos;
    private Context context;
    private String category;
    private String subcategory;
    /**
     * Forwarded unchanged under the Const.CanPlay key to each screen this adapter opens.
     */
    private boolean canPlay;

    public SubSubCategoryAdapter(ArrayList<SubSubCategory> videos, Context context, String category, String subcategory, boolean canPlay) {
        this.videos = videos;
        this.context = context;
        this.category = category;
        this.subcategory = subcategory;
        this.canPlay = canPlay;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sub_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvCategoryAdapterTitle.setText(videos.get(position).getName());
        // The listener captures the position it was bound with. For example, tapping the third row
        // sends the third item's id as "subsubcategory" and its name as "title".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle args = new Bundle();
                args.putString("category", category);
                args.putString("subcategory", subcategory);
                args.putString("subsubcategory", videos.get(position).getId());
                args.putString("title", videos.get(position).getName());
                args.putBoolean(Const.CanPlay, canPlay);
                context.startActivity(new Intent(context, AllVideosActivity.class).putExtras(args));
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Caches the title view so binding does not have to look it up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCategoryAdapterTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCategoryAdapterTitle = itemView.findViewById(R.id.tvCategoryAdapterTitle);
        }
    }
}
