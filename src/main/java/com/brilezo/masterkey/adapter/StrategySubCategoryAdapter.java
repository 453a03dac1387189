/*
 * Lists strategy subcategories as RecyclerView rows that show only each item's name, and opens
 * StrategyVideosActivity when a row is tapped. The tap sends the item's id, its strategy category
 * id, a fixed subsubcategory of "0", the name as title and the type "STRATEGY" as string extras.
 * There is no paid, subscribed or lock logic, so every row opens the same way. The list and
 * context are kept by reference from the constructor.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilezo.masterkey.R;
import com.brilezo.masterkey.activity.StrategyVideosActivity;
import com.brilezo.masterkey.models.StrategySubCategory;
import com.brilezo.masterkey.utils.ProgressDialogUtils;

import java.util.ArrayList;

public class StrategySubCategoryAdapter extends RecyclerView.Adapter<StrategySubCategoryAdapter.ViewHolder> {
    private Context context;
    private ArrayList<StrategySubCategory> videos;
    private ProgressDialogUtils progressDialogUtils;

    public StrategySubCategoryAdapter(ArrayList<StrategySubCategory> videos, Context context) {
        this.videos = videos;
        this.context = context;
    }

    @NonNull
    @Override
    public StrategySubCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_sub_category, viewGroup, false);
        progressDialogUtils = new ProgressDialogUtils(context);
        return new StrategySubCategoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StrategySubCategoryAdapter.ViewHolder viewHolder, final int i) {
        // Only the title is set here, so the image and lock views bound in ViewHolder show
        // whatever the layout gives them.
        viewHolder.tvCategoryAdapterTitle.setText(videos.get(i).getName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras are built at tap time from the item at the position captured when the
                // row was bound.
                Bundle args = new Bundle();
                args.putString("subcategory", videos.get(i).getId());
                args.putString("category", videos.get(i).getStrategyCategoryId());
                args.putString("subsubcategory", "0");
                args.putString("title", videos.get(i).getName());
                args.putString("type", "STRATEGY");
                context.startActivity(new Intent(context, StrategyVideosActivity.class).putExtras(args));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count tracks the list's current size, so any change to the list needs an adapter
        // notification.
        return videos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCategoryAdapterImage)
        ImageView ivCategoryAdapterImage;
        @BindView(R.id.tvCategoryAdapterTitle)
        TextView tvCategoryAdapterTitle;
        @BindView(R.id.ivCategoryAdapterLock)
        ImageView ivCategoryAdapterLock;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
