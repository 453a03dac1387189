/*
 * Shows test categories as tappable rows, each with a title and a color block. Every bind picks
 * one of five colors at random for the image view's background. A tap opens OnlineTestActivity
 * with the category id and title in the extras. The category list and context are held from
 * construction.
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
import com.brilezo.masterkey.activity.OnlineTestActivity;
import com.brilezo.masterkey.models.TestListModel;

import java.util.ArrayList;
import java.util.Random;

public class TestCategoryAdapter extends RecyclerView.Adapter<TestCategoryAdapter.ViewHolder> {
    private Context context;
    private ArrayList<TestListModel> videos;
    /**
     * Palette for the row image background. It holds color resource ids, which are resolved to
     * actual colors at bind time.
     */
    private int colors[] = {R.color.colorGreen, R.color.colorBlue, R.color.orange_light,
            R.color.fab_orange_dark, R.color.pink_light};

    public TestCategoryAdapter(ArrayList<TestListModel> videos, Context context) {
        this.videos = videos;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mcq_category, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        int low = 0;
        int high = colors.length - 1;
        // Picks an index from low to high inclusive. With five colors, high is 4 and nextInt(5)
        // returns 0 to 4; adding low, which is 0, keeps it in range. A new color is drawn on every
        // rebind, so a row can change color when scrolled back into view.
        int random = new Random().nextInt((high - low) + 1) + low;
        holder.ivCategoryAdapterImage.setBackgroundColor(context.getResources().getColor(colors[random]));
        holder.tvCategoryAdapterTitle.setText(videos.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The extras use the key "category" for the id and "title" for the display title,
                // and the receiving screen must read the same keys.
                bundle.putString("category", videos.get(position).getId());
                bundle.putString("title", videos.get(position).getTitle());
                context.startActivity(new Intent(context, OnlineTestActivity.class).putExtras(bundle));
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCategoryAdapterImage)
        ImageView ivCategoryAdapterImage;

        @BindView(R.id.tvCategoryAdapterTitle)
        TextView tvCategoryAdapterTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
