/*
 * Stand-in for the in-app billing helper's purchase (see IabHelper): the purchase as the store reported it.
 */
package velrato.android.common.structure.data.payment.iab;

public class Purchase {
    private final String mSku;
    private final String mDeveloperPayload;
    private final String mOriginalJson;

    /**
     * Fields are given directly, not parsed from the JSON as in the sample.
     */
    public Purchase(String sku, String developerPayload, String originalJson) {
        mSku = sku;
        mDeveloperPayload = developerPayload;
        mOriginalJson = originalJson;
    }

    public String getSku() {
        return mSku;
    }

    public String getDeveloperPayload() {
        return mDeveloperPayload;
    }

    public String getOriginalJson() {
        return mOriginalJson;
    }
}
