/*
 * Hosts the food home screen in Compose and passes profile photos from the camera or gallery to
 * its view model. onCreate restores the pending camera URI, starts ads and the review check, then
 * builds FoodHomeViewModel in a lifecycle coroutine from the injected collaborators, applies an
 * optional date from the intent and sets the content. The view model exists only after that
 * coroutine runs, so viewModelReady gates every later use of it, and a photo result that arrives
 * first waits instead of touching an unset property. cameraImageUri is shared state: the public
 * setters write it before the camera opens, it is saved across recreation, and it is read when the
 * picture comes back.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.view

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import velrato.android.common.data.image.ImageInteractor
import velrato.android.common.data.network.NetworkDetector
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester
import velrato.android.common.domain.conversion.DateFormatter
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.presentation.navigation.ExternalActionHandler
import velrato.android.common.presentation.permission.PermissionRequester
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.common.presentation.screen.pro.pricing.model.ProIabInteractor
import velrato.android.common.presentation.widget.dialog.rate.ReviewDialogPresenter
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.compose.theme.FoodMaterialTheme
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem.GroceryItemDataMapper
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListDataMapper
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListRepository
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem.GroceryListItemDataMapper
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserInteractor
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemMapper
import velrato.virtuagym.foodtracker.presentation.screen.foodplan.model.FoodPlanInteractor
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodDiaryDayInteractor
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeState
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeStateProvider
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodImageInteractor
import velrato.virtuagym.foodtracker.presentation.screen.home.model.GroceryInteractor
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceDayInteractor
import velrato.virtuagym.foodtracker.presentation.widget.admob.model.AdvertisementModel
import javax.inject.Inject

/**
 * The food home: the diary, the groceries and the user's own page, with the camera and gallery
 * results of the profile photo coming back here.
 */
class FoodHomeActivity : FoodBaseActivity() {

    /**
     * These fields are read right after super.onCreate returns, so injection must have filled them
     * by then; reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var permissionRequester: PermissionRequester

    @Inject
    lateinit var proIabInteractor: ProIabInteractor

    @Inject
    lateinit var resourceRetriever: ResourceRetriever

    @Inject
    lateinit var reviewDialogPresenter: ReviewDialogPresenter

    @Inject
    lateinit var syncWorkerManager: SyncWorkerManager

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var becomeProController: BecomeProController

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var externalActionHandler: ExternalActionHandler

    @Inject
    lateinit var foodBrowserInteractor: FoodBrowserInteractor

    @Inject
    lateinit var foodBrowserItemMapper: FoodBrowserItemMapper

    @Inject
    lateinit var foodDiaryDayInteractor: FoodDiaryDayInteractor

    @Inject
    lateinit var foodPerformanceDayInteractor: FoodPerformanceDayInteractor

    @Inject
    lateinit var groceryInteractor: GroceryInteractor

    @Inject
    lateinit var foodDefinitionDataMapper: FoodDefinitionDataMapper

    @Inject
    lateinit var foodDefinitionRepository: FoodDefinitionRepository

    @Inject
    lateinit var foodDefinitionRequester: FoodDefinitionRequester

    @Inject
    lateinit var foodHomeStateProvider: FoodHomeStateProvider

    @Inject
    lateinit var foodImageInteractor: FoodImageInteractor

    @Inject
    lateinit var foodInstanceDataMapper: FoodInstanceDataMapper

    @Inject
    lateinit var foodInstanceMapper: FoodInstanceMapper

    @Inject
    lateinit var foodInstanceRepository: FoodInstanceRepository

    @Inject
    lateinit var foodPlanInteractor: FoodPlanInteractor

    @Inject
    lateinit var foodPlanRepository: FoodPlanRepository

    @Inject
    lateinit var foodPortionRepository: FoodPortionRepository

    @Inject
    lateinit var groceryItemDataMapper: GroceryItemDataMapper

    @Inject
    lateinit var groceryListDataMapper: GroceryListDataMapper

    @Inject
    lateinit var groceryListItemDataMapper: GroceryListItemDataMapper

    @Inject
    lateinit var groceryListRepository: GroceryListRepository

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var networkDetector: NetworkDetector

    /**
     * Where the camera writes the photo taken for the profile; read when the camera returns.
     */
    private var cameraImageUri: Uri? = null

    /**
     * Assigned only inside the coroutine started in onCreate, after retrieveState returns; read it
     * only once viewModelReady has completed.
     */
    private lateinit var viewModel: FoodHomeViewModel

