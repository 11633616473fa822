/*
 * Loads the first state of the performance screen in a coroutine tied to the activity's lifecycle
 * and sets the Compose content only once that state is ready. The window stays empty until then,
 * and destroying the activity first cancels the load. The view model is built here on every
 * onCreate, so a configuration change loads the state again.
 */
package velrato.virtuagym.foodtracker.presentation.screen.performance.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import velrato.android.compose.theme.FoodMaterialTheme
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceStateProvider
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The macro performance of the user's weeks, a page a week; the screen is shown once the current
 * week is loaded.
 */
class FoodPerformanceActivity : FoodBaseActivity() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var stateProvider: FoodPerformanceStateProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            val viewModel = FoodPerformanceViewModel(stateProvider.retrieveInitialState(), stateProvider)
            setContent {
                FoodMaterialTheme {
                    FoodPerformanceScreen(viewModel)
                }
            }
        }
    }
}
