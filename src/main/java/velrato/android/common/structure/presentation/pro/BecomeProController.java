/*
 * Runs an in-app subscription purchase screen for a monthly and a yearly plan. The constructor
 * injects the payment mapper and then starts an asynchronous inventory query whose listener sends
 * any non-empty prices to the view. buySubscription starts the purchase flow with this controller
 * as the listener and a payload built from the stored user id. onIabPurchaseFinished checks that
 * payload, stores the purchase, sets the pro flag and tells the view to sync and show success;
 * otherwise it logs the details and shows failure.
 */
package velrato.android.common.structure.presentation.pro;

import android.app.Activity;
import android.text.TextUtils;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.data.payment.iab.IabHelper;
import velrato.android.common.structure.data.payment.iab.IabResult;
import velrato.android.common.structure.data.payment.iab.Inventory;
import velrato.android.common.structure.data.payment.iab.Purchase;
import velrato.android.common.structure.data.payment.iab.SkuDetails;
import velrato.android.common.structure.domain.db.payment.iab.IABPaymentDataMapper;
import velrato.android.common.structure.domain.model.payment.IABPayment;
import velrato.android.common.structure.domain.model.payment.IABSubscriptions;
import velrato.android.common.structure.injection.component.DaggerControllerComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The controller is its own purchase listener, so every purchase started by buySubscription
 * reports back to onIabPurchaseFinished.
 */
public class BecomeProController implements IabHelper.OnIabPurchaseFinishedListener {
    private BecomeProView mBecomeProView;
    private IabHelper mIabHelper;
    private IABSubscriptions mSubscriptionMonth;
    private IABSubscriptions mSubscriptionYear;

    /**
     * Package-private so the generated members injector can assign it; onIabPurchaseFinished
     * relies on it being set.
     */
    @Inject
    IABPaymentDataMapper mIABPaymentDataMapper;

    /**
     * Callbacks the controller drives: two price updates from the inventory query, and sync plus a
     * success or failure dialog from the purchase result.
     */
    public interface BecomeProView {
        void updateMonthlyPrice(String price);
        void updateYearlyPrice(String price);
        void sendIABPaymentSyncCommand();
        void showPaymentSuccessDialog();
        void showPaymentFailedDialog();
    }

    public BecomeProController(IabHelper iabHelper, IABSubscriptions subscriptionMonth,
                               IABSubscriptions subscriptionYear, BecomeProView becomeProView) {
        mIabHelper = iabHelper;
        mSubscriptionMonth = subscriptionMonth;
        mSubscriptionYear = subscriptionYear;
        mBecomeProView = becomeProView;

        // Injection runs before setupBilling, so the mapper is already assigned when any billing
        // callback can arrive.
        DaggerControllerComponent.builder().build().inject(this);

        // The query starts from inside the constructor, so the view must already accept price
        // updates when the controller is created.
        setupBilling();
    }

    /**
     * Open the Google Play purchase dialog.
     */
    public void buySubscription(IABSubscriptions subscription, Activity activity) {
        try {
            // The extra-data string "user_id-<id>" is the payload that validPayload rebuilds and
            // compares later; with user id 42 it is "user_id-42", and a different id at callback
            // time fails the check.
            mIabHelper.launchSubscriptionPurchaseFlow(activity,
                    subscription.getSku(), 10001, this, "user_id-" + VelratoAppBase.prefs
                            .getUserId());
        } catch (IabHelper.IabAsyncInProgressException e) {
            // If another asynchronous billing call is running, the flow is not started and the
            // view gets no callback, only a log entry.
            Logger.e(e);
        }
    }

