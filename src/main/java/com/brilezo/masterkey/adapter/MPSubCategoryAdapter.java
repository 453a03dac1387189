/*
 * Shows a list of MPSubCategory items as rows with a random image colour, the item name and a
 * hidden lock icon. Tapping a row opens PdfListActivity with the item's id as "subcategory", its
 * study category id as "category", a fixed "0" subsubcategory, its name as "title" and the type
 * "get_model_paper". That is the same type string McqCategoryAdapter uses to route a tap to
 * MPSubCategoryActivity. Row views are bound by ButterKnife when each ViewHolder is built.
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
import com.brilezo.masterkey.activity.PdfListActivity;
import com.brilezo.masterkey.models.MPSubCategory;
import com.brilezo.masterkey.utils.ProgressDialogUtils;

import java.util.ArrayList;
import java.util.Random;

public class MPSubCategoryAdapter extends RecyclerView.Adapter<MPSubCategoryAdapter.ViewHolder> {

    private ArrayList<MPSubCategory> videos;
    private Context context;
    /**
     * Five colour resource ids from which each bind draws one at random.
     */
    private int[] colors = new int[]{R.color.colorGreen, R.color.colorBlue, R.color.orange_light, R.color.fab_orange_dark, R.color.pink_light};
    private ProgressDialogUtils progressDialogUtils;

    public MPSubCategoryAdapter(ArrayList<MPSubCategory> videos, Context context)
    {
        this.videos=videos;
        this.context=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mcq_category,parent,false);

        progressDialogUtils=new ProgressDialogUtils(context);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        int min = 0;
        // max is 4 here, so nextInt(5) returns 0 to 4, always a valid index into colors; for
        // example, a draw of 0 gives colorGreen.
        int max = colors.length-1;
        Random r = new Random();
        int random = r.nextInt(max - min + 1) + min;

        holder.ivCategoryAdapterImage.setBackgroundColor(context.getResources().getColor(colors[random]));

        holder.tvCategoryAdapterTitle.setText(videos.get(position).getName());

        // The lock icon is hidden for every model paper row, and GONE removes its space from the
        // row layout.
        holder.ivCategoryAdapterLock.setVisibility(View.GONE);

        // A recycled holder gets a fresh listener on each bind, replacing the one set for its
        // previous position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle=new Bundle();

                bundle.putString("subcategory",videos.get(position).getId());
                // The parent id comes from getStudyCategoryId rather than a model paper category
                // getter.
                bundle.putString("category",videos.get(position).getStudyCategoryId());
                bundle.putString("subsubcategory","0");
                bundle.putString("title",videos.get(position).getName());
                bundle.putString("type","get_model_paper");

                context.startActivity(new Intent(context, PdfListActivity.class).putExtras(bundle));

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the size of the list passed to the constructor at the time
        // RecyclerView asks for it.
        return videos.size() ;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCategoryAdapterImage)
        ImageView ivCategoryAdapterImage;
        @BindView(R.id.tvCategoryAdapterTitle)
        TextView tvCategoryAdapterTitle;
        @BindView(R.id.ivCategoryAdapterLock)
        ImageView ivCategoryAdapterLock;

        public ViewHolder(@NonNull View view) {
            super(view);
            // ButterKnife assigns the three @BindView fields here, so they are set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this,view);
        }
    }
}
