/*
 * Wraps one purchase-data string so it can be passed to the request-body mapper as a single value.
 */
package velrato.android.common.structure.domain.model.payment;

public class IABPayment {

    private String mPaymentData;

    public IABPayment(String paymentData) {
        mPaymentData = paymentData;
    }

    public String getPaymentData() {
        return mPaymentData;
    }
}
