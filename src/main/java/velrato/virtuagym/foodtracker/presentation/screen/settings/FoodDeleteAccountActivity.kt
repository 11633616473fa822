/*
 * Declares an activity holding an injected API client, navigator, network detector, session
 * handler and primary colour. Its onCreate only runs the base activity setup.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings

import android.os.Bundle
import velrato.android.common.data.network.NetworkDetector
import velrato.android.common.structure.data.session.SessionHandler
import velrato.android.common.structure.domain.branding.PrimaryColor
import velrato.virtuagym.foodtracker.domain.api.brandedapp.FoodApiClient
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import javax.inject.Inject

/**
 * Deletes the user's account on the server, after the user confirmed it, and signs out.
 */
class FoodDeleteAccountActivity : FoodBaseActivity() {

    @Inject
    lateinit var apiClient: FoodApiClient

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var networkDetector: NetworkDetector

    @Inject
    lateinit var sessionHandler: SessionHandler

    @Inject
    lateinit var primaryColor: PrimaryColor

    /**
     * Only the base class setup runs here; no view is set, and none of the injected fields is
     * read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
