/*
 * Reads the payment data string that IABPaymentDataMapper saved in app preferences and wraps it in
 * an IABPayment.
 */
package velrato.android.common.structure.domain.db.payment.iab;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.domain.model.payment.IABPayment;

import javax.inject.Inject;

public class IABPaymentRepository extends Repository {

    @Inject
    public IABPaymentRepository() {}

    @Nullable
    public IABPayment get() {
        String paymentData = VelratoAppBase.prefs.getString("profile.prefs_profile_payment_data", null);

        IABPayment payment = null;
        // A missing key, which reads as the null default, and an empty string both count as no
        // data, so get returns null.
        boolean hasPaymentData = !TextUtils.isEmpty(paymentData);
        if (hasPaymentData) {
            payment = new IABPayment(paymentData);
        }

        return payment;
    }
}