    /**
     * Check the available inventory and set the prices of the monthly and
     * yearly subscriptions correctly.
     */
    private void setupBilling() {
        IabHelper.QueryInventoryFinishedListener queryFinishedListener = new IabHelper.QueryInventoryFinishedListener() {
            @Override
            public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
                // With no helper the result is ignored and the view keeps its current prices.
                if (mIabHelper == null) {
                    return;
                }

                // A failed query leaves both prices unchanged in the view.
                if (result.isFailure()) {
                    return;
                }

                String priceMonth = null;
                String priceYear = null;

                // getSkuDetails gives null for a SKU not found in the inventory, so each price
                // stays null and is skipped below.
                SkuDetails skuMonth = inventory.getSkuDetails(mSubscriptionMonth.getSku());
                SkuDetails skuYear = inventory.getSkuDetails(mSubscriptionYear.getSku());

                if (skuMonth != null) {
                    priceMonth = skuMonth.getPrice();
                }
                if (skuYear != null) {
                    priceYear = skuYear.getPrice();
                }

                // Empty or null prices are not sent. If the monthly update throws
                // IllegalStateException, the yearly update is skipped and only a log entry is
                // written.
                try {
                    if (!TextUtils.isEmpty(priceMonth)) {
                        mBecomeProView.updateMonthlyPrice(priceMonth);
                    }
                    if (!TextUtils.isEmpty(priceYear)) {
                        mBecomeProView.updateYearlyPrice(priceYear);
                    }
                } catch (IllegalStateException e) {
                    Logger.e(e);
                }
            }
        };

        // Both plan SKUs are named explicitly so their details, and with them their prices, come
        // back in the inventory.
        List<String> additionalSkuList = new ArrayList<>();
        additionalSkuList.add(mSubscriptionMonth.getSku());
        additionalSkuList.add(mSubscriptionYear.getSku());

        try {
            if (mIabHelper != null) {
                // The true flag asks for SKU details; without the helper no query runs and the
                // listener never fires.
                mIabHelper.queryInventoryAsync(true, null, additionalSkuList, queryFinishedListener);
            }
        } catch (IabHelper.IabAsyncInProgressException e) {
            Logger.e(e);
        }
    }

    /**
     * Handle the end of a purchase.
     *
     * @param result The IabResult instance.
     * @param purchase The Purchase instance.
     */
    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        // Cancelled and already-owned results end silently, with no dialog and nothing stored.
        if (result.isCancelled()) {
            return;
        }

        if (result.isAlreadyOwned()) {
            return;
        }

        // Success needs both no billing error and a matching payload; any other result, including
        // a null purchase, takes the failure branch.
        if (!result.isBillingError() && validPayload(purchase)) {
            IABPayment payment = new IABPayment(purchase.getOriginalJson());
            // The purchase is stored before the pro flag is set and before the view is told to
            // sync, so the sync runs after the payment has been saved.
            mIABPaymentDataMapper.store(payment);

            VelratoAppBase.prefs.setBool("profile.prouser", true);

            mBecomeProView.sendIABPaymentSyncCommand();
            mBecomeProView.showPaymentSuccessDialog();
        } else {
            // The response code and message are logged first; the purchase fields are added only
            // when a purchase object exists.
            Logger.logInfo("Response", String.valueOf(result.getResponse()));
            Logger.logInfo("Message", result.getMessage());
            if (purchase != null) {
                Logger.logInfo("DeveloperPayload", purchase.getDeveloperPayload());
                Logger.logInfo("OriginalJson", purchase.getOriginalJson());
                Logger.logInfo("Sku", purchase.getSku());
            }
            Logger.e(new Throwable("Billing Error!"));

            mBecomeProView.showPaymentFailedDialog();
        }
    }

    /**
     * Verify that the Purchase contains the correct payload.
     * @param purchase The purchase details to inspect.
     * @return true if the developer payload matches the user ID, false otherwise.
     */
    private boolean validPayload(Purchase purchase) {
        // A null purchase always counts as invalid, which sends the result to the failure branch.
        if (purchase == null) {
            return false;
        } else {
            String payload = "user_id-" + VelratoAppBase.prefs.getUserId();
            // The expected payload is rebuilt from the current user id, so it must equal the
            // string passed when the flow was launched.
            return purchase.getDeveloperPayload().equals(payload);
        }
    }
}
