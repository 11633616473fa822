package velrato.virtuagym.foodtracker.presentation.screen.foodlist

import android.os.Bundle
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_BARCODE
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_DATE
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_EAT_TIME
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_IS_FROM_DIARY
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_IS_FROM_FOOD_LIST
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_IS_FROM_MEAL_EDITOR
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_SEARCH_MEALS
import velrato.virtuagym.foodtracker.structure.data.EatTime
import javax.inject.Inject

/**
 * The food search: the user's favourites, all foods, meals and own foods, searched by name. It is
 * opened from the diary, from the meal editor (to add a product) and from a scanned barcode that
 * has to be linked to a food.
 */
class FoodListActivity : FoodBaseActivity() {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var userDetails: UserDetails

    /**
     * A missing date extra falls back to the current time, read on first access.
     */
    private val date: Timestamp by lazy {
        Timestamp.fromMillis(intent.getLongExtra(EXTRA_DATE, Timestamp.now().millis))
    }
    private val barcode: String? by lazy { intent.getStringExtra(EXTRA_BARCODE) }
    private val prefillEatTime: EatTime? by lazy {
        intent.getSerializableExtra(EXTRA_EAT_TIME) as EatTime?
    }
    private val isSearchingMeals: Boolean by lazy { intent.getBooleanExtra(EXTRA_SEARCH_MEALS, false) }
    private val isFromDiary: Boolean by lazy { intent.getBooleanExtra(EXTRA_IS_FROM_DIARY, false) }
    private val isFromFoodList: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_IS_FROM_FOOD_LIST, false)
    }
    private val isFromMealEditor: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_IS_FROM_MEAL_EDITOR, false)
    }
    private val isBarcodeReported: Boolean by lazy {
        intent.getBooleanExtra("is_barcode_reported", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
