/*
 * Describes the request that submits an in-app purchase body to the google_iab_payment path. It
 * extends ApiRequestPut, so it is sent with whatever method that base class uses.
 */
package velrato.android.common.structure.domain.api.iabpayment.request;

import velrato.android.common.structure.data.api.request.ApiRequestPut;
import velrato.android.common.structure.domain.api.iabpayment.requestbody.IABPaymentJsonRequestBody;

public class IABPaymentApiRequestPost extends ApiRequestPut {

    private IABPaymentJsonRequestBody mRequestBody;

    public IABPaymentApiRequestPost(IABPaymentJsonRequestBody requestBody) {
        mRequestBody = requestBody;
    }

    @Override
    protected IABPaymentJsonRequestBody getJsonRequestBody() {
        return mRequestBody;
    }

    @Override
    protected String getPath() {
        return "google_iab_payment";
    }
}
