/*
 * Lists the subscription products the app can buy through in-app billing, each constant holding
 * the SKU string used with the store.
 */
package velrato.android.common.structure.domain.model.payment;

public enum IABSubscriptions {
    TEST_PURCHASED("android.test.purchased"),
    MONTHLY_VIRTUAGYM_MEMBERSHIP_SKU("virtuagym.subscription.pro"),
    YEARLY_VIRTUAGYM_MEMBERSHIP_SKU ("virtuagym.subscription.pro_year"),
    MONTHLY_FOOD_MEMBERSHIP_SKU("virtuagym_food_pro_month"),
    YEARLY_FOOD_MEMBERSHIP_SKU("virtuagym_food_pro_year");

    /**
     * The enum's own members never read this prefix; it is exposed as a shared constant for
     * callers.
     */
    public static final String SIGNATURE_PREFIX = "user_id-";

    private String mSku;

    IABSubscriptions(String sku) {
        this.mSku = sku;
    }

    public String getSku() {
        return mSku;
    }
}
