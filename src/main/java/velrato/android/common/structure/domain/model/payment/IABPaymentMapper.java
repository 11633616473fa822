/*
 * Turns an in-app payment entity into the JSON request body that carries its payment data; only
 * the request-body direction of the mapper contract is implemented here.
 */
package velrato.android.common.structure.domain.model.payment;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.domain.api.iabpayment.requestbody.IABPaymentJsonRequestBody;

import javax.inject.Inject;

public class IABPaymentMapper extends Mapper implements Mapper.JsonRequestBodyMapper<IABPaymentJsonRequestBody, IABPayment> {
    @Inject
    public IABPaymentMapper() {

    }

    @Override
    public IABPaymentJsonRequestBody toJsonRequestBody(IABPayment entity) {
        // Passes the payment string through unchanged; a null entity throws a NullPointerException
        // at the getter call.
        return new IABPaymentJsonRequestBody(entity.getPaymentData());
    }
}
