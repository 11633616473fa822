/*
 * Stand-in for the in-app billing helper's inventory (see IabHelper): the products on offer, by SKU.
 */
package velrato.android.common.structure.data.payment.iab;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
    private final Map<String, SkuDetails> mSkuDetails = new HashMap<>();

    public SkuDetails getSkuDetails(String sku) {
        // This always gives null, since nothing fills the map.
        return mSkuDetails.get(sku);
    }
}
