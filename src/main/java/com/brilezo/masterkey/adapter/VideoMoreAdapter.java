/*
 * Shows a list of videos as rows with a thumbnail, title and lock icon, and sends a tap either to
 * the video detail screen or to a subscription prompt. One canPlay flag, fixed at construction,
 * decides for every row whether the lock shows and which way a tap goes. Rows are inflated in
 * onCreateViewHolder, their views found through ButterKnife in ViewHolder, and filled in
 * onBindViewHolder, which reads the shared videos list by position.
 */
package com.brilezo.masterkey.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.brilezo.masterkey.R;
import com.brilezo.masterkey.activity.SubscriptionListActivity;
import com.brilezo.masterkey.activity.VideoDetailActivity;
import com.brilezo.masterkey.api.Const;
import com.brilezo.masterkey.models.Videos;

import java.util.ArrayList;

public class VideoMoreAdapter extends RecyclerView.Adapter<VideoMoreAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied. getItemCount reads its size, so it must not be null, and the
     * whole list is handed to the detail screen.
     */
    private ArrayList<Videos> videos;
    private boolean canPlay;

    public VideoMoreAdapter(ArrayList<Videos> myData, boolean canPlay, Context context) {
        this.videos = myData;
        this.context = context;
        this.canPlay = canPlay;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_view_more, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The thumbnail URL is THUMBPATH plus the video's thumbnail name, and the key icon shows
        // until Picasso finishes loading into the row.
        Picasso.with(context).load(Const.THUMBPATH + videos.get(position).getThumbnailImage()).
                placeholder(R.drawable.ic_vpn_key_primary_24dp).into(holder.ivHomeAdapterImages);
        holder.tvHomeAdapterTitle.setText(videos.get(position).getTitle());
        // The lock shows only when playback is not allowed.
        if (canPlay) {
            holder.ivCategoryAdapterLock.setVisibility(View.GONE);
        } else {
            holder.ivCategoryAdapterLock.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canPlay) {
                    // The detail screen gets the tapped video under "data", its index under
                    // "position" and the full list under "data_list". Passing the list as
                    // parcelables requires Videos to be Parcelable.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", videos.get(position));
                    bundle.putInt("position", position);
                    bundle.putParcelableArrayList("data_list", videos);
                    context.startActivity(new Intent(context, VideoDetailActivity.class).putExtras(bundle));
                } else {
                    showDialog(context, "");
                }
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

    public void showDialog(final Context activity, String msg) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is not cancelable, so back presses and outside taps do nothing, and the close
        // icon and the pay text are the only ways out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_subscription_attention);
        TextView tvDialogPay = dialog.findViewById(R.id.tvDialogPay);
        ImageView ivDialogClose = dialog.findViewById(R.id.ivDialogClose);

        ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvDialogPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Tells the subscription list which module the prompt came from, here "Videos".
                activity.startActivity(new Intent(activity, SubscriptionListActivity.class).putExtra("module", "Videos"));
            }
        });
        dialog.show();
    }
}
