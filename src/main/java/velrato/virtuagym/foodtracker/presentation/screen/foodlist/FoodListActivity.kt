/*
 * Hosts the food search screen. It reads its launch parameters from intent extras, builds a
 * FoodListViewModel from them and the injected services, and shows FoodListScreen inside the app
 * theme. The intent values are lazy properties, first read in onCreate while the view model is
 * built. createIntent writes the same keys the lazy properties read, so the two must change
 * together. Results from screens opened from here come back through onActivityResult, which either
 * opens a newly created food or hands a picked meal product back to this activity's own caller.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.analytics.AnalyticsInteractor
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.compose.theme.FoodMaterialTheme
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_SEARCH_MEALS
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserInteractor
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodListState
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodListViewModel
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodListViewModel.Page
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.screen.FoodListScreen
import velrato.virtuagym.foodtracker.structure.data.EatTime
import javax.inject.Inject

/**
 * The food search: the user's favourites, all foods, meals and own foods, searched by name. It is
 * opened from the diary, from the meal editor (to add a product) and from a scanned barcode that
 * has to be linked to a food.
 */
class FoodListActivity : FoodBaseActivity() {

    /**
     * Injected fields are lateinit and must be filled before onCreate builds the view model.
     * Reading one that was never set throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var analyticsInteractor: AnalyticsInteractor

    @Inject
    lateinit var becomeProController: BecomeProController

    @Inject
    lateinit var foodBrowserInteractor: FoodBrowserInteractor

    /**
     * A missing date extra falls back to the current time, read on first access.
     */
    private val date: Timestamp by lazy {
        // getLongExtra takes its default eagerly, so Timestamp.now() is computed on the first read
        // even when the extra exists. createIntent always writes this key, so the fallback only
        // applies to intents built some other way.
        Timestamp.fromMillis(intent.getLongExtra(EXTRA_DATE, Timestamp.now().millis))
    }
    /**
     * createIntent puts this key even for a null barcode; getStringExtra then returns null, the
     * same as when the key is absent.
     */
    private val barcode: String? by lazy { intent.getStringExtra(EXTRA_BARCODE) }
    private val prefillEatTime: EatTime? by lazy {
        // The cast lets a missing extra become null. A stored value of another type would throw
        // ClassCastException on first read.
        intent.getSerializableExtra(EXTRA_PREFILL_EAT_TIME) as EatTime?
    }
    /**
     * createIntent never writes this key, so its default of false applies to every intent built
     * there.
     */
    private val isSearchingMeals: Boolean by lazy { intent.getBooleanExtra(EXTRA_SEARCH_MEALS, false) }
    private val isFromDiary: Boolean by lazy { intent.getBooleanExtra(EXTRA_IS_FROM_DIARY, false) }
    private val isFromFoodList: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_IS_FROM_FOOD_LIST, false)
    }
    private val isFromMealEditor: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_IS_FROM_MEAL_EDITOR, false)
    }
    private val isBarcodeReported: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_IS_BARCODE_REPORTED, false)
    }

    /**
     * Exists only after onCreate. onActivityResult dereferences it, relying on the activity having
     * been created before a result is delivered.
     */
    private lateinit var viewModel: FoodListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The meals search opens on the meals; otherwise the tab the user chose last time.
        val storedPage = VelratoAppBase.prefs.getString("profile.selected_food_list_tab", "")
        // The stored string is matched against Page enum names, and an unknown name falls back to
        // ALL. For example, a stored "MINE" opens Page.MINE, while a meals search opens MEALS
        // whatever was stored. Nothing in this activity writes the preference.
        val page = if (isSearchingMeals) Page.MEALS else Page.entries.firstOrNull { it.name == storedPage } ?: Page.ALL
        // The selected and preselected pages start equal. Pro status and content language are read
        // once here and passed in only as initial state.
        viewModel = FoodListViewModel(
            initialState = FoodListState.default.copy(
                selectedDate = date,
                selectedPage = page,
                preselectedPage = page,
                isUserPro = userDetails.isProUser(),
                userContentLanguageCode = userDetails.getContentLanguage(),
            ),
            foodBrowserInteractor = foodBrowserInteractor,
            navigator = navigator,
            becomeProController = becomeProController,
            userDetails = userDetails,
            analyticsInteractor = analyticsInteractor,
            isFromMealEditor = isFromMealEditor,
            isFromDiary = isFromDiary,
            isFromFoodList = isFromFoodList,
            prefillEatTime = prefillEatTime,
            barcode = barcode,
            isBarcodeReported = isBarcodeReported,
        )

        setContent {
            FoodMaterialTheme {
                // Back just finishes the activity without setting a result, so a caller waiting
                // for one gets RESULT_CANCELED.
                FoodListScreen(viewModel = viewModel, imageLoader = imageLoader, onBackPressed = { finish() })
            }
        }
    }

    /**
     * A food made in the editor opens in its detail, to be logged. A product picked for the meal
     * editor goes back to it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null data Intent and a missing extra both give -1, which fails the > 0 test below, so
        // only a positive local id opens a detail.
        val foodDefinitionLocalId = data?.getLongExtra(FoodEditActivity.EXTRA_FOOD_DEFINITION_LOCAL_ID, -1) ?: -1
        // The request code passed on here is always REQUEST_CODE_NEW_FOOD, since the condition
        // requires it.
        if (requestCode == Navigator.REQUEST_CODE_NEW_FOOD && resultCode == Activity.RESULT_OK && foodDefinitionLocalId > 0) {
            viewModel.openFoodDetailById(foodDefinitionLocalId, isFromDiary, requestCode)
        } else if (isFromMealEditor && resultCode == Activity.RESULT_OK && data?.hasExtra(EXTRA_MEAL_PRODUCT) == true) {
            // The received data Intent is returned unchanged, so the product extra travels to the
            // caller as is. setResult must come before finish for the caller to receive it.
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * These keys are shared by createIntent and the lazy readers above. EXTRA_MEAL_PRODUCT is only
     * tested for presence in onActivityResult.
     */
    companion object {
        const val EXTRA_DATE = "date"
        const val EXTRA_BARCODE = "barcode"
        const val EXTRA_PREFILL_EAT_TIME = "prefill_eat_time"
        const val EXTRA_IS_FROM_DIARY = "extra_is_from_diary"
        const val EXTRA_IS_FROM_FOOD_LIST = "extra_is_from_food_list"
        const val EXTRA_IS_FROM_MEAL_EDITOR = "extra_is_from_meal_editor"
        const val EXTRA_IS_BARCODE_REPORTED = "is_barcode_reported"
        const val EXTRA_MEAL_PRODUCT = "extra_meal_product"

        /**
         * Every extra is written, including a null barcode and false flags, so the receiver always
         * finds these keys. EXTRA_SEARCH_MEALS is the one key read above that this never sets.
         */
        fun createIntent(
            context: Context,
            dateMillis: Long,
            barcode: String? = null,
            isBarcodeReported: Boolean = false,
            prefillEatTime: EatTime? = null,
            isFromDiary: Boolean = false,
            isFromFoodList: Boolean = false,
            isFromMealEditor: Boolean = false,
        ): Intent = Intent(context, FoodListActivity::class.java)
            .putExtra(EXTRA_DATE, dateMillis)
            .putExtra(EXTRA_BARCODE, barcode)
            .putExtra(EXTRA_IS_BARCODE_REPORTED, isBarcodeReported)
            .putExtra(EXTRA_PREFILL_EAT_TIME, prefillEatTime)
            .putExtra(EXTRA_IS_FROM_DIARY, isFromDiary)
            .putExtra(EXTRA_IS_FROM_FOOD_LIST, isFromFoodList)
            .putExtra(EXTRA_IS_FROM_MEAL_EDITOR, isFromMealEditor)
    }
}
