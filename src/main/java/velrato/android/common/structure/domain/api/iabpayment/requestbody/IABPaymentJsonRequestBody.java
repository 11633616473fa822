/*
 * Wraps purchase data in a JSON body under the key inapp_purchase_data, parsed into a nested
 * object rather than kept as a string.
 */
package velrato.android.common.structure.domain.api.iabpayment.requestbody;

import android.text.TextUtils;

import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.api.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

public class IABPaymentJsonRequestBody extends JsonObject {

    public IABPaymentJsonRequestBody(String inAppPurchaseData) {
        // Null or empty data, or data that fails to parse, leaves the body empty; parse errors are
        // only logged.
        if (!TextUtils.isEmpty(inAppPurchaseData)) {
            try {
                put("inapp_purchase_data", new JSONObject(inAppPurchaseData));
            } catch (JSONException e) {
                Logger.e(e);
            }
        }
    }
}
