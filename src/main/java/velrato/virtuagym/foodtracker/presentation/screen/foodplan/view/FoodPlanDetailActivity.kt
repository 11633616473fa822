package velrato.virtuagym.foodtracker.presentation.screen.foodplan.view

import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.foodplan.model.FoodPlanDetailStateProvider
import javax.inject.Inject

/**
 * The user's current food plan. Without a plan for today there is nothing to show, and the screen
 * closes.
 */
class FoodPlanDetailActivity : FoodBaseActivity() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var stateProvider: FoodPlanDetailStateProvider

}
