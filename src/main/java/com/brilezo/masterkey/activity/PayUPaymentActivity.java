/*
 * Shows the plan passed in as the parcelable extra "data" and, on Pay, hands its amount and title
 * to PaymentGateway with a reference built from the current time. The gateway listener's result
 * decides the next step. A failure only shows a toast. A success posts the gateway's transaction
 * id, the saved user's token and id, and the plan id to the backend's payment action. The screen
 * closes only when that call answers HTTP 200 with status true.
 */
package com.brilezo.masterkey.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import billing.PaymentGateway;

import com.google.gson.JsonObject;
import com.brilezo.masterkey.App;
import com.brilezo.masterkey.R;
import com.brilezo.masterkey.api.ApiService;
import com.brilezo.masterkey.models.Subscription;
import com.brilezo.masterkey.models.User;
import com.brilezo.masterkey.utils.ProgressDialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays for a plan ("data") through the payment gateway; only a paid answer records the
 * subscription with the backend (payment).
 */
public class PayUPaymentActivity extends AppCompatActivity {

    private Subscription subscription;
    private ProgressDialogUtils progressDialogUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_u_payment);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressDialogUtils = new ProgressDialogUtils(this);

        // The plan must be present in the extras; its fields fill the three labels below.
        subscription = getIntent().getExtras().getParcelable("data");
        ((TextView) findViewById(R.id.tvTitle)).setText(subscription.getTitle());
        ((TextView) findViewById(R.id.tvMonths)).setText(subscription.getMonth() + " Months");
        ((TextView) findViewById(R.id.tvAmount)).setText(getString(R.string.rupee) + " " + subscription.getAmount());
        findViewById(R.id.btnPay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reference is TXN followed by the clock in milliseconds, so pressing at 1700
                // ms gives TXN1700.
                PaymentGateway.pay("TXN" + System.currentTimeMillis(), subscription.getAmount(), subscription.getTitle(),
                        new PaymentGateway.Listener() {
                            @Override
                            public void onPaymentResult(boolean paid, String transactionId) {
                                if (paid) {
                                    // The backend receives the id the gateway reported, not the
                                    // TXN reference built above.
                                    recordPayment(transactionId);
                                } else {
                                    showToast("Payment failed");
                                }
                            }
                        });
            }
        });
    }

    private void recordPayment(String transactionId) {
        // The user is read from preferences at the time of payment.
        User user = App.getApp().getUserData();
        progressDialogUtils.showProgressDialog();
        ApiService.createService(ApiService.ApiCall.class).doPayment("payment", user.getUserToken(), user.getId(), transactionId, subscription.getId())
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        progressDialogUtils.dismiss();
                        // Any other HTTP code only dismisses the dialog and shows no message.
                        if (response.code() == 200) {
                            // The status field decides success; a false status shows the server's
                            // message field instead.
                            if (response.body().get("status").getAsBoolean()) {
                                showToast("Payment successful");
                                // The screen closes only on confirmed success; every other outcome
                                // leaves it open.
                                finish();
                            } else {
                                showToast(response.body().get("message").getAsString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // A network failure only dismisses the dialog, with no toast.
                        progressDialogUtils.dismiss();
                    }
                });
    }

    private void showToast(String strMessage) {
        // Every outcome message uses a long toast.
        Toast.makeText(this, strMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
