/*
 * Opens the Pro offer for a signed-in free user against a local FoodApiServer and checks that
 * pressing its buy action changes nothing. Each test instance starts its own server on port 0,
 * that is a free port, and stops it after the test. The test waits for the loading indicators to
 * go, checks the offer's texts and clicks the action through Compose semantics. It then asks the
 * IAB payment repository, the activity's user details and the server whether anything turned Pro.
 */
package velrato.virtuagym.foodtracker.presentation.screen.pro

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.FoodApiServer
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.data.api.UserCredentialsProvider
import velrato.android.common.data.api.signInAnn
import velrato.android.common.domain.api.user.requester.UserRequesterRepository
import velrato.android.common.domain.model.user.UserMapper
import velrato.android.common.structure.data.AppPackage
import velrato.android.common.structure.domain.db.payment.iab.IABPaymentRepository
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodApplication::class)
class BecomeProActivityTest {

    private val server = FoodApiServer.start(0)
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stopServer() = server.stop()

    /**
     * Builds by hand a requester that reads the current user from the same server, using the
     * credentials kept in the app prefs.
     */
    private fun userRequester() = UserRequesterRepository().apply {
        retrofitApiClient = RetrofitApiClient(MonolithRetrofitFactory().also {
            it.httpClient = OkHttpClient()
            it.userCredentialsProvider = UserCredentialsProvider().also { provider -> provider.prefs = VelratoAppBase.prefs }
        })
        userMapper = UserMapper()
        appPackage = AppPackage(context.packageName)
    }

    /**
     * A free user who opens Pro's offer sees why, what Pro brings and the action that buys it; the
     * trial she may get is asked of the server. Billing sells nothing here, so the action buys
     * nothing: no payment is kept, and she stays free on the device and on the server.
     */
    @Test
    fun aFreeUserIsOfferedProAndTheUnpaidOfferLeavesHerFree() {
        // Signs the user in on the server before the activity asks it for her trial.
        server.signInAnn()
        val intent = Intent(context, BecomeProActivity::class.java)
            .putExtra(Navigator.EXTRA_MESSAGE_RES_ID, R.string.pro_feature_required)
        val activity = Robolectric.buildActivity(BecomeProActivity::class.java, intent).setup().get()
        val root = StartApp.composeRoot(activity.window.decorView)!!
        var waited = 0
        // Waits while any node reports progress, at most 250 rounds of 20 ms, about 5 s, and then
        // checks the texts in whatever state the screen reached.
        while (nodes(root).any { SemanticsProperties.ProgressBarRangeInfo in it.config } && waited++ < 250) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val texts = StartApp.visibleTexts(activity.window.decorView)
        listOf(R.string.pro_feature_required, R.string.become_pro_feature_nutrition_title, R.string.become_pro_main_action)
            .forEach { assertTrue(texts.toString(), activity.getString(it) in texts) }

        val becomeProLabel = activity.getString(R.string.become_pro_main_action)
        // Takes the clickable node whose merged texts include the main action's label; first
        // throws if none does.
        nodes(root).first { SemanticsActions.OnClick in it.config && becomeProLabel in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
            .config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()

        // No purchase is kept on the device.
        assertNull(IABPaymentRepository().get())
        assertFalse(activity.userDetails.isPro())
        // Asks the server itself, so a change kept only on the device would not pass this check.
        assertFalse(runBlocking { userRequester().getCurrent() }!!.isPro)
    }

    private fun nodes(root: ViewRootForTest): List<SemanticsNode> = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
}
