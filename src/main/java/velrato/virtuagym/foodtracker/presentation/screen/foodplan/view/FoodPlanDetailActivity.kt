/*
 * Shows the current food plan in Compose once its state has loaded, and closes the screen when
 * there is no state.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodplan.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import velrato.android.compose.theme.FoodMaterialTheme
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.foodplan.model.FoodPlanDetailStateProvider
import velrato.virtuagym.foodtracker.presentation.screen.foodplan.model.FoodPlanDetailViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The user's current food plan. Without a plan for today there is nothing to show, and the screen
 * closes.
 */
class FoodPlanDetailActivity : FoodBaseActivity() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var stateProvider: FoodPlanDetailStateProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The state loads in a coroutine bound to the activity's lifecycle. Nothing is drawn until
        // it arrives, and the work is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            val state = stateProvider.retrieveState()
            if (state == null) {
                finish()
                return@launch
            }
            // The view model is built by hand rather than kept across recreation, so a rotation
            // runs onCreate and retrieveState again.
            val viewModel = FoodPlanDetailViewModel(state, navigator, stateProvider)
            setContent {
                FoodMaterialTheme {
                    FoodPlanDetailScreen(viewModel)
                }
            }
        }
    }
}
