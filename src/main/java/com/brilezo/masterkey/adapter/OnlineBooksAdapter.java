/*
 * Shows a list of books for purchase in a RecyclerView, one row per OnlineBooks entry. Each row
 * has a title, an HTML-rendered description and an amount prefixed with the rupee string. Rows are
 * inflated from one fixed layout, and ButterKnife binds their views inside the holder. Tapping the
 * buy text sends the entry's URL out as an ACTION_VIEW intent. The adapter keeps the list
 * reference it was given, so the list's size at each getItemCount call decides how many rows
 * exist.
 */
package com.brilezo.masterkey.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilezo.masterkey.R;
import com.brilezo.masterkey.models.OnlineBooks;

import java.util.ArrayList;
import java.util.Random;

public class OnlineBooksAdapter extends RecyclerView.Adapter<OnlineBooksAdapter.ViewHolder> {

    private ArrayList<OnlineBooks> videos;
    private Context context;
    private String type;
    private int[] colors = {R.color.colorGreen, R.color.colorBlue, R.color.orange_light, R.color.fab_orange_dark, R.color.pink_light};
    final int random = new Random().nextInt(4);

    public OnlineBooksAdapter(ArrayList<OnlineBooks> videos, Context context, String type) {
        this.videos = videos;
        this.type = type;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the layout params of the row's root be resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_online_books, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.tvOnlineBooksAdapterTitle.setText(videos.get(position).getTitle());
        holder.tvOnlineBooksAdapterDetail.setText(Html.fromHtml(videos.get(position).getDescription()));
        // The text is the rupee string resource, a space, then getAmount(). For example, an amount
        // of 250 shows as that resource followed by " 250".
        holder.tvOnlineBooksAdapterAmount.setText(context.getResources().getString(R.string.rupee) + " " + videos.get(position).getAmount());

        holder.tvOnlineBooksAdapterBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is read when the text is tapped, using the position captured at bind
                // time. It is opened through the adapter's context with an implicit ACTION_VIEW
                // intent.
                String url = videos.get(position).getUrl();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * The four TextViews are filled by ButterKnife.bind in the constructor, so they are usable as
     * soon as onCreateViewHolder returns the holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvOnlineBooksAdapterTitle)
        TextView tvOnlineBooksAdapterTitle;

        @BindView(R.id.tvOnlineBooksAdapterDetail)
        TextView tvOnlineBooksAdapterDetail;

        @BindView(R.id.tvOnlineBooksAdapterAmount)
        TextView tvOnlineBooksAdapterAmount;

        @BindView(R.id.tvOnlineBooksAdapterBuy)
        TextView tvOnlineBooksAdapterBuy;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
