/*
 * Lists video subcategories with a thumbnail, title and lock icon. On a tap it fetches the
 * subcategory's sub-subcategories before choosing a screen. onBindViewHolder loads the image with
 * Picasso, sets the lock from the paid and subscribed flags, and installs a click handler. When
 * HomeActivity.module is not 1, that handler stores the item's subscriptions on App and calls
 * getSubSubCategory. getSubSubCategory shows a progress dialog and calls the "subsubcategory"
 * endpoint through ApiService. On a 200 reply with a data array, it opens SubSubCategoryActivity
 * if the array has entries and AllVideosActivity if it is empty. Both screens receive a CanPlay
 * flag derived from the row's flags.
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

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.brilezo.masterkey.App;
import com.brilezo.masterkey.R;
import com.brilezo.masterkey.activity.AllVideosActivity;
import com.brilezo.masterkey.activity.HomeActivity;
import com.brilezo.masterkey.activity.SubSubCategoryActivity;
import com.brilezo.masterkey.api.ApiService;
import com.brilezo.masterkey.models.SubCategory;
import com.brilezo.masterkey.models.SubSubCategory;
import com.brilezo.masterkey.utils.ProgressDialogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder> {
    private Context context;
    private ArrayList<SubCategory> videos;
    /**
     * This is created in onCreateViewHolder and used by getSubSubCategory. A tap can only come
     * from a row whose holder exists, so it is set by then.
     */
    private ProgressDialogUtils progressDialogUtils;

    public SubCategoryAdapter(ArrayList<SubCategory> videos, Context context) {
        this.videos = videos;
        this.context = context;
    }

    @NonNull
    @Override
    public SubCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_sub_category, viewGroup, false);
        progressDialogUtils = new ProgressDialogUtils(context);
        return new SubCategoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubCategoryAdapter.ViewHolder viewHolder, final int i) {
        // The banner image name is appended to a fixed thumbnail path, and the placeholder shows
        // until the image loads. A later load into the same recycled ImageView replaces the
        // earlier request.
        Picasso.with(context)
                .load("http://thumbnails.example/upload/thumbnail/" + videos.get(i).getBannerImage())
                .placeholder(R.drawable.ic_vpn_key_primary_24dp)
                .into(viewHolder.ivCategoryAdapterImage);
        viewHolder.tvCategoryAdapterTitle.setText(videos.get(i).getName());
        // The lock is shown only for a paid, unsubscribed item outside module 1. For example,
        // isPaid 1, isSubscribed 0 and module 2 shows it, while isPaid 0 hides it.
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
                // With module 1, taps do nothing at all. That is the same module value under which
                // a paid, unsubscribed row does not turn its lock on.
                if (HomeActivity.module != 1) {
                    App.getApp().setSubscriptions(videos.get(i).getSubscriptions());
                    // The position is passed along so the response handler can read the same
                    // item's name and flags.
                    getSubSubCategory(videos.get(i).getCategoryId(), videos.get(i).getId(), i);
                }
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
        @BindView(R.id.ivCategoryAdapterLock)
        ImageView ivCategoryAdapterLock;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void getSubSubCategory(String cat_id, String subcat_id, final int pos) {
        // The dialog is dismissed at the start of both onResponse and onFailure, so it closes
        // however the call ends.
        progressDialogUtils.showProgressDialog();
        ApiService.createService(ApiService.ApiCall.class).getSubSubCategory("subsubcategory", cat_id, subcat_id)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        progressDialogUtils.dismiss();
                        // A non-200 reply, a body without a data key, or any parse exception only
                        // closes the dialog. In those cases no screen opens.
                        if (response.code() == 200) {
                            try {
                                // The Gson body is turned into text and parsed again with
                                // org.json, so the data key can be tested and its array extracted.
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                if (jsonObject.has("data")) {
                                    ArrayList<SubSubCategory> subSubCategories = new ArrayList<>();
                                    Type type = new TypeToken<ArrayList<SubSubCategory>>() {}.getType();
                                    // The TypeToken carries the full ArrayList<SubSubCategory>
                                    // type that Gson needs, since the generic type is erased at
                                    // run time.
                                    subSubCategories = new Gson().fromJson(jsonObject.getJSONArray("data").toString(), type);
                                    if (subSubCategories.size() > 0) {
                                        Bundle args = new Bundle();
                                        args.putString("subcategory", subcat_id);
                                        args.putString("category", cat_id);
                                        args.putString("title", videos.get(pos).getName());
                                        // CanPlay is false only for a paid item that is not
                                        // subscribed. For example, isPaid 1 with isSubscribed 0
                                        // gives false, while isPaid 0 gives true whatever
                                        // isSubscribed is.
                                        if (videos.get(pos).getIsPaid() == 1) {
                                            if (videos.get(pos).getIsSubscribed() == 1) {
                                                args.putBoolean("CanPlay", true);
                                            } else {
                                                args.putBoolean("CanPlay", false);
                                            }
                                        } else {
                                            args.putBoolean("CanPlay", true);
                                        }
                                        // The list is put in as parcelables, so SubSubCategory
                                        // must implement Parcelable for this call to compile.
                                        args.putParcelableArrayList("list_subsubcategory", subSubCategories);
                                        context.startActivity(new Intent(context, SubSubCategoryActivity.class).putExtras(args));
                                    } else {
                                        // An empty data array sends the user straight to
                                        // AllVideosActivity for the subcategory itself, with
                                        // subsubcategory "0" and the same CanPlay rule.
                                        Bundle args = new Bundle();
                                        args.putString("subcategory", subcat_id);
                                        args.putString("category", cat_id);
                                        args.putString("subsubcategory", "0");
                                        args.putString("title", videos.get(pos).getName());
                                        if (videos.get(pos).getIsPaid() == 1) {
                                            if (videos.get(pos).getIsSubscribed() == 1) {
                                                args.putBoolean("CanPlay", true);
                                            } else {
                                                args.putBoolean("CanPlay", false);
                                            }
                                        } else {
                                            args.putBoolean("CanPlay", true);
                                        }
                                        context.startActivity(new Intent(context, AllVideosActivity.class).putExtras(args));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // On a network failure the dialog closes and the user stays on the list.
                        progressDialogUtils.dismiss();
                    }
                });
    }
}
