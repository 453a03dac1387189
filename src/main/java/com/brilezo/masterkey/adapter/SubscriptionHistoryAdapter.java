/*
 * Lists past subscription records, read-only, in a RecyclerView. Each row shows the record's
 * title, amount and payment status as given, plus two dates reformatted by
 * GetParseData.getIndianDate. The rows have no click handling. The list is kept from construction
 * and read on every bind.
 */
package com.brilezo.masterkey.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilezo.masterkey.R;
import com.brilezo.masterkey.models.SubscriberModel;
import com.brilezo.masterkey.utils.GetParseData;

import java.util.ArrayList;
import java.util.Random;

public class SubscriptionHistoryAdapter extends RecyclerView.Adapter<SubscriptionHistoryAdapter.ViewHolder> {
    private ArrayList<SubscriberModel> subscriberModels;
    private Context context;
    private String type;
    final int random = new Random().nextInt(4);


    public SubscriptionHistoryAdapter(ArrayList<SubscriberModel> subscriberModels, Context context, String type) {
        this.subscriberModels = subscriberModels;
        this.type = type;
        this.context = context;
    }

    @NonNull
    @Override
    public SubscriptionHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_subscription_history, parent, false);

        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull SubscriptionHistoryAdapter.ViewHolder holder, int position) {
        holder.tvSubscriptionTitle.setText(subscriberModels.get(position).getTitle());
        holder.tvSubscriptionAmount.setText(subscriberModels.get(position).getAmount());
        // The view named for months receives the formatted expiry date, and the pay view below
        // receives the payment status text. The layout's labels, not these ids, tell the user what
        // each value is.
        holder.tvSubscriptionMonths.setText(GetParseData.getIndianDate(subscriberModels.get(position).getExpiryDate()));
        holder.tvSubscriptionPay.setText(subscriberModels.get(position).getPaymentStatus());
        // The order date comes from the payment date and goes through the same formatter as the
        // expiry date.
        holder.tvSubscriptionOrderDate.setText(GetParseData.getIndianDate(subscriberModels.get(position).getPaymentDate()));
    }

    @Override
    public int getItemCount() {
        // There is one row per record. The list is the caller's own instance, so changes to it
        // need a notify call on this adapter before they show.
        return subscriberModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvSubscriptionTitle)
        TextView tvSubscriptionTitle;

        @BindView(R.id.tvSubscriptionOrderDate)
        TextView tvSubscriptionOrderDate;

        @BindView(R.id.tvSubscriptionMonths)
        TextView tvSubscriptionMonths;

        @BindView(R.id.tvSubscriptionAmount)
        TextView tvSubscriptionAmount;

        @BindView(R.id.tvSubscriptionPay)
        TextView tvSubscriptionPay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
