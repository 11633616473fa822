/*
 * Syncs a locally stored in-app payment with the server as an RxJava Single that emits 0 once
 * done. Each subscription reads the payment from the repository. With no payment it finishes at
 * once, and a test purchase is cleared locally without any request. Any other payment is posted
 * through the requester, and its stored payment data is cleared only after a successful response.
 * Errors from the post go to OnSyncError rather than to the success path.
 */
package velrato.android.common.structure.domain.sync.task.payment;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.api.iabpayment.requester.IABPaymentRequester;
import velrato.android.common.structure.domain.db.payment.iab.IABPaymentRepository;
import velrato.android.common.structure.domain.model.payment.IABPayment;
import velrato.android.common.structure.domain.model.payment.IABSubscriptions;
import velrato.android.common.structure.domain.sync.OnSyncError;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;

public class IABPaymentSyncTask extends SyncTask {

    @Inject IABPaymentRepository mIABPaymentRepository;
    @Inject IABPaymentRequester mIABPaymentRequester;

    @Inject
    public IABPaymentSyncTask() {
    }

    @Override
    public Single<Long> sync() {
        Logger.d("Run iab payment sync task");
        // Single.create defers the work: nothing is read or posted until something subscribes, and
        // each new subscription repeats it.
        return Single.create(new SyncPayment());
    }

    private class SyncPayment implements Single.OnSubscribe<Long> {

        @Override
        public void call(final SingleSubscriber<? super Long> singleSubscriber) {
            final IABPayment payment = mIABPaymentRepository.get();
            boolean noPaymentMade = payment == null;

            if (noPaymentMade) {
                success(singleSubscriber);
            } else if (isTestPayment(payment)) {
                clearPaymentData();
                success(singleSubscriber);
            } else {
                // Actual in-app payment that needs syncing with the server
                Action1<ApiResponse> onSuccess = new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        // An unsuccessful response still completes the sync successfully; the
                        // payment data is simply left in place.
                        if (apiResponse.isSuccessful()) {
                            clearPaymentData();
                        }

                        success(singleSubscriber);
                    }
                };
                Action1<Throwable> onError = new OnSyncError(singleSubscriber);
                mIABPaymentRequester.post(payment).subscribe(onSuccess, onError);
            }
        }

        /**
         * Every non-error branch ends here, emitting a fixed 0 as the task's single value.
         */
        private void success(SingleSubscriber<? super Long> singleSubscriber) {
            Logger.d("iab payment sync task finished");
            singleSubscriber.onSuccess(0l);
        }

        /**
         * Compares the payment data against the test SKU, so a payment whose data equals that SKU
         * is never posted to the server.
         */
        private boolean isTestPayment(IABPayment payment) {
            return IABSubscriptions.TEST_PURCHASED.getSku().equals(payment.getPaymentData());
        }

        private void clearPaymentData() {
            VelratoAppBase.prefs.setString("profile.prefs_profile_payment_data", "");
        }
    }
}
