/*
 * Shows study-material subcategories as RecyclerView rows with a randomly coloured image
 * background, the item's name and a lock icon. onBindViewHolder sets the lock from the item's paid
 * and subscribed flags and HomeActivity.module, then installs a click handler. A tap on a free or
 * subscribed item opens PdfListActivity with the subcategory's ids and the type
 * "get_study_material". A paid item without a subscription shows a dialog whose pay button leads
 * to SubscriptionListActivity. The list and context given to the constructor are kept by reference
 * and read at bind and tap time.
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

import com.brilezo.masterkey.App;
import com.brilezo.masterkey.R;
import com.brilezo.masterkey.activity.HomeActivity;
import com.brilezo.masterkey.activity.PdfListActivity;
import com.brilezo.masterkey.activity.SubscriptionListActivity;
import com.brilezo.masterkey.models.SMSubCategory;
import com.brilezo.masterkey.utils.ProgressDialogUtils;

import java.util.ArrayList;
import java.util.Random;

public class SMSubCategoryAdapter extends RecyclerView.Adapter<SMSubCategoryAdapter.ViewHolder> {
    private Context context;
    private ArrayList<SMSubCategory> videos;
    private ProgressDialogUtils progressDialogUtils;
    /**
     * These are colour resource ids, not colour values, so onBindViewHolder resolves the picked id
     * through the resources before use.
     */
    private int[] colors = {R.color.colorGreen, R.color.colorBlue, R.color.orange_light, R.color.fab_orange_dark, R.color.pink_light };
    public SMSubCategoryAdapter(ArrayList<SMSubCategory> videos, Context context) {
        this.videos = videos;
        this.context = context;
    }

    @NonNull
    @Override
    public SMSubCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_mcq_category, viewGroup, false);
        progressDialogUtils = new ProgressDialogUtils(context);
        return new SMSubCategoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SMSubCategoryAdapter.ViewHolder viewHolder, final int i) {
        // A new colour is drawn on every bind, so a row can come back with a different colour
        // after it scrolls out and in again.
        int randomColor = getRandomColor();
        viewHolder.ivCategoryAdapterImage.setBackgroundColor(context.getResources().getColor(randomColor));
        viewHolder.tvCategoryAdapterTitle.setText(videos.get(i).getName());
        // The lock is hidden first so a recycled holder starts cleared, and only the paid,
        // unsubscribed branch below shows it again. For example, isPaid 1 with isSubscribed 0
        // shows the lock when HomeActivity.module is 2, but with module 1 it stays hidden from
        // this line.
        viewHolder.ivCategoryAdapterLock.setVisibility(View.GONE);

        if (videos.get(i).getIsPaid() == 1) {
            if (videos.get(i).getIsSubscribed() == 1) {
                viewHolder.ivCategoryAdapterLock.setVisibility(View.GONE);
            } else {
                if (HomeActivity.module != 1) {
                    viewHolder.ivCategoryAdapterLock.setVisibility(View.VISIBLE);
                }
            }
        } else {
            viewHolder.ivCategoryAdapterLock.setVisibility(View.GONE);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (videos.get(i).getIsPaid() == 1) {
                    // A paid item's subscriptions are stored on App before the subscribed check,
                    // so they are set whether the list opens or the dialog appears.
                    App.getApp().setSubscriptions(videos.get(i).getSubscriptions());
                    if (videos.get(i).getIsSubscribed() == 1) {
                        Bundle args = new Bundle();
                        args.putString("subcategory", videos.get(i).getId());
                        args.putString("category", videos.get(i).getStudyCategoryId());
                        args.putString("subsubcategory", "0");
                        args.putString("title", videos.get(i).getName());
                        args.putString("type", "get_study_material");
                        context.startActivity(new Intent(context, PdfListActivity.class).putExtras(args));
                    } else {
                        showDialog(context,"");
                    }
                } else {
                    // A free item opens the same screen with the same extras as a subscribed paid
                    // item.
                    Bundle args = new Bundle();
                    args.putString("subcategory", videos.get(i).getId());
                    args.putString("category", videos.get(i).getStudyCategoryId());
                    args.putString("subsubcategory", "0");
                    args.putString("title", videos.get(i).getName());
                    args.putString("type", "get_study_material");
                    context.startActivity(new Intent(context, PdfListActivity.class).putExtras(args));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so callers that change the list must notify
        // the adapter before the next layout.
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

    /**
     * Picks one colour resource id with equal chance for each, using a new Random on every call.
     */
    private int getRandomColor() {
        Random random = new Random();
        // With 5 colours this is nextInt(5), giving an index of 0 to 4, so every entry can be picked.
        int p = random.nextInt(colors.length);
        return colors[p];
    }

    /**
     * The dialog cannot be cancelled, so back presses and outside taps leave it open. Only the
     * close icon or the pay text dismisses it. Pay then opens SubscriptionListActivity with the
     * module extra "Materials".
     */
    public void showDialog(Context activity, String msg){
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_subscription_attention);

        TextView btn_pay = dialog.findViewById(R.id.tvDialogPay);
        ImageView ivDialogClose = dialog.findViewById(R.id.ivDialogClose);

        ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // The screen is started from the Context passed in, not from the adapter's field.
                // The only caller here passes the adapter's context.
                activity.startActivity(new Intent(activity, SubscriptionListActivity.class)
                        .putExtra("module","Materials"));
            }
        });
        dialog.show();
    }
}
