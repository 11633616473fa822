/*
 * Builds BecomeProViewModel from the injected services on every onCreate and shows BecomeProScreen
 * with an optional message taken from the intent. The screen gets two callbacks: one starts the
 * in-app purchase with this activity and the value the screen passes, the other finishes the
 * activity.
 */
package velrato.virtuagym.foodtracker.presentation.screen.pro

import android.os.Bundle
import androidx.activity.compose.setContent
import velrato.android.common.data.analytics.AnalyticsInteractor
import velrato.android.common.domain.api.user.requester.UserRequesterRepository
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.common.presentation.screen.pro.pricing.model.BecomeProInteractor
import velrato.android.common.presentation.screen.pro.pricing.model.ProIabInteractor
import velrato.android.common.structure.domain.UserDetails
import velrato.android.compose.theme.FoodMaterialTheme
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.pro.compose.BecomeProScreen
import velrato.virtuagym.foodtracker.presentation.screen.pro.compose.BecomeProState
import velrato.virtuagym.foodtracker.presentation.screen.pro.compose.BecomeProViewModel
import javax.inject.Inject

/**
 * Becoming Pro through an in-app purchase, opened with the message that says why.
 */
class BecomeProActivity : FoodBaseActivity() {

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var becomeProInteractor: BecomeProInteractor

    @Inject
    lateinit var proIabInteractor: ProIabInteractor

    @Inject
    lateinit var userRequesterRepository: UserRequesterRepository

    @Inject
    lateinit var analyticsInteractor: AnalyticsInteractor

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var resourceRetriever: ResourceRetriever

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An absent extra reads as 0, which becomes null, so the screen opens with no message; any
        // other resource id is passed through unchanged.
        val messageResId = intent.getIntExtra(Navigator.EXTRA_MESSAGE_RES_ID, 0).takeIf { it != 0 }
        // A fresh BecomeProState is used each time, so nothing carries over from an earlier
        // instance of the screen.
        val viewModel = BecomeProViewModel(
            BecomeProState(), resourceRetriever, becomeProInteractor, proIabInteractor, userDetails, navigator,
            userRequesterRepository
        )
        setContent {
            FoodMaterialTheme {
                BecomeProScreen(viewModel, messageResId, { viewModel.launchPurchaseFlow(this, it) }, { finish() })
            }
        }
    }
}
