/*
 * Drives the in-app purchase path through ProIabInteractor and BecomeProInteractor, using a
 * billing client that never takes payment. The client that ProIabInteractor creates forwards every
 * purchase list it reports to BecomeProInteractor.handlePurchases. The test records the listener's
 * success and failure calls in order and checks after each step whether a payment was stored in
 * IABPaymentRepository.
 */
package velrato.android.common.presentation.screen.pro.pricing.model

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.iab.IabInteractor
import velrato.android.common.data.iab.UnpaidBillingClient
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.payment.iab.IABPaymentDataMapper
import velrato.android.common.structure.domain.db.payment.iab.IABPaymentRepository
import velrato.virtuagym.foodtracker.domain.db.FoodDatabase

@RunWith(RobolectricTestRunner::class)
@Config(application = BecomeProTest.App::class)
class BecomeProTest {

    class App : VelratoAppBase() {
        /**
         * The payment is stored in the database, so this application opens a real FoodDatabase
         * instead of refusing.
         */
        override fun getWritableDatabase(): SQLiteDatabase = FoodDatabase(this).writableDatabase
    }

    /**
     * Billing answers unpaid: no membership is on sale, and a purchase flow that ends without a
     * purchase, or with one still pending, fails; a paid purchase that the service reports (here
     * only through the test's own call) is kept for the server and announced.
     */
    @Test
    fun unpaidBillingSellsNothingAndAReportedPurchaseIsKeptForTheServer() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The interactors' fields are set by hand instead of by injection.
        val becomePro = BecomeProInteractor().apply {
            paymentDataMapper = IABPaymentDataMapper()
            syncWorkerManager = SyncWorkerManager(context)
            userDetails = UserDetails()
        }
        val proIab = ProIabInteractor().apply {
            iabInteractor = IabInteractor()
            userDetails = UserDetails()
            becomeProInteractor = becomePro
            paymentDataMapper = IABPaymentDataMapper()
        }
        // The list keeps every listener call in order, so each step adds exactly one entry that
        // can be checked.
        val results = mutableListOf<String>()
        becomePro.setListener(object : BecomeProInteractor.Listener {
            override fun onPurchaseSuccess() {
                results += "success"
            }

            override fun onPurchaseFailed() {
                results += "failed"
            }
        })
        // The variable is lateinit because the callback passed below refers to the client that
        // this call itself returns. It is assigned before any purchase is reported.
        lateinit var billingClient: BillingClient
        // The !! fails the test if no billing client could be created.
        billingClient = proIab.createBillingClient { _, purchases -> becomePro.handlePurchases(purchases, billingClient) }!!

        // The membership inventory query does not complete, since nothing is on sale.
        assertFalse(proIab.queryMembershipInventory(billingClient)!!.isComplete())
        // An empty purchase list counts as a failed purchase, and nothing is stored.
        becomePro.handlePurchases(emptyList(), billingClient)
        assertEquals(listOf("failed"), results)
        assertNull(IABPaymentRepository().get())

        // a purchase still pending payment is not paid
        val pendingJson = """{"orderId":"GPA.0","productId":"virtuagym_food_pro_year","purchaseState":4,"purchaseToken":"token-0"}"""
        (billingClient as UnpaidBillingClient).setPurchasesForTest(listOf(Purchase(pendingJson, "signature")))
        // The list changes straight after setPurchasesForTest returns, so the callback runs
        // synchronously inside it. The pending purchase adds a second failure and stores nothing.
        assertEquals(listOf("failed", "failed"), results)
        assertNull(IABPaymentRepository().get())

        val purchaseJson = """{"orderId":"GPA.1","productId":"virtuagym_food_pro_year","purchaseState":0,"purchaseToken":"token-1","acknowledged":false}"""
        (billingClient as UnpaidBillingClient).setPurchasesForTest(listOf(Purchase(purchaseJson, "signature")))

        // A paid purchase adds "success" after the two failures.
        assertEquals(listOf("failed", "failed", "success"), results)
        // The stored paymentData is the purchase's JSON, exactly as the purchase was built.
        assertEquals(purchaseJson, IABPaymentRepository().get()!!.paymentData)
    }
}
