/*
 * Hosts the meal editor. It reads its arguments from the intent, builds MealEditViewModel with an
 * initial state and shows MealEditScreen. onCreate looks up a stored meal definition by its local
 * id; if one is found the editor edits it, otherwise it starts a new meal named from the intent.
 * The product list arrives afterwards from a coroutine, and isLoadingMealProducts is set until
 * then. Products picked in the food list come back through onActivityResult and are added to the
 * view model, and a finished save returns the date and the apply-to-all flag through onMealSaved.
 */
package velrato.virtuagym.foodtracker.presentation.screen.mealedit.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository
import velrato.android.common.domain.model.fooddefinition.factory.FoodDefinitionFactory
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper
import velrato.android.compose.theme.FoodMaterialTheme
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_CREATE_MEAL
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_EAT_TIME
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDefinitionModel
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.MealProductListItem
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.MealProductResultItem
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.model.MealModel
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.FoodListActivity
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserInteractor
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemMapper
import velrato.virtuagym.foodtracker.presentation.screen.mealedit.model.MealEditState
import velrato.virtuagym.foodtracker.presentation.screen.mealedit.model.MealEditViewModel
import velrato.virtuagym.foodtracker.presentation.screen.mealedit.model.MealSaveInteractor
import velrato.virtuagym.foodtracker.structure.data.EatTime
import javax.inject.Inject

/**
 * Creates a meal, or edits one: its name, description and products. A meal opened from the diary
 * starts with the diary's entries as its products.
 */
class MealEditActivity : FoodBaseActivity() {

    @Inject
    lateinit var becomeProController: BecomeProController

    @Inject
    lateinit var foodBrowserInteractor: FoodBrowserInteractor

    @Inject
    lateinit var foodBrowserItemMapper: FoodBrowserItemMapper

    @Inject
    lateinit var foodDefinitionFactory: FoodDefinitionFactory

    @Inject
    lateinit var foodDefinitionModel: FoodDefinitionModel

    @Inject
    lateinit var foodDefinitionRepository: FoodDefinitionRepository

    @Inject
    lateinit var foodInstanceDataMapper: FoodInstanceDataMapper

    @Inject
    lateinit var foodInstanceMapper: FoodInstanceMapper

    @Inject
    lateinit var foodInstanceRepository: FoodInstanceRepository

    @Inject
    lateinit var foodPortionRepository: FoodPortionRepository

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var mealModel: MealModel

    @Inject
    lateinit var mealSaveInteractor: MealSaveInteractor

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var syncWorkerManager: SyncWorkerManager

    @Inject
    lateinit var userDetails: UserDetails

    private val date: Timestamp by lazy {
        // With no date in the intent this falls back to the current time. Being lazy, it is read
        // once, on first use, and later reads get that same value.
        Timestamp.fromMillis(intent.getLongExtra(EXTRA_DATE, Timestamp.now().millis))
    }

    /**
     * -1 marks a meal still to be created.
     */
    private val mealFoodDefinitionLocalId: Long by lazy {
        // onCreate keeps only ids greater than 0, so 0 also opens a new meal, not only -1.
        intent.getLongExtra(EXTRA_FOOD_DEFINITION_LOCAL_ID, -1)
    }
    /**
     * createIntent may put a null name, which reads back here as an empty string.
     */
    private val name: String by lazy { intent.getStringExtra(EXTRA_NAME) ?: "" }
    private val prefilledProductInstanceLocalIds: List<Int> by lazy {
        // A missing extra gives an empty list, so a new meal with no diary entries starts with no
        // products.
        intent.getIntArrayExtra(EXTRA_PRODUCT_INSTANCE_LOCAL_IDS)?.toList() ?: emptyList()
    }
    private val isCreatingMeal: Boolean by lazy { intent.getBooleanExtra(EXTRA_CREATE_MEAL, false) }
    /**
     * The cast to a nullable type gives null when the extra is absent.
     */
    private val prefillEatTime: EatTime? by lazy { intent.getSerializableExtra(EXTRA_EAT_TIME) as EatTime? }
    private val isFromDiary: Boolean by lazy { intent.getBooleanExtra(EXTRA_IS_FROM_DIARY, false) }

    private lateinit var viewModel: MealEditViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A stored meal is edited in place; otherwise a new meal, named as searched.
        val mealFoodDefinition = mealFoodDefinitionLocalId.takeIf { it > 0 }
            ?.let { foodDefinitionRepository.getByLocalId(it) }
        // The view model is built here rather than through a ViewModel provider, so a new activity
        // instance starts again from this state. isLoadingMealProducts starts true and only the
        // coroutine below clears it.
        viewModel = MealEditViewModel(
            initialState = MealEditState.EMPTY.copy(
                mealFoodDefinition = mealFoodDefinition,
                mealName = mealFoodDefinition?.name ?: name,
                mealDescription = mealFoodDefinition?.description.orEmpty(),
                isEditing = mealFoodDefinition != null,
                timestamp = date.millis,
                isLoadingMealProducts = true,
                prefilledProductInstanceLocalIds = prefilledProductInstanceLocalIds,
                prefillEatTime = prefillEatTime,
            ),
            navigator = navigator,
            mealSaveInteractor = mealSaveInteractor,
            productDetailScreenMode = FoodDetailActivity.Companion.ScreenMode.MEAL_EDIT_PRODUCT,
        )

