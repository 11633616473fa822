/*
 * Saves the payment data string of an IABPayment into app preferences under a fixed key, the same
 * key that IABPaymentRepository reads.
 */
package velrato.android.common.structure.domain.db.payment.iab;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.domain.model.payment.IABPayment;

import javax.inject.Inject;

public class IABPaymentDataMapper {

    @Inject
    public IABPaymentDataMapper() {}

    public void store(IABPayment payment) {
        String paymentData = payment.getPaymentData();
        VelratoAppBase.prefs.setString("profile.prefs_profile_payment_data", paymentData);
    }
}
