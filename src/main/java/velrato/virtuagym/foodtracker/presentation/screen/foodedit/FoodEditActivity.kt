/*
 * Builds the food editor. It loads the stored food by its local id, or makes a new one from the
 * name and barcode, and sets the pages and the preselected portion from the screen mode. It then
 * shows the Compose FoodEditScreen with a view model that holds the edit. Pictures come back
 * through onActivityResult: either the camera's file uri, kept in cameraImageUri and saved across
 * recreation, or the gallery's chosen uri. Either uri goes to the view model as text. onFoodSaved
 * returns the food's local id to the caller as the result and closes the screen.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodedit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import velrato.android.common.data.image.ImageInteractor
import velrato.android.common.domain.api.imagesearch.ImageSearchRequester
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository
import velrato.android.common.domain.model.fooddefinition.factory.FoodDefinitionFactory
import velrato.android.common.domain.model.foodportion.factory.FoodPortionFactory
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.presentation.navigation.ExternalActionHandler
import velrato.android.common.presentation.permission.PermissionRequester
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository
import velrato.android.compose.theme.FoodMaterialTheme
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDefinitionModel
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.model.FoodEditState
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.model.FoodEditViewModel
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.screen.FoodEditScreen
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodImageInteractor
import javax.inject.Inject

/**
 * Creates a food of the user's own, or edits one: its information, portion and picture, each a
 * page of the screen. Adding a portion to a stored food also offers to make it the default one.
 */
class FoodEditActivity : FoodBaseActivity() {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var syncWorkerManager: SyncWorkerManager

    @Inject
    lateinit var foodDefinitionRepository: FoodDefinitionRepository

    @Inject
    lateinit var foodDefinitionDataMapper: FoodDefinitionDataMapper

    @Inject
    lateinit var externalActionHandler: ExternalActionHandler

    @Inject
    lateinit var foodPortionRepository: FoodPortionRepository

    @Inject
    lateinit var foodPortionFactory: FoodPortionFactory

    @Inject
    lateinit var permissionRequester: PermissionRequester

    @Inject
    lateinit var foodDefinitionFactory: FoodDefinitionFactory

    @Inject
    lateinit var foodDefinitionModel: FoodDefinitionModel

    @Inject
    lateinit var foodImageInteractor: FoodImageInteractor

    @Inject
    lateinit var imageSearchRequester: ImageSearchRequester

    private val date: Timestamp by lazy {
        Timestamp.fromMillis(intent.getLongExtra(EXTRA_DATE, Timestamp.now().millis))
    }

