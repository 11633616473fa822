/*
 * Shows one food definition in a Compose screen and decides what result to return to the screen
 * that opened it. Launch parameters are read lazily from intent extras that the companion's
 * factory methods write under the same keys. onCreate injects dependencies, builds a
 * FoodDetailViewModel from them and starts loading the food. UI callbacks and onActivityResult set
 * private flags (hasChanges, shouldReturnFood, foodReplaced, allMealsChanged). The three exit
 * paths finishWithResult, finish and finishMealProductEdit read those flags to pick a result code,
 * and finish and finishMealProductEdit end in closeScreen, which sets the result and ends the
 * activity.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.lifecycle.lifecycleScope
import velrato.android.common.data.analytics.AnalyticsInteractor
import velrato.android.common.data.network.NetworkDetector
import velrato.android.common.data.qr.QrCodeGenerator
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.presentation.base.BaseActivity
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.compose.theme.FoodMaterialTheme
import velrato.android.logging.Logger
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.data.injection.Injector
import velrato.virtuagym.foodtracker.structure.data.EatTime
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.FoodDetailState
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDefinitionModel
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDetailViewModel
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.MealProductResultItem
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.model.MealModel
import velrato.virtuagym.foodtracker.presentation.screen.home.model.GroceryInteractor
import kotlinx.coroutines.launch
import javax.inject.Inject

class FoodDetailActivity : BaseActivity() {

    @Inject
    lateinit var foodDefinitionRequester: FoodDefinitionRequester

    @Inject
    lateinit var groceryInteractor: GroceryInteractor

    @Inject
    lateinit var networkDetector: NetworkDetector

    @Inject
    lateinit var analyticsInteractor: AnalyticsInteractor

    /**
     * Defaults to -1 when the extra is absent, as with createIntentFromUrlId; onCreate loads
     * details only when this is above 0 or foodUrlId is non-null.
     */
    private val localFoodId: Long by lazy { intent.getLongExtra("local_food_id", -1) }
    private val foodUrlId: String? by lazy { intent.getStringExtra("food_url_id") }
    private val localFoodInstanceId: Long by lazy {
        intent.getLongExtra("local_food_instance_id", -1)
    }
    /**
     * Falls back to the current time when no date extra was given; being lazy, that fallback is
     * fixed at first access and reused afterwards.
     */
    private val date: Timestamp by lazy {
        Timestamp.fromMillis(intent.getLongExtra("date", Timestamp.now().millis))
    }

    private val linkingNewBarcode: Boolean by lazy {
        intent.getBooleanExtra("linking_new_barcode", false)
    }

    /**
     * createIntent puts this extra only for a non-empty barcode, so an absent one reads as an
     * empty string, which closeScreen treats as blank.
     */
    private val barcode: String by lazy { intent.getStringExtra("barcode") ?: "" }

    /**
     * -1 means no prefilled amount; the value is passed unchanged to loadInitialFoodDetails as
     * portionAmount, as is the -1 portion id default below.
     */
    private val prefillAmount: Float by lazy { intent.getFloatExtra("prefill_amount",-1f) }
    private val prefillPortionRemoteId: Int by lazy {
        intent.getIntExtra("prefill_portion_remote_id",-1)
    }
    /**
     * A missing extra yields null, which onCreate replaces with EatTime.defaultTechnicalValue.
     */
    private val prefillEatTime: EatTime? by lazy {
        intent.getSerializableExtra("prefill_eat_time") as EatTime?
    }

    /**
     * The cast is to a non-null type, so an intent without a screen_mode extra fails on first
     * access; both factory methods always set it.
     */
    private val screenMode: ScreenMode by lazy {
        intent.getSerializableExtra("screen_mode") as ScreenMode
    }
    private val isFromDiary: Boolean by lazy {
        intent.getBooleanExtra("extra_is_from_diary", false)
    }
    private val isFromFoodList: Boolean by lazy {
        intent.getBooleanExtra("extra_is_from_food_list", false)
    }
    private val isFromMealEditor: Boolean by lazy {
        intent.getBooleanExtra("extra_is_from_meal_editor", false)
    }
    private val isBarcodeReported: Boolean by lazy {
        intent.getBooleanExtra("is_barcode_reported", false)
    }

    /**
     * Assigned in onCreate after injection; finish checks isInitialized before using it, since
     * finish does not assume onCreate has completed.
     */
    private lateinit var foodDetailViewModel: FoodDetailViewModel

    private fun shareFood(foodUrlId: String) {
        // The shared text is the food_share_prefix string followed by the url id, and the same
        // text is used as the chooser title.
        val shareMsg = applicationContext.resources.getString(R.string.food_share_prefix) + foodUrlId

        val sharingIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareMsg)
        }
        startActivity(Intent.createChooser(sharingIntent, shareMsg))
    }

    private fun finishWithCreatedFood() {
        intent.putExtra("extra_food_definition_local_id", localFoodId)
        setResult(RESULT_FOOD_CREATED, intent)
        super.finish()
    }

    private fun finishMealProductEdit() {
        // True for MEAL_EDIT_PRODUCT and MEAL_ADD_PRODUCT but false for
        // MEAL_EDIT_PRODUCT_WITHOUT_DELETE, and passed as canBeRemovedFromMeal.
        val isEdit =
            screenMode === ScreenMode.MEAL_EDIT_PRODUCT || screenMode === ScreenMode.MEAL_ADD_PRODUCT
        // With no food instance in the current state, no extra_meal_product is added and
        // closeScreen still runs.
        foodDetailViewModel.currentState.foodInstance?.let {
            // Copies the edited screen state into the instance before its portion and amount are
            // read; both must be non-null at this point or the !! fails.
            foodDetailViewModel.copyStateToInstance(it)
            val result = MealProductResultItem(
                foodDefinitionLocalId = it.foodDefinitionLocalId,
                foodPortion = it.portion!!,
                amount = it.amount!!,
                weight = it.weight,
                canBeRemovedFromMeal = isEdit
            )
            intent.putExtra("extra_meal_product", result)
        }
        closeScreen()
    }

    /**
     * The activity finishes here with the result when changeToPrevious is true, and from the diary
     * details screen without changes it finishes without setting one.
     */
    private fun closeScreen() {
        val isDetailsFromDiary = isFromDiary && screenMode == ScreenMode.DETAILS_FROM_DIARY
        // finishResultCode is whatever finish last stored, or RESULT_OK if finish has not run.
        var resultCode = finishResultCode
        val changeToPrevious = when {
            // With changes, a diary details screen returns its result; without, changeToPrevious
            // is false and only the branch below finishes it.
            isDetailsFromDiary -> hasChanges
            // This mode list is checked before barcode linking, so in these four modes the result
            // code stays finishResultCode even when a new barcode is being linked.
            listOf(
                ScreenMode.DETAILS_FROM_FOOD_LIST,
                ScreenMode.MEAL_ADD_PRODUCT,
                ScreenMode.MEAL_EDIT_PRODUCT,
                ScreenMode.NORMAL
            ).contains(
                screenMode
            ) -> true
            // Barcode linking reports RESULT_BARCODE_LINKED, which is set as the result below.
            linkingNewBarcode && barcode.isNotBlank() -> {
                // Reached only in DETAILS_FROM_DIARY without isFromDiary, or
                // MEAL_EDIT_PRODUCT_WITHOUT_DELETE, since every other mode matched an earlier
                // branch.
                resultCode = RESULT_BARCODE_LINKED
                true
            }
            else -> (isFromFoodList && !isFromMealEditor && !isFromDiary) ||
                    screenMode == ScreenMode.DETAILS_FROM_DIARY ||
                    screenMode == ScreenMode.MEAL_EDIT_PRODUCT_WITHOUT_DELETE
        }

        // Cleared after being read so later exit paths start from no pending changes.
        hasChanges = false
        // Checked case by case, changeToPrevious is false only for DETAILS_FROM_DIARY opened from
        // the diary without changes, which the else-if covers, so every call ends the activity.
        if (changeToPrevious) {
            setResult(resultCode, intent)
            super.finish()
        } else if (isDetailsFromDiary) {
            super.finish()
        }
        overridePendingTransition(R.anim.slide_out_in_fade, R.anim.slide_out_right)
    }

    private fun finishWithResult() {
        // Branches are tried in order and the first match wins. Some call the overridden finish,
        // which computes a result code and saves the food instance first. Others call super.finish
        // and skip that work. For example, with isFromDiary in DETAILS_FROM_DIARY and hasChanges
        // true, the finish() branch runs, sets REQUEST_EDIT_FOOD and updates the instance.
        when {
            allMealsChanged -> {
                setResult(RESULT_ALL_MEALS_CHANGED, null)
                super.finish()
            }
            foodReplaced -> {
                setResult(RESULT_FOOD_REPLACED, null)
                super.finish()
            }
            // shouldReturnFood is set by the onProductFavoriteChanged callback, so the food id is
            // returned only after a favorite change in NORMAL mode.
            shouldReturnFood && screenMode === ScreenMode.NORMAL -> {
                intent.putExtra("extra_food_definition_local_id", localFoodId)
                setResult(RESULT_FOOD_SELECTED, intent)
                super.finish()
            }
            isBarcodeReported || isFromMealEditor || (isFromFoodList &&
                    !isFromDiary && screenMode === ScreenMode.NORMAL) -> {
                super.finish()
            }
            isFromDiary && screenMode === ScreenMode.DETAILS_FROM_DIARY && hasChanges -> finish()
            isFromDiary && screenMode === ScreenMode.DETAILS_FROM_DIARY -> super.finish()
            // Catches every remaining case with isFromDiary or isFromFoodList set, so the branches
            // after it only see both flags false.
            isFromFoodList || isFromDiary -> {
                navigator.openDiary(date, isFromFoodList, isFromMealEditor, isFromDiary)
                super.finish()
            }
            // This branch opens another screen but does not end this activity.
            screenMode === ScreenMode.DETAILS_FROM_FOOD_LIST -> {
                if (isFromDiary) {
                    navigator.openFoodSearch(
                        date.millis,
                        isFromDiary = isFromDiary
                    )
                } else {
                    navigator.openHome(date)
                }
            }
            screenMode === ScreenMode.DETAILS_FROM_DIARY ||
                    screenMode === ScreenMode.MEAL_EDIT_PRODUCT -> finish()
            else -> {
                super.finish()
            }
        }
    }

    override fun finish() {
        // The three meal product modes return their data through finishMealProductEdit. All other
        // modes compute a result code first and then close after the food instance has been saved.
        when {
            screenMode === ScreenMode.MEAL_EDIT_PRODUCT ||
                    screenMode === ScreenMode.MEAL_EDIT_PRODUCT_WITHOUT_DELETE ||
                    screenMode === ScreenMode.MEAL_ADD_PRODUCT -> finishMealProductEdit()
            else -> {
                // hasChanges is checked before mealModel.isDownloaded, so an edited downloaded
                // food returns REQUEST_EDIT_FOOD rather than RESULT_MEAL_CHANGED; the chosen code
                // is also stored for closeScreen, which sets it again.
                finishResultCode = when {
                    hasChanges -> {
                        intent.putExtra("extra_food_definition_local_id", localFoodId)
                        setResult(REQUEST_EDIT_FOOD, intent)
                        REQUEST_EDIT_FOOD
                    }
                    mealModel.isDownloaded -> {
                        intent.putExtra("extra_food_definition_local_id", localFoodId)
                        setResult(RESULT_MEAL_CHANGED, intent)
                        RESULT_MEAL_CHANGED
                    }
                    else -> Activity.RESULT_OK
                }
                // The activity stays open until this coroutine reaches closeScreen, so the
                // instance update finishes before the result is delivered; lifecycleScope cancels
                // it if the activity is destroyed first.
                lifecycleScope.launch {
                    if (this@FoodDetailActivity::foodDetailViewModel.isInitialized) {
                        foodDetailViewModel.updateExistingFoodInstance()
                    }
                    closeScreen()
                }
            }
        }
    }

    /**
     * Set by the onProductEdited callback and by successful edit or replace results; read by
     * finish, closeScreen and finishWithResult.
     */
    private var hasChanges = false
    /**
     * Written only in finish's non-meal branch and consumed by closeScreen.
     */
    private var finishResultCode = Activity.RESULT_OK
    /**
     * Set once a favorite change is reported and never cleared in this class.
     */
    private var shouldReturnFood = false
    /**
     * foodReplaced and allMealsChanged are set in onActivityResult, at most one per replace
     * result, and make finishWithResult return RESULT_FOOD_REPLACED or RESULT_ALL_MEALS_CHANGED.
     */
    private var foodReplaced = false
    private var allMealsChanged = false

    @Inject
    lateinit var foodDefinitionRepository: FoodDefinitionRepository

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var foodDefinitionModel: FoodDefinitionModel

    @Inject
    lateinit var foodInstanceMapper: FoodInstanceMapper

    @Inject
    lateinit var foodInstanceRepository: FoodInstanceRepository

    @Inject
    lateinit var foodInstanceDataMapper: FoodInstanceDataMapper

    @Inject
    lateinit var mealModel: MealModel

    @Inject
    lateinit var qrCodeGenerator: QrCodeGenerator

    @Inject
    lateinit var syncWorkerManager: SyncWorkerManager

    @Inject
    lateinit var resourceRetriever: ResourceRetriever

    @ExperimentalFoundationApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the view model is built, because the constructor call below reads the
        // lateinit fields this fills.
        Injector.activityComponent(this).injectFoodDetailActivity(this)

        // The initial state copies the launch mode and origin flags so the screen starts with them
        // before any food is loaded.
        foodDetailViewModel = FoodDetailViewModel(
            initialState = FoodDetailState.default.copy(
                screenMode = screenMode,
                isFromDiary = isFromDiary,
                isFromFoodList = isFromFoodList,
                isFromMealEditor = isFromMealEditor,
            ),
            foodDefinitionRepository = foodDefinitionRepository,
            foodDefinitionModel = foodDefinitionModel,
            foodInstanceMapper = foodInstanceMapper,
            foodInstanceRepository = foodInstanceRepository,
            imageLoader = imageLoader,
            navigator = navigator,
            userDetails = userDetails,
            foodInstanceDataMapper = foodInstanceDataMapper,
            mealModel = mealModel,
            qrCodeGenerator = qrCodeGenerator,
            syncWorkerManager = syncWorkerManager,
            resourceRetriever = resourceRetriever,
            groceryInteractor = groceryInteractor,
            networkDetector = networkDetector,
            analyticsInteractor = analyticsInteractor
        )

        setContent {
            FoodMaterialTheme {
                // backPressed and the deleted or reported callback both go through the overridden
                // finish, while onFinish goes straight to finishMealProductEdit whatever the
                // screen mode.
                FoodDetailNavigator(
                    foodDetailViewModel = foodDetailViewModel,
                    imageLoader = imageLoader,
                    onFinish = { finishMealProductEdit() },
                    onFinishWithResult = { finishWithResult() },
                    onFinishWithDeletedOrReportedResult = { finish() },
                    onShareUrl = { foodUrlId -> shareFood(foodUrlId) },
                    backPressed = { finish() },
                    onProductEdited = { hasChanges = true },
                    onProductFavoriteChanged = { shouldReturnFood = true }
                )
            }
        }

        lifecycleScope.launch {
            // With neither a positive local id nor a url id nothing is loaded and the screen keeps
            // its default state.
            if (localFoodId > 0 || foodUrlId != null) {
                val mealTypeNames = resources.getStringArray(R.array.mealtype_names).toList()
                // if prefillEatTime == null, set it to default
                val prefillEatTimeNotNull = prefillEatTime?.technicalValue ?: EatTime.defaultTechnicalValue
                try {
                    foodDetailViewModel.loadInitialFoodDetails(
                        foodDefinitionLocalId = localFoodId,
                        urlId = foodUrlId,
                        userId = userDetails.userId,
                        foodInstanceLocalId = localFoodInstanceId,
                        mealTimestamp = date,
                        eatTimes = mealTypeNames,
                        eatTimeIndex = prefillEatTimeNotNull,
                        barcode = barcode,
                        isNewBarcode = linkingNewBarcode,
                        portionAmount = prefillAmount,
                        portionId = prefillPortionRemoteId
                    )
                } catch (noFoodDefinitionByUrlException: FoodDefinitionModel.NoFoodDefinitionByUrlException) {
                    Logger.logException(noFoodDefinitionByUrlException)
                    finish()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Any successful replace result counts as a change, and reloadMeal runs even if data
            // was null.
            requestCode == Navigator.REQUEST_CODE_REPLACE_FOOD && resultCode == Activity.RESULT_OK -> {
                hasChanges = true
                // Null only when data is null; if data lacks the extra it is -1, which still marks
                // the food as replaced.
                val replaceFoodLocalId = data?.getLongExtra(
                    "extra_food_definition_local_id",
                    -1L
                )
                val changesToAllMeals = data?.getBooleanExtra(
                    "extra_apply_changes_to_all_meals",
                    false
                )
                // Applying to all meals takes precedence, so at most one of the two flags is set
                // per result.
                if (changesToAllMeals == true) {
                    allMealsChanged = true
                } else if (replaceFoodLocalId != null) {
                    foodReplaced = true
                }
                lifecycleScope.launch {
                    foodDetailViewModel.reloadMeal(replaceFoodLocalId)
                }
            }
            requestCode == Navigator.REQUEST_CODE_EDIT_FOOD && resultCode == Activity.RESULT_OK -> {
                hasChanges = true
            }
            // A new food result is forwarded unchanged and ends the activity directly, bypassing
            // the overridden finish and its result code logic.
            requestCode == Navigator.REQUEST_CODE_NEW_FOOD &&
                    (resultCode == RESULT_BARCODE_LINKED || resultCode == Activity.RESULT_OK) -> {
                setResult(resultCode, data)
                super.finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.d("Screen Event - Food Detail - $screenMode - $localFoodId")
    }

    /**
     * Result codes share one numeric range. REQUEST_EDIT_FOOD is also used by finish as a result
     * code, so callers compare against these values rather than the platform ones.
     */
    companion object {
        val RESULT_BARCODE_LINKED: Int = 200
        val REQUEST_EDIT_FOOD: Int = 201
        val RESULT_FOOD_CREATED: Int = 202
        val RESULT_MEAL_CHANGED: Int = 203
        val REQUEST_MEAL_EDIT: Int = 204
        val RESULT_FOOD_REPLACED: Int = 205
        val RESULT_ALL_MEALS_CHANGED: Int = 206
        val RESULT_FOOD_SELECTED: Int = 207

        /**
         * Each key written here is read by a lazy property with the same key, so renaming one side
         * breaks that parameter. No food_url_id is put, so loading relies on localFoodDefinitionId
         * being positive.
         */
        fun createIntent(
            context: Context,
            localFoodDefinitionId: Long,
            dateMillis: Long,
            localFoodInstanceId: Long?,
            barcode: String?,
            linkNewBarcode: Boolean,
            isBarcodeReported: Boolean,
            prefillAmount: Float?,
            prefillPortionRemoteId: Int?,
            prefillEatTime: EatTime?,
            isFromDiary: Boolean,
            isFromFoodList: Boolean,
            isFromMealEditor: Boolean,
            screenMode: ScreenMode
        ): Intent {
            val intent = Intent(context, FoodDetailActivity::class.java)
            intent.putExtra("local_food_id", localFoodDefinitionId)
            intent.putExtra("local_food_instance_id", localFoodInstanceId)
            intent.putExtra("date", dateMillis)
            intent.putExtra("linking_new_barcode", linkNewBarcode)
            intent.putExtra("prefill_amount", prefillAmount)
            intent.putExtra("prefill_portion_remote_id", prefillPortionRemoteId)
            intent.putExtra("screen_mode", screenMode)
            intent.putExtra("prefill_eat_time", prefillEatTime)
            intent.putExtra("extra_is_from_diary", isFromDiary)
            intent.putExtra("extra_is_from_food_list", isFromFoodList)
            intent.putExtra("extra_is_from_meal_editor", isFromMealEditor)
            intent.putExtra("is_barcode_reported", isBarcodeReported)
            // Skipping null or empty barcodes leaves the extra absent, and the activity reads that
            // as an empty string.
            if (!barcode.isNullOrEmpty()) {
                intent.putExtra("barcode", barcode)
            }
            return intent
        }

        /**
         * Puts no local_food_id, so localFoodId reads as -1 and loading depends on the url id,
         * always in NORMAL mode.
         */
        fun createIntentFromUrlId(context: Context, urlId: String, dateMillis: Long): Intent {
            val intent = Intent(context, FoodDetailActivity::class.java)
            intent.putExtra("food_url_id", urlId)
            intent.putExtra("date", dateMillis)
            intent.putExtra("screen_mode", ScreenMode.NORMAL)
            return intent
        }

        /**
         * Passed through the intent as a Serializable extra and read back with a cast in
         * screenMode.
         */
        enum class ScreenMode {
            NORMAL, MEAL_ADD_PRODUCT, MEAL_EDIT_PRODUCT, MEAL_EDIT_PRODUCT_WITHOUT_DELETE, DETAILS_FROM_DIARY, DETAILS_FROM_FOOD_LIST
        }
    }
}
