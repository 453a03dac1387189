package billing;

/**
 * Stand-in for the payment gateway (a billing service is not rebuilt here): it takes no money and
 * answers unpaid. Only a test's own call to answerPaid makes it answer paid.
 */
public class PaymentGateway {

    public interface Listener {
        void onPaymentResult(boolean paid, String transactionId);
    }

    private static boolean paid;

    public static void answerPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    public static void pay(String transactionId, String amount, String productInfo, Listener listener) {
        listener.onPaymentResult(paid, transactionId);
    }
}