    /**
     * Completed once per activity instance when viewModel is assigned; awaiting it suspends until
     * then and returns at once afterwards, so an early photo result is held rather than lost.
     */
    private val viewModelReady = CompletableDeferred<Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the bundle carries the URI the camera was told to write to, so a
        // picture returning to the new instance can still be found; on a first start the bundle is
        // null and the field keeps its initial null.
        cameraImageUri = savedInstanceState?.getParcelable<Uri>(KEY_CAMERA_IMAGE_URI) ?: cameraImageUri
        // The ads start once, before the screens ask whether a free user sees ads.
        AdvertisementModel.initialize(this)
        reviewDialogPresenter.checkTriggerReviewDialog(supportFragmentManager)
        lifecycleScope.launch {
            // The view model and the Compose screen receive the same injected instances, so
            // repositories and interactors are shared between them.
            viewModel = FoodHomeViewModel(
                initialState = foodHomeStateProvider.retrieveState(),
                navigator = navigator,
                userDetails = userDetails,
                foodInstanceRepository = foodInstanceRepository,
                foodDefinitionRepository = foodDefinitionRepository,
                foodPortionRepository = foodPortionRepository,
                foodBrowserItemMapper = foodBrowserItemMapper,
                externalActionHandler = externalActionHandler,
                foodDiaryDayInteractor = foodDiaryDayInteractor,
                foodInstanceDataMapper = foodInstanceDataMapper,
                foodBrowserInteractor = foodBrowserInteractor,
                becomeProController = becomeProController,
                dateFormatter = dateFormatter,
                foodImageInteractor = foodImageInteractor,
                foodPerformanceDayInteractor = foodPerformanceDayInteractor,
                syncWorkerManager = syncWorkerManager,
                foodHomeStateProvider = foodHomeStateProvider,
                networkDetector = networkDetector,
                resourceRetriever = resourceRetriever,
                foodPlanRepository = foodPlanRepository,
                foodPlanInteractor = foodPlanInteractor,
                groceryInteractor = groceryInteractor
            )
            // Completed before the date is set and the content is shown, which releases any
            // onActivityResult coroutine already waiting.
            viewModelReady.complete(Unit)
            // The diary opens on the day the navigator passes, else on today.
            if (intent.hasExtra(Navigator.EXTRA_DATE)) {
                // The 0 fallback is never reached because hasExtra was checked first.
                viewModel.setSelectedDate(Timestamp.fromMillis(intent.getLongExtra(Navigator.EXTRA_DATE, 0)))
            }
            // Content is set only after the view model exists, so the activity shows no Compose UI
            // until retrieveState has returned.
            setContent {
                FoodMaterialTheme {
                    // onShareGroceryList routes the screen's share action back to this activity,
                    // so the chooser is started from here.
                    FoodHomeScreen(
                        viewModel = viewModel,
                        imageLoader = imageLoader,
                        userDetails = userDetails,
                        foodImageInteractor = foodImageInteractor,
                        permissionRequester = permissionRequester,
                        getOpenVirtuagymButtonTextResId = { R.string.open_virtuagym_button_text },
                        foodInstanceRepository = foodInstanceRepository,
                        foodDefinitionRepository = foodDefinitionRepository,
                        foodPortionRepository = foodPortionRepository,
                        groceryItemDataMapper = groceryItemDataMapper,
                        groceryListItemDataMapper = groceryListItemDataMapper,
                        foodDefinitionRequester = foodDefinitionRequester,
                        foodDefinitionDataMapper = foodDefinitionDataMapper,
                        foodInstanceMapper = foodInstanceMapper,
                        networkDetector = networkDetector,
                        onShareGroceryList = { content -> shareGroceryList(content) },
                        groceryListRepository = groceryListRepository,
                        groceryListDataMapper = groceryListDataMapper,
                        groceryInteractor = groceryInteractor
                    )
                }
            }
        }
    }

    /**
     * The photo taken with the camera (written to cameraImageUri) or picked from the gallery
     * becomes the profile picture.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera path ignores data and reads the stored cameraImageUri, while the gallery path
        // takes the chosen item from data; any other request code yields null and is ignored.
        val uri = when (requestCode) {
            ImageInteractor.REQUEST_TAKE_PICTURE -> cameraImageUri
            ImageInteractor.REQUEST_PICK_IMAGE -> data?.data
            else -> null
        }
        // A cancelled pick, meaning any resultCode other than RESULT_OK, or a missing URI ends
        // here with no change and no message.
        if (resultCode != RESULT_OK || uri == null) return
        // use closes the stream after decoding; if the resolver gives no stream or the bytes don't
        // decode to a bitmap, the result is null and the update is skipped without a message.
        val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
        // The bitmap is decoded now but applied only once viewModelReady completes, because this
        // result can reach a recreated activity before its onCreate coroutine has built the view
        // model.
        lifecycleScope.launch {
            viewModelReady.await()
            // If the update fails, the callback receives a string resource id and the same view
            // model shows it in an error dialog.
            viewModel.updateUserImage(bitmap) { messageResId ->
                viewModel.showDialog(FoodHomeState.DialogState.ERROR, messageResId)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved on every state save, even when null, so onCreate can restore the pending camera
        // target when the activity is recreated.
        outState.putParcelable(KEY_CAMERA_IMAGE_URI, cameraImageUri)
    }

    /**
     * Offers the grocery list text as a plain-text ACTION_SEND through the system chooser with no
     * title.
     */
    private fun shareGroceryList(content: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, content)
        }
        startActivity(Intent.createChooser(sharingIntent, null))
    }


    /**
     * Call with the target URI before the camera is launched, because for REQUEST_TAKE_PICTURE
     * onActivityResult reads this field, not the returned intent.
     */
    fun setCameraImageUri(uri: Uri?) {
        cameraImageUri = uri
    }

    /**
     * This and setPhotoUri only forward to setCameraImageUri; whichever is called last decides the
     * URI that the next camera result reads.
     */
    fun setTakePictureResult(uri: Uri?) = setCameraImageUri(uri)

    fun setPhotoUri(uri: Uri?) = setCameraImageUri(uri)



    companion object {
        const val EXTRA_DEEPLINK = "deeplink"
        // Bundle key under which onSaveInstanceState stores cameraImageUri and onCreate reads it
        // back.
        private const val KEY_CAMERA_IMAGE_URI = "camera_image_uri"
    }
}
