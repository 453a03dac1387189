/*
 * Lists PDF documents in a RecyclerView, showing each one's Picasso-loaded thumbnail and its
 * title, with the lock icon hidden. Tapping a row puts the PdfModel (as a Parcelable), its
 * position and the adapter's type string into a Bundle. It then starts ViewPdfFileActivity with
 * that bundle. The holder binds its views through ButterKnife, and the row count follows the list
 * passed to the constructor.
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

import com.squareup.picasso.Picasso;
import com.brilezo.masterkey.R;
import com.brilezo.masterkey.activity.ViewPdfFileActivity;
import com.brilezo.masterkey.models.PdfModel;

import java.util.ArrayList;

public class PdfListAdapter extends RecyclerView.Adapter<PdfListAdapter.ViewHolder> {

    private ArrayList<PdfModel> videos;
    private boolean canPlay;
    private Context context;
    private String type;

    public PdfListAdapter(ArrayList<PdfModel> videos, Context context, String type) {
        this.videos = videos;
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is inflated without attaching it, because RecyclerView adds the row
        // itself once the holder is returned.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_view_more, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {


        // The thumbnail address is a fixed server path followed by getThumbnailImage(). The PDF
        // icon placeholder shows until the image arrives. Because holders are recycled, Picasso
        // replaces any earlier request aimed at this same ImageView.
        Picasso.with(context).load("http://media.example/upload/thumbnail/" + videos.get(position).getThumbnailImage()).placeholder(R.drawable.ic_picture_as_pdf_red_500_24dp).into(holder.ivHomeAdapterImages);

        holder.tvHomeAdapterTitle.setText(videos.get(position).getTitle());
        // GONE, rather than INVISIBLE, means the lock icon takes no space in this row.
        holder.ivCategoryAdapterLock.setVisibility(View.GONE);

        // The whole row is the click target, not one child view. The position used inside the
        // listener is the one captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The keys "data", "position" and "type" are what the opened screen receives.
                bundle.putParcelable("data", videos.get(position));
                bundle.putInt("position", position);
                bundle.putString("type", type);
                // The intent is explicit and names ViewPdfFileActivity directly. putExtras copies
                // the three bundle entries into the intent's extras.
                context.startActivity(new Intent(context, ViewPdfFileActivity.class).putExtras(bundle));
            }
        });

    }


    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivHomeAdapterImages)
        ImageView ivHomeAdapterImages;

        @BindView(R.id.tvHomeAdapterTitle)
        TextView tvHomeAdapterTitle;

        @BindView(R.id.tvHomeAdapterDuration)
        TextView tvHomeAdapterDuration;

        @BindView(R.id.ivCategoryAdapterLock)
        ImageView ivCategoryAdapterLock;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