    /**
     * -1 marks a food still to be created.
     */
    private val foodDefinitionLocalId: Long by lazy {
        // createIntent puts -1 by default, so an intent built without an id reads the same as one
        // built for a new food.
        intent.getLongExtra(EXTRA_FOOD_DEFINITION_LOCAL_ID, -1)
    }
    /**
     * Stays null when absent and is passed as such to createFoodDefinition.
     */
    private val barcode: String? by lazy { intent.getStringExtra(EXTRA_BARCODE) }
    /**
     * A missing name becomes an empty string, which then names a new food.
     */
    private val name: String by lazy { intent.getStringExtra(EXTRA_NAME) ?: "" }
    private val isFromDiary: Boolean by lazy { intent.getBooleanExtra(EXTRA_IS_FROM_DIARY, false) }
    private val isFromFoodList: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_IS_FROM_FOOD_LIST, false)
    }
    private val isFromMealEditor: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_IS_FROM_MEAL_EDITOR, false)
    }
    private val screenMode: ScreenMode by lazy {
        // A missing or null extra means creating a food; the mode is read back as the Serializable
        // enum that createIntent puts.
        intent.getSerializableExtra(EXTRA_SCREEN_MODE) as ScreenMode? ?: ScreenMode.CREATE_FOOD_ITEM
    }

    /**
     * The file the camera app writes the food's picture to.
     */
    private var cameraImageUri: Uri? = null

    fun setCameraImageUri(uri: Uri?) {
        // Must be set before a camera capture's result arrives, because that result is read from
        // this field and not from the returned intent.
        cameraImageUri = uri
    }

    private lateinit var viewModel: FoodEditViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored first, because the activity may be recreated while the camera app is open, and
        // the result then arrives at the new instance.
        savedInstanceState?.getString(STATE_CAMERA_IMAGE_URI)?.let { cameraImageUri = Uri.parse(it) }

        // A stored food is edited in place; otherwise a new food of the user, named as searched.
        val foodDefinition = foodDefinitionRepository.getByLocalId(foodDefinitionLocalId)
            ?: foodDefinitionFactory.createFoodDefinition(name, barcode)
        // The state is built once, here; the pages and the chosen portion depend only on
        // screenMode and on the food's portions at this moment. Any mode with an id of -1, or with
        // an id that finds no stored food, starts from a new food.
        viewModel = FoodEditViewModel(
            initialState = FoodEditState.empty.copy(
                foodDefinition = foodDefinition,
                // Adding a portion or changing the picture shows only that page.
                editFoodPages = when (screenMode) {
                    // CREATE_FOOD_ITEM and EDIT_FOOD_ITEM both fall to the else branch and get the
                    // empty state's default pages.
                    ScreenMode.ADD_PORTION -> listOf(FoodEditViewModel.Page.PORTION)
                    ScreenMode.CHANGE_PICTURE -> listOf(FoodEditViewModel.Page.PICTURE)
                    else -> FoodEditState.empty.editFoodPages
                },
                // The portions to choose from are the food's own, its default one chosen; a new
                // portion (the custom entry after them) when adding one.
                defaultFoodPortions = foodDefinition.portions.toList(),
                selectedPortion = if (screenMode == ScreenMode.ADD_PORTION) {
                    // An index one past the last portion selects the new entry: with three
                    // portions, 0 to 2 are the food's own and 3 is the new one.
                    foodDefinition.portions.size
                } else {
                    // indexOfFirst gives -1 when no portion is the default, and that becomes 0.
                    // For example, [a, b(default), c] gives 1, while [a, b] and an empty list both
                    // give 0.
                    foodDefinition.portions.indexOfFirst { it.isDefault }.coerceAtLeast(0)
                },
                isFromDiary = isFromDiary,
                isFromFoodList = isFromFoodList,
                isFromMealEditor = isFromMealEditor,
            ),
            imageSearchRequester = imageSearchRequester,
            foodDefinitionDataMapper = foodDefinitionDataMapper,
            syncWorkerManager = syncWorkerManager,
            foodPortionFactory = foodPortionFactory,
            externalActionHandler = externalActionHandler,
        )

        setContent {
            FoodMaterialTheme {
                FoodEditScreen(
                    viewModel = viewModel,
                    imageLoader = imageLoader,
                    permissionRequester = permissionRequester,
                    screenMode = screenMode,
                    foodImageInteractor = foodImageInteractor,
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null uri is stored as a null string, and the safe call in onCreate skips it on
        // restore.
        outState.putString(STATE_CAMERA_IMAGE_URI, cameraImageUri?.toString())
    }

    /**
     * The picture taken or picked becomes the food's picture: the camera writes it to the uri
     * handed out before, the gallery answers with the one picked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, or any other request code, leaves the picture as it was.
        val uri = when {
            resultCode != Activity.RESULT_OK -> null
            // The kept uri is used instead of the returned intent; if it was never set, the
            // picture stays as it was.
            requestCode == ImageInteractor.REQUEST_TAKE_PICTURE -> cameraImageUri
            requestCode == ImageInteractor.REQUEST_PICK_IMAGE -> data?.data
            else -> null
        }
        uri?.let { viewModel.setImageUrl(it.toString()) }
    }

    /**
     * The saved food goes back to the screen that opened the editor, which selects it.
     */
    fun onFoodSaved() {
        // The id of the view model's food comes first. The intent's id is used only when that food
        // or its id is null, and for a food never stored it is -1.
        val localId = viewModel.state.foodDefinition?.localId ?: foodDefinitionLocalId
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_FOOD_DEFINITION_LOCAL_ID, localId))
        finish()
    }

    companion object {
        const val EXTRA_DATE = "date"
        /**
         * The same key carries the food's id into the editor and the saved food's id back out in
         * the result.
         */
        const val EXTRA_FOOD_DEFINITION_LOCAL_ID = "extra_food_definition_local_id"
        const val EXTRA_BARCODE = "barcode"
        const val EXTRA_NAME = "name"
        const val EXTRA_IS_FROM_DIARY = "extra_is_from_diary"
        const val EXTRA_IS_FROM_FOOD_LIST = "extra_is_from_food_list"
        const val EXTRA_IS_FROM_MEAL_EDITOR = "extra_is_from_meal_editor"
        const val EXTRA_SCREEN_MODE = "screen_mode"
        /**
         * Private, because only this activity writes and reads the saved camera uri.
         */
        private const val STATE_CAMERA_IMAGE_URI = "state_camera_image_uri"

        /**
         * Passed in the intent as a Serializable, which every enum is.
         */
        enum class ScreenMode {
            CREATE_FOOD_ITEM, EDIT_FOOD_ITEM, ADD_PORTION, CHANGE_PICTURE
        }

        /**
         * screenMode has no default, so every caller has to choose the mode; the other arguments
         * default to a new food with no name, barcode or source flags.
         */
        fun createIntent(
            context: Context,
            dateMillis: Long,
            foodDefinitionLocalId: Long = -1,
            barcode: String? = null,
            name: String? = null,
            isFromDiary: Boolean = false,
            isFromFoodList: Boolean = false,
            isFromMealEditor: Boolean = false,
            screenMode: ScreenMode,
        ): Intent = Intent(context, FoodEditActivity::class.java)
            .putExtra(EXTRA_DATE, dateMillis)
            .putExtra(EXTRA_FOOD_DEFINITION_LOCAL_ID, foodDefinitionLocalId)
            .putExtra(EXTRA_BARCODE, barcode)
            .putExtra(EXTRA_NAME, name)
            .putExtra(EXTRA_IS_FROM_DIARY, isFromDiary)
            .putExtra(EXTRA_IS_FROM_FOOD_LIST, isFromFoodList)
            .putExtra(EXTRA_IS_FROM_MEAL_EDITOR, isFromMealEditor)
            .putExtra(EXTRA_SCREEN_MODE, screenMode)
    }
}