        setContent {
            FoodMaterialTheme {
                MealEditScreen(activity = this, viewModel = viewModel, imageLoader = imageLoader)
            }
        }

        // The products: those of the stored meal, or else the diary entries it is made of.
        lifecycleScope.launch {
            // A stored meal's products come from MealModel, while the diary path reads the
            // repositories on the IO dispatcher.
            val mealProducts = if (mealFoodDefinition != null) {
                mealModel.getMealAndProducts(mealFoodDefinition).mealProducts
            } else {
                withContext(Dispatchers.IO) {
                    // An id whose instance or definition can't be found is skipped rather than
                    // failing. For example, ids [4, 9] where 9 is gone give one product.
                    prefilledProductInstanceLocalIds.mapNotNull { localId ->
                        val foodInstance = foodInstanceRepository.getFoodInstanceById(localId.toLong())
                        val foodDefinition = foodInstance?.let { foodDefinitionRepository.getFoodDefinition(it) }
                        foodDefinition?.let {
                            MealProductListItem(foodBrowserItemMapper.mapInstance(it, foodInstance, true), it, foodInstance)
                        }
                    }
                }
            }
            // Either branch ends here, setting the whole list at once and clearing the loading
            // flag.
            viewModel.updateState { copy(mealProducts = mealProducts, isLoadingMealProducts = false) }
        }
    }

    /**
     * A product picked in the food list joins the meal, in the portion and amount chosen in its
     * detail.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This is read before the request check. Null data or a missing extra gives null, and the
        // nullable cast keeps that from throwing.
        val product = data?.getSerializableExtra(FoodListActivity.EXTRA_MEAL_PRODUCT) as MealProductResultItem?
        if (requestCode == Navigator.REQUEST_CODE_MEAL_PRODUCT && resultCode == Activity.RESULT_OK && product != null) {
            lifecycleScope.launch {
                val mealProduct = withContext(Dispatchers.IO) {
                    // A definition that is no longer stored gives null, and then nothing is added.
                    foodDefinitionRepository.getByLocalId(product.foodDefinitionLocalId)?.let { foodDefinition ->
                        val foodInstance = foodInstanceMapper.fromFoodDefinition(foodDefinition, date, 0).apply {
                            portion = product.foodPortion
                            amount = product.amount
                            weight = product.weight
                        }
                        MealProductListItem(foodBrowserItemMapper.mapInstance(foodDefinition, foodInstance, true,
                            product.canBeRemovedFromMeal), foodDefinition, foodInstance)
                    }
                }
                // This runs back on the lifecycle scope's main thread after the IO work.
                // addMealProduct also marks the meal as changed.
                mealProduct?.let { viewModel.addMealProduct(it) }
            }
        }
    }

    /**
     * The saved meal goes back to the screen that opened the editor; applyChangesToAllMeals tells
     * it that the meals already planned with it changed too.
     */
    fun onMealSaved(startTime: Long, applyChangesToAllMeals: Boolean = false) {
        // The caller reads EXTRA_DATE and EXTRA_APPLY_CHANGES_TO_ALL_MEALS from this intent. The
        // date is the timestamp the view model's save hands up.
        val result = Intent()
            .putExtra(EXTRA_DATE, startTime)
            .putExtra(EXTRA_APPLY_CHANGES_TO_ALL_MEALS, applyChangesToAllMeals)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    companion object {
        const val EXTRA_DATE = "date"
        const val EXTRA_FOOD_DEFINITION_LOCAL_ID = "extra_food_definition_local_id"
        const val EXTRA_NAME = "name"
        const val EXTRA_PRODUCT_INSTANCE_LOCAL_IDS = "extra_product_instance_local_ids"
        const val EXTRA_IS_FROM_DIARY = "extra_is_from_diary"
        const val EXTRA_APPLY_CHANGES_TO_ALL_MEALS = "extra_apply_changes_to_all_meals"

        /**
         * The defaults open an empty new meal on the given date. EXTRA_CREATE_MEAL and
         * EXTRA_EAT_TIME are not set here, so an intent from this builder reads false and null for
         * them.
         */
        fun createIntent(
            context: Context,
            dateMillis: Long,
            mealFoodDefinitionLocalId: Long = -1,
            name: String? = null,
            productInstanceLocalIds: List<Int> = emptyList(),
            isFromDiary: Boolean = false,
        ): Intent = Intent(context, MealEditActivity::class.java)
            .putExtra(EXTRA_DATE, dateMillis)
            .putExtra(EXTRA_FOOD_DEFINITION_LOCAL_ID, mealFoodDefinitionLocalId)
            .putExtra(EXTRA_NAME, name)
            .putExtra(EXTRA_PRODUCT_INSTANCE_LOCAL_IDS, productInstanceLocalIds.toIntArray())
            .putExtra(EXTRA_IS_FROM_DIARY, isFromDiary)
    }
}
