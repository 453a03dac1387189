/*
 * Tests of the plan list, the payment screen and the subscription history. setUp signs up a user
 * and parses two plans: plan "1", which the backend knows, and plan "99", which it refuses as
 * unknown. The tests use PaymentGateway.answerPaid to switch whether the gateway reports a payment
 * as paid; tearDown switches it back so each test starts unpaid. pay builds the payment screen for
 * a plan and presses its pay button.
 */
package com.brilezo.masterkey.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import billing.PaymentGateway;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilezo.masterkey.App;
import com.brilezo.masterkey.Backend;
import com.brilezo.masterkey.R;
import com.brilezo.masterkey.models.Subscription;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import static com.brilezo.masterkey.Backend.click;
import static com.brilezo.masterkey.Backend.row;
import static com.brilezo.masterkey.Backend.text;
import static com.brilezo.masterkey.Backend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionsTest {

    private ArrayList<Subscription> plans;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.signUp();
        // Index 0 is the six-month plan that the later tests pay for; index 1 is the plan the
        // backend refuses.
        plans = new Gson().fromJson("[{id:'1',title:'All videos',month:'6',amount:'499'},{id:'99',title:'Gone',month:'1',amount:'9'}]",
                new TypeToken<ArrayList<Subscription>>() {
                }.getType());
    }

    @After
    public void tearDown() {
        // Resets the gateway answer so the next test starts with payments unpaid.
        PaymentGateway.answerPaid(false);
    }

    private PayUPaymentActivity pay(int plan) {
        // The plan is passed as the "data" extra, and the screen shows its title.
        PayUPaymentActivity payment = Robolectric.buildActivity(PayUPaymentActivity.class, new Intent().putExtra("data", plans.get(plan))).setup().get();
        click(payment.findViewById(R.id.btnPay));
        return payment;
    }

    @Test
    public void thePlansAreListedAndPayOpensThePaymentForThePlan() throws Exception {
        App.getApp().setSubscriptions(plans);
        SubscriptionListActivity list = Robolectric.buildActivity(SubscriptionListActivity.class, new Intent().putExtra("module", "Videos")).setup().get();
        assertEquals("All videos", text(list.rvSubscriptionList, 0, R.id.tvSubscriptionTitle));
        // The amount is shown with a rupee sign in front and the month count with " Months" after
        // it.
        assertEquals("₹ 499", text(list.rvSubscriptionList, 0, R.id.tvSubscriptionAmount));
        assertEquals("6 Months", text(list.rvSubscriptionList, 0, R.id.tvSubscriptionMonths));

        click(row(list.rvSubscriptionList, 0).findViewById(R.id.tvSubscriptionPay));
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogAttention)).getText().toString();
        // The confirmation message names the plan, the module and the amount.
        assertTrue(message, message.startsWith("All videos ") && message.contains(" Videos ") && message.contains(" 499 "));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogPay));
        Intent payment = shadowOf(list).getNextStartedActivity();
        assertEquals(PayUPaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("1", ((Subscription) payment.getParcelableExtra("data")).getId());
    }

    @Test
    public void onlyAPaidAnswerRecordsThePayment() throws Exception {
        final int mark = Backend.mark();
        PayUPaymentActivity unpaid = pay(0);
        assertEquals("All videos", ((TextView) unpaid.findViewById(R.id.tvTitle)).getText().toString());
        // With the default unpaid answer, the screen shows a failure toast and stays open.
        assertEquals("Payment failed", ShadowToast.getTextOfLatestToast());
        assertFalse(unpaid.isFinishing());

        PaymentGateway.answerPaid(true);
        final PayUPaymentActivity refused = pay(1);
        // The gateway reports paid, but the backend refuses plan "99", so the screen stays open.
        Backend.await(() -> "Unknown subscription".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refused.isFinishing());

        final PayUPaymentActivity paid = pay(0);
        Backend.await(paid::isFinishing);
        assertEquals("Payment successful", ShadowToast.getTextOfLatestToast());
        // The mark was taken before the three payments. The unpaid one sent nothing, so the two
        // logged payment requests are the refused one and then the accepted one.
        assertEquals(2, Backend.since(mark, "payment").size());
        assertTrue(Backend.since(mark, "payment").get(1).contains("user_token=" + App.getApp().getUserData().getUserToken()
                + "&user_id=" + App.getApp().getUserData().getId() + "&merchant_txn_id=TXN"));
        // The accepted request is for subscription 1 and got status 200.
        assertTrue(Backend.since(mark, "payment").get(1).endsWith("&subscription_id=1 HTTP/1.1\" 200 -"));
    }

    @Test
    public void afterAPaymentItsRowsUnlockAndTheHistoryListsIt() throws Exception {
        SubscriptionHistoryActivity none = Robolectric.setupActivity(SubscriptionHistoryActivity.class);
        Backend.await(() -> none.rvSubSubCategoryList.getAdapter() != null);
        // Before any payment, the history shows the not-found text.
        assertEquals("Data not found", none.tvDataNotFound.getText().toString());

        PaymentGateway.answerPaid(true);
        Backend.await(pay(0)::isFinishing);

        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        RecyclerView list = home.findViewById(R.id.recyclerView);
        Backend.await(() -> list.getAdapter() != null);
        // After the payment, home row 1 loses its lock and its intent carries CanPlay as true.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.ivCategoryAdapterLock).getVisibility());
        assertTrue(tap(home, list, 1).getBooleanExtra("CanPlay", false));

        SubscriptionHistoryActivity history = Robolectric.setupActivity(SubscriptionHistoryActivity.class);
        Backend.await(() -> history.rvSubSubCategoryList.getAdapter() != null);
        assertEquals(1, history.rvSubSubCategoryList.getAdapter().getItemCount());
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        Calendar expiry = Calendar.getInstance();
        String today = format.format(expiry.getTime());
        // The expected expiry is six months after today, computed with the test's own clock.
        // Calendar.add shortens the day when the target month is shorter.
        expiry.add(Calendar.MONTH, 6);
        assertEquals("All videos", text(history.rvSubSubCategoryList, 0, R.id.tvSubscriptionTitle));
        assertEquals(today, text(history.rvSubSubCategoryList, 0, R.id.tvSubscriptionOrderDate));
        assertEquals(format.format(expiry.getTime()), text(history.rvSubSubCategoryList, 0, R.id.tvSubscriptionMonths));
        assertEquals("Success", text(history.rvSubSubCategoryList, 0, R.id.tvSubscriptionPay));
    }
}
