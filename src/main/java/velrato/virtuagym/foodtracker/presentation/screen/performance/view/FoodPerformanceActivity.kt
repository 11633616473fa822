package velrato.virtuagym.foodtracker.presentation.screen.performance.view

import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceStateProvider
import javax.inject.Inject

/**
 * The macro performance of the user's weeks, a page a week; the screen is shown once the current
 * week is loaded.
 */
class FoodPerformanceActivity : FoodBaseActivity() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var stateProvider: FoodPerformanceStateProvider

}
