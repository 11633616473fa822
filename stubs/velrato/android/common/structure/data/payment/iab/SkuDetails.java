/*
 * Stand-in for the in-app billing helper's product details (see IabHelper).
 */
package velrato.android.common.structure.data.payment.iab;

public class SkuDetails {
    private final String mPrice;

    public SkuDetails(String price) {
        // The price is given directly, not parsed from JSON.
        mPrice = price;
    }

    public String getPrice() {
        return mPrice;
    }
}
