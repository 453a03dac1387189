/*
 * Shows subscription plans in a RecyclerView and starts payment for the plan the user picks. Each
 * row shows the plan's title, its price after the rupee string and its length in months. Tapping
 * the pay label builds a notice that places the plan title, the module name and the amount inside
 * fixed text, and shows it in a dialog that cannot be cancelled. The dialog's pay button hands the
 * chosen Subscription to PayUPaymentActivity in a bundle; its close icon only dismisses the
 * dialog. The list, context and module name are fixed at construction and shared by every row.
 */
package com.brilezo.masterkey.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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

import com.brilezo.masterkey.R;
import com.brilezo.masterkey.activity.PayUPaymentActivity;
import com.brilezo.masterkey.models.Subscription;

import java.util.ArrayList;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.ViewHolder> {
    /**
     * The caller's own list is stored, not a copy, and every bind and click reads it. Changes to
     * it show only after the adapter is notified.
     */
    private ArrayList<Subscription> subscriptions;
    /**
     * Used for string lookups and also to start PayUPaymentActivity without extra intent flags, so
     * it should be an Activity context.
     */
    private Context context;
    /**
     * Inserted four times into the notice text. Because it is joined with plain string
     * concatenation, a null value prints as "null".
     */
    private String module;

    public SubscriptionAdapter(ArrayList<Subscription> subscriptions, Context context, String module) {
        this.context = context;
        this.subscriptions = subscriptions;
        this.module = module;
    }

    @NonNull
    @Override
    public SubscriptionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_subscription, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull SubscriptionAdapter.ViewHolder holder, final int position) {
        holder.tvSubscriptionTitle.setText(subscriptions.get(position).getTitle());
        // The price is the rupee resource, a space, then the amount; an amount of 499 gives the
        // rupee string followed by " 499".
        holder.tvSubscriptionAmount.setText(context.getString(R.string.rupee) + " " + subscriptions.get(position).getAmount());
        // The month count gets a fixed English suffix; a value of 6 shows "6 Months".
        holder.tvSubscriptionMonths.setText(subscriptions.get(position).getMonth() + " Months");
        // A new listener replaces the old one each time a recycled holder is bound, and it uses
        // the position captured at this bind.
        holder.tvSubscriptionPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The notice uses the amount and the rupee string three times each and the module
                // name four times, all taken from the plan at this position.
                String message = subscriptions.get(position).getTitle() + " ના તમામ " + module + " subscribe કરવાની કિમંત " + subscriptions.get(position).getAmount() + " " + context.getResources().getString(R.string.rupee) + " છે. નહી કે \u0a8d\u0a95 " + module + " ના " + subscriptions.get(position).getAmount() + " " + context.getResources().getString(R.string.rupee) + ". કોઈ પણ " + module + " પરથી " + subscriptions.get(position).getAmount() + " " + context.getResources().getString(R.string.rupee) + " ભરી subscribe કરશો તો બધા " + module + " અનલૉક થ\u0a88 જશે.";
                showDialog(context, message, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the backing list's current size.
        return subscriptions.size();
    }

    /**
     * Holds the four row views. ButterKnife fills the annotated fields in the constructor, so they
     * can be used as soon as onCreateViewHolder returns.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSubscriptionTitle)
        TextView tvSubscriptionTitle;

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

    /**
     * Builds a new dialog on each tap. Because setCancelable(false) blocks back-press and
     * outside-touch cancelling, the close icon and the pay label are the ways out offered here.
     */
    public void showDialog(Context context, String message, int position) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_subscription_attention);
        // If dialog_subscription_attention lacks any of these ids, findViewById returns null and
        // the setText and listener calls below throw.
        TextView tvDialogPay = dialog.findViewById(R.id.tvDialogPay);
        TextView tvDialogAttention = dialog.findViewById(R.id.tvDialogAttention);
        ImageView ivClose = dialog.findViewById(R.id.ivDialogClose);
        tvDialogAttention.setText(message);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvDialogPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the payment screen starts, so it is not showing
                // when the user comes back.
                dialog.dismiss();
                Bundle bundle = new Bundle();
                // The plan is passed under the key "data". The cast requires Subscription to
                // implement Parcelable, or the tap throws ClassCastException.
                bundle.putParcelable("data", (Parcelable) subscriptions.get(position));
                // Starts the activity with the adapter's stored context rather than the context
                // parameter that showDialog received.
                SubscriptionAdapter.this.context.startActivity(new Intent(SubscriptionAdapter.this.context, PayUPaymentActivity.class).putExtras(bundle));
            }
        });

        dialog.show();
    }
}
