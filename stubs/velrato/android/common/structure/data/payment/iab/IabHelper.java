/*
 * Stand-in for the in-app billing helper (Google Play In-app Billing v3), a billing service that is not rebuilt
 * here. It answers unpaid: billing is unavailable, so no product is offered and no purchase goes through.
 * Only the members that the project calls.
 */
package velrato.android.common.structure.data.payment.iab;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }

    /**
     * Both arguments are ignored and no setup is needed, unlike the sample helper, which uses them
     * to bind the service and verify signatures.
     */
    public IabHelper(Context context, String base64PublicKey) {
    }

    public void queryInventoryAsync(boolean querySkuDetails, List<String> moreItemSkus, List<String> moreSubsSkus,
                                    QueryInventoryFinishedListener listener) throws IabAsyncInProgressException {
        // The listener is called at once on the calling thread, not later from a worker.
        listener.onQueryInventoryFinished(unavailable(), new Inventory());
    }

    public void launchSubscriptionPurchaseFlow(Activity activity, String sku, int requestCode,
                                               OnIabPurchaseFinishedListener listener, String extraData)
            throws IabAsyncInProgressException {
        listener.onIabPurchaseFinished(unavailable(), null);
    }

    private static IabResult unavailable() {
        return new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable");
    }
}
