package velrato.virtuagym.foodtracker.presentation.screen.mealedit.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.structure.data.EatTime
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_CREATE_MEAL
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_DATE
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_EAT_TIME
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_FOOD_DEFINITION_LOCAL_ID
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_FOOD_INSTANCE_IDS
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_IS_FROM_DIARY
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_MEAL_PRODUCTS
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_NAME
import javax.inject.Inject

/**
 * Creates a meal, or edits one: its name, description and products. A meal opened from the diary
 * starts with the diary's entries as its products.
 */
class MealEditActivity : FoodBaseActivity() {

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
    lateinit var navigator: Navigator

    @Inject
    lateinit var syncWorkerManager: SyncWorkerManager

    @Inject
    lateinit var userDetails: UserDetails

    private val date: Timestamp by lazy {
        Timestamp.fromMillis(intent.getLongExtra(EXTRA_DATE, Timestamp.now().millis))
    }

    /**
     * -1 marks a meal still to be created.
     */
    private val mealFoodDefinitionLocalId: Long by lazy {
        intent.getLongExtra(EXTRA_FOOD_DEFINITION_LOCAL_ID, -1)
    }
    private val name: String by lazy { intent.getStringExtra(EXTRA_NAME) ?: "" }
    private val mealProductInstanceLocalIds: List<Int> by lazy {
        intent.getIntArrayExtra(EXTRA_MEAL_PRODUCTS)?.toList() ?: emptyList()
    }

    /**
     * The diary entries that a new meal is made of.
     */
    private val foodInstanceLocalIds: List<Int> by lazy {
        intent.getIntArrayExtra(EXTRA_FOOD_INSTANCE_IDS)?.toList() ?: emptyList()
    }
    private val isCreatingMeal: Boolean by lazy { intent.getBooleanExtra(EXTRA_CREATE_MEAL, false) }
    private val prefillEatTime: EatTime? by lazy { intent.getSerializableExtra(EXTRA_EAT_TIME) as EatTime? }
    private val isFromDiary: Boolean by lazy { intent.getBooleanExtra(EXTRA_IS_FROM_DIARY, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The saved meal goes back to the screen that opened the editor; applyChangesToAllMeals tells
     * it that the meals already planned with it changed too.
     */
    fun onMealSaved(startTime: Long, applyChangesToAllMeals: Boolean = false) {
        val result = Intent()
            .putExtra(EXTRA_DATE, startTime)
            .putExtra("extra_apply_changes_to_all_meals", applyChangesToAllMeals)
        setResult(Activity.RESULT_OK, result)
        finish()
    }
}
