/*
 * Shows McqCategory items as rows with a random image colour and the item name. On a tap it opens
 * a sub-category screen chosen by the type string given at construction. The Bundle carries the
 * item's id as "category", its name as "title" and the same type, so the opened screen gets the
 * type this list was built for. "get_mcqs", "get_study_material", "get_model_paper" and "STRATEGY"
 * each map to one activity, and any other type makes the tap do nothing.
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
import com.brilezo.masterkey.activity.MCQSubCategoryActivity;
import com.brilezo.masterkey.activity.MPSubCategoryActivity;
import com.brilezo.masterkey.activity.SMSubCategoryActivity;
import com.brilezo.masterkey.activity.StrategySubCategoryActivity;
import com.brilezo.masterkey.models.McqCategory;

import java.util.ArrayList;
import java.util.Random;

public class McqCategoryAdapter extends RecyclerView.Adapter<McqCategoryAdapter.ViewHolder> {

    private ArrayList<McqCategory> videos;
    private String type;
    private Context context;
    private int[] colors = new int[]{R.color.colorGreen, R.color.colorBlue, R.color.orange_light, R.color.fab_orange_dark, R.color.pink_light};

    /**
     * A value from 0 to 3, drawn once per adapter. onBindViewHolder declares a local with the same
     * name, so the colour choice there uses its own draw, not this field.
     */
    final int random = new Random().nextInt(4);

    public McqCategoryAdapter(ArrayList<McqCategory> videos, Context context, String type)
    {
        this.videos=videos;
        this.type=type;
        this.context=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mcq_category,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        int min = 0;
        int max = colors.length-1;
        Random r = new Random();
        // nextInt(5) returns 0 to 4, each a valid index into the five colours; a draw of 4 selects
        // pink_light.
        int random = r.nextInt(max - min + 1) + min;

        holder.ivCategoryAdapterImage.setBackgroundColor(context.getResources().getColor(colors[random]));

        holder.tvCategoryAdapterTitle.setText(videos.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle=new Bundle();
                // The items in this list are categories, so each item's own id fills the
                // "category" key.
                bundle.putString("category",videos.get(position).getId());
                bundle.putString("title",videos.get(position).getName());
                bundle.putString("type",type);

                // Matching is exact and case-sensitive; a null type throws NullPointerException
                // here when a row is tapped.
                if(type.equals("get_mcqs")) {
                    context.startActivity(new Intent(context, MCQSubCategoryActivity.class).putExtras(bundle));
                }else if(type.equals("get_study_material")){
                    context.startActivity(new Intent(context, SMSubCategoryActivity.class).putExtras(bundle));
                }else if(type.equals("get_model_paper")){
                    context.startActivity(new Intent(context, MPSubCategoryActivity.class).putExtras(bundle));
                }else if(type.equals("STRATEGY")) {
                    context.startActivity(new Intent(context, StrategySubCategoryActivity.class).putExtras(bundle));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size() ;
    }

    /**
     * Holds only the image and the title; the row's lock view is never bound in this adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCategoryAdapterImage)
        ImageView ivCategoryAdapterImage;
        @BindView(R.id.tvCategoryAdapterTitle)
        TextView tvCategoryAdapterTitle;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
