/*
 * Submits an in-app payment: post converts the payment to a request body with the injected
 * IABPaymentMapper, wraps it in IABPaymentApiRequestPost, and returns the Single from the
 * inherited executeApiRequest.
 */
package velrato.android.common.structure.domain.api.iabpayment.requester;

import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.api.iabpayment.request.IABPaymentApiRequestPost;
import velrato.android.common.structure.domain.api.iabpayment.requestbody.IABPaymentJsonRequestBody;
import velrato.android.common.structure.domain.model.payment.IABPayment;
import velrato.android.common.structure.domain.model.payment.IABPaymentMapper;

import javax.inject.Inject;

import rx.Single;

public class IABPaymentRequester extends ApiRequester {

    /**
     * Set by field injection, so the requester must pass through its members injector before post
     * is called.
     */
    @Inject
    IABPaymentMapper mMapper;

    @Inject
    public IABPaymentRequester() {}

    public Single<ApiResponse> post(IABPayment payment) {
        IABPaymentJsonRequestBody requestBody = mMapper.toJsonRequestBody(payment);

        return executeApiRequest(new IABPaymentApiRequestPost(requestBody));
    }
}
