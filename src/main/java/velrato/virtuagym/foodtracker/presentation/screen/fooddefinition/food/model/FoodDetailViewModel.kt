/*
 * Drives the food detail screen: it loads a food definition (or a meal with its products) plus any
 * earlier food instance into one immutable FoodDetailState, then applies each user action by
 * copying that state into a new one through updateState. The portion, amount, gram and label
 * fields are always recomputed together, using calculateAmountForPortion, normalizePortionAmount
 * and formatPortionLabel, so they stay consistent with each other. loadInitialFoodDetails must run
 * before the other actions, because several of them dereference foodInstance with !! and fail
 * while it is still null. copyStateToInstance is the single path that writes the edited state back
 * into a FoodInstance before that instance is saved or updated. Repository, network and
 * WorkManager calls run in viewModelScope, on Dispatchers.IO or on a standalone scope, and read
 * currentState() again after each suspension.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.analytics.AnalyticsEvent
import velrato.android.common.data.analytics.AnalyticsInteractor
import velrato.android.common.data.analytics.AnalyticsParameterBuilder
import velrato.android.common.data.analytics.AnalyticsParameterEvent
import velrato.android.common.data.network.NetworkDetector
import velrato.android.common.data.qr.QrCodeGenerator
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcode
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper
import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.extensions.clamp
import velrato.android.common.extensions.formatDecimals
import velrato.android.common.extensions.getStringWithReplacements
import velrato.android.common.extensions.observeWork
import velrato.android.common.extensions.roundDecimals
import velrato.android.common.extensions.valueIf
import velrato.android.common.presentation.base.BaseViewModel
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.presentation.image.loader.ImageQualityPath
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.logging.Logger
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodSyncWorkerType
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.FoodDetailState
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.model.MealModel
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity
import velrato.virtuagym.foodtracker.presentation.screen.home.model.GroceryInteractor
import velrato.virtuagym.foodtracker.presentation.widget.admob.model.AdvertisementModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Holds the screen state in a MutableStateFlow seeded with initialState. Each handler builds a
 * copy of currentState() and hands it to updateState, which is why the methods below read
 * currentState() afresh instead of keeping a local snapshot.
 */
class FoodDetailViewModel(
    initialState: FoodDetailState,
    private val foodDefinitionRepository: FoodDefinitionRepository,
    private val foodDefinitionModel: FoodDefinitionModel,
    private val foodInstanceMapper: FoodInstanceMapper,
    private val foodInstanceRepository: FoodInstanceRepository,
    private val imageLoader: ImageLoader,
    private val navigator: Navigator,
    private val userDetails: UserDetails,
    private val foodInstanceDataMapper: FoodInstanceDataMapper,
    private val mealModel: MealModel,
    private val qrCodeGenerator: QrCodeGenerator,
    private val syncWorkerManager: SyncWorkerManager,
    private val resourceRetriever: ResourceRetriever,
    private val groceryInteractor: GroceryInteractor,
    private val networkDetector: NetworkDetector,
    private val analyticsInteractor: AnalyticsInteractor
) : BaseViewModel<FoodDetailState>(MutableStateFlow(initialState)) {

    /**
     * Runs on Dispatchers.IO and fills the state in five ordered steps: definition, previous
     * instance, portion, amount, and then one final state update. The full-screen loader is
     * switched on first and is only cleared by that final copy, so an exception in any earlier
     * step leaves the loader showing.
     */
    suspend fun loadInitialFoodDetails(
        foodDefinitionLocalId: Long,
        urlId: String?,
        userId: Int,
        foodInstanceLocalId: Long,
        mealTimestamp: Timestamp,
        eatTimes: List<String>,
        eatTimeIndex: Int,
        barcode: String,
        isNewBarcode: Boolean,
        portionAmount: Float,
        portionId: Int
    ) = withContext(Dispatchers.IO) {
        updateState(
            currentState().copy(
                showFullScreenLoader = true
            )
        )

        // 1. Load food definition
        var foodDefinition = when (urlId.isNullOrBlank()) {
            // A blank or null urlId selects the local lookup by foodDefinitionLocalId; otherwise
            // the definition is fetched by urlId together with its portions. Either lookup throws
            // a NullPointerException through !! when nothing is found.
            true -> foodDefinitionRepository.getByLocalId(foodDefinitionLocalId)!!
            else -> foodDefinitionModel.findByUrlIdWithPortions(urlId)!!
        }

        // Type 1 is handled as a meal: the definition is replaced by the one returned with the
        // meal, so the portions and names used below come from that result. Every other type gets
        // an empty product list.
        val mealProducts = when (foodDefinition.type) {
            1 -> {
                with(
                    loadMealAndProductsFor(foodDefinition)
                ) {
                    // Reassigning the outer var inside with() lets a single expression yield the
                    // product list while also swapping in the meal's definition.
                    foodDefinition = this.mealFoodDefinition
                    this.mealProducts
                }
            }
            else -> listOf()
        }

        // 2. Load (old) food instance
        val foodInstance = when (foodInstanceLocalId > 0) {
            // Only a positive local id refers to a stored instance; zero or a negative id means a
            // new entry, and null is used.
            true -> foodInstanceRepository.getFoodInstanceById(foodInstanceLocalId)
            else -> null
        }

        // 3. Select food portion
        val portions = foodDefinition.portions
        // Portion priority: an explicit portionId greater than -1, then the old instance's remote
        // portionId, then its portionLocalId, then the definition's default portion. Example:
        // portionId -1, instance portionId 0 and portionLocalId 7 picks the portion whose
        // localPortionId is 7. When a lookup finds nothing, portions.first() is used, which throws
        // if the list is empty.
        val portion: FoodPortion = (
            when (portionId > -1) {
                true -> portions.find { it.id == portionId }
                else -> {
                    val foodInstancePortionId = foodInstance?.portionId ?: 0
                    val foodInstancePortionBaseAmount = foodInstance?.portionLocalId ?: 0L

                    when {
                        foodInstancePortionId != 0 ->
                            portions.find { it.id == foodInstancePortionId }
                        foodInstancePortionBaseAmount != 0L ->
                            portions.find { it.localPortionId == foodInstancePortionBaseAmount }
                        else -> portions.find { it.isDefault }
                    }
                }
            }
            ?: portions.first()
        )

        // 4. Determine portion amount
        var portionAmountInitialized = portionAmount
        // The negated comparison also catches NaN, so zero, negative and NaN amounts all fall
        // through to a computed default.
        if (!(portionAmount > 0f)) {
            portionAmountInitialized = when {
                (foodInstance?.localId ?: 0L) > 0L -> foodInstance?.amount?.toFloat() ?: foodInstance?.portion?.amount?.toFloat() ?: 1.0f
                portion.id == FoodPortion.GRAMS_ID -> 50f
                else -> 1.0f
            }
        }

        // Without a stored instance, a fresh one is built from the definition for the given meal
        // time and eat-time slot. Its eatTime then becomes selectedEatTime in the state below.
        val foodInstanceInitialized = foodInstance ?: foodInstanceMapper.fromFoodDefinition(
            foodDefinition,
            mealTimestamp,
            eatTimeIndex
        )

        // 5. Update state
        updateState(
            currentState().copy(
                foodDefinitionLocalId = foodDefinitionLocalId,
                name = foodDefinition.name,
                imageUrl = getThumbnailUrl(foodDefinition),
                brand = foodDefinition.brand,
                isVerified = foodDefinition.isVerified,
                isCreatedByUser = foodDefinition.userId == userId,
                isCreatedByClub = foodDefinition.clubId > 0,
                description = foodDefinition.description,
                portions = portions,
                selectedPortion = portion,
                allowedToAddPortion = foodDefinition.allowedToAddPortion,
                allowedToAddOrEdit = foodDefinition.allowedToAddOrEdit,
                allowedToShare = foodDefinition.userId == userId && !VelratoAppBase.sessionData.settings().isShareDisabled(),
                nutrientInformation = foodDefinition.nutrientValues,
                foodInstance = foodInstanceInitialized,
                showFullScreenLoader = false,
                portionAmount = portionAmountInitialized,
                portionAmountText = formatPortionLabel(
                    portionAmountInitialized,
                    portion
                ),
                portionInGrams = portionAmountInitialized * portion.weight,
                eatTimeOptions = eatTimes,
                selectedEatTime = foodInstanceInitialized.eatTime.toInt(),
                barcode = barcode,
                linkNewBarcode = isNewBarcode,
                mealProducts = mealProducts,
                urlId = foodDefinition.urlId,
                isFavorite = foodDefinition.isFavorite
            )
        )
    }

    /**
     * Resolves the definition's image reference to the URL of its 600x600 thumbnail variant
     * through the image loader.
     */
    private fun getThumbnailUrl(foodDefinition: FoodDefinition): String {
        return imageLoader.getImageUrl(
            foodDefinition.image,
            ImageQualityPath.GROUP_THUMB_600_600
        )
    }

    /**
     * Refreshes the screen after the definition may have been edited elsewhere. It does nothing
     * until a positive local id is in state, and it keeps the current state when the definition is
     * no longer found.
     */
    fun loadFoodDefinition() {
        viewModelScope.launch(Dispatchers.IO) {
            if (currentState().foodDefinitionLocalId <= 0) return@launch
            // The text fields are copied on top of withNewlyAddedPortion's result, so a newly
            // added portion and the refreshed details land in one single state update.
            foodDefinitionRepository.getByLocalId(currentState().foodDefinitionLocalId)?.let {
                updateState(
                    withNewlyAddedPortion(it)
                        .copy(
                            name = it.name,
                            imageUrl = getThumbnailUrl(it),
                            brand = it.brand,
                            description = it.description,
                            nutrientInformation = it.nutrientValues,
                            urlId = it.urlId,
                            isFavorite = it.isFavorite
                        )
                )
            }
        }
    }

    /**
     * Switches to a portion that was just added, but only for type 0 definitions and only when the
     * definition now has more portions than the state does. Otherwise the state is returned
     * unchanged.
     */
    private fun withNewlyAddedPortion(foodDefinition: FoodDefinition): FoodDetailState {
        if (foodDefinition.type != 0) return currentState()
        if (foodDefinition.portions.size <= currentState().portions.size) return currentState()

        // The amount is converted from the currently selected portion before the switch, then
        // normalised. Example: 100 grams selected and a new non-gram portion gives 100 / 100 = 1.
        val newPortion = getNewlyAddedFoodPortion(foodDefinition) ?: return currentState()
        val portionAmountInit = normalizePortionAmount(
            calculateAmountForPortion(newPortion)
        )

        // dirty is set so that updateExistingFoodInstance will write the new portion back to the
        // stored instance.
        return currentState().copy(
            portions = foodDefinition.portions,
            selectedPortion = newPortion,
            allowedToAddPortion = foodDefinition.allowedToAddPortion,
            portionAmount = portionAmountInit,
            portionAmountText = formatPortionLabel(portionAmountInit, newPortion),
            portionInGrams = portionAmountInit * newPortion.weight,
            dirty = true
        )
    }

    /**
     * Candidates are portions whose id is 0 or PORTION_ID_NEEDS_SYNC, ordered by localPortionId
     * from high to low, so the first candidate has the highest local id.
     */
    private fun getNewlyAddedFoodPortion(foodDefinition: FoodDefinition): FoodPortion? {
        val newFoodPortions = foodDefinition.portions
            .filter { it.id == 0 || it.id == FoodPortion.PORTION_ID_NEEDS_SYNC }
            .sortedByDescending { it.localPortionId }

        // With one new portion that one is taken, with multiple new portions the newest one
        if (newFoodPortions.size == 1) {
            return newFoodPortions.first()
        } else if (newFoodPortions.size > 1) {
            // Display names are compared against the definition's full portion list. When every
            // candidate's name is already in that list, the candidate with the highest
            // localPortionId is returned.
            val currentFoodPortions = foodDefinition.portions.map { it.getDisplayableName(true) }
            return newFoodPortions.firstOrNull { !currentFoodPortions.contains(it.getDisplayableName(true)) }
                ?: newFoodPortions.first()
        }

        // With no flagged candidate, the first portion whose id is absent from the state's portion
        // ids counts as new. If none exists, the two id lists are logged and null is returned.
        val currentFoodPortions = currentState().portions.map { it.id }
        val newFoodPortion =
            foodDefinition.portions.firstOrNull { !currentFoodPortions.contains(it.id) }

        if (newFoodPortion == null) {
            Logger.logException(
                Exception(
                    "New portion was created but not found - current: " +
                        "$currentFoodPortions | new: ${foodDefinition.portions.map { it.id }} "
                )
            )
        }

        return newFoodPortion
    }

    /**
     * Normalises the amount, formats it with two decimals and appends "x" for every portion except
     * grams, so 2 servings shows a multiplier suffix while 150 grams shows only the number.
     */
    private fun formatPortionLabel(portionAmount: Float, portion: FoodPortion): String {
        val normalizedPortion = normalizePortionAmount(portionAmount)
        return normalizedPortion.formatDecimals(2) + valueIf(
            portion.id != FoodPortion.GRAMS_ID,
            "x"
        ).orEmpty()
    }

    /**
     * Returns the definition with an empty product list when fetching fails, so callers always
     * receive a Meal. The failure is shown through shouldShowProductLoadError and logged, not
     * rethrown.
     */
    private suspend fun loadMealAndProductsFor(
        mealFoodDefinition: FoodDefinition
    ): MealModel.Meal {
        // This fallback is what gets returned when getMealAndProducts throws.
        var meal = MealModel.Meal(mealFoodDefinition, listOf())

        // lock UI, show spinner
        updateState(
            currentState().copy(
                isMealItem = true,
                isLoadingMealProducts = true
            )
        )

        // isMealItem stays true in both outcomes; only the loading flag and the error flag differ
        // between success and failure.
        try {
            meal = mealModel.getMealAndProducts(mealFoodDefinition)
            updateState(
                currentState().copy(
                    isLoadingMealProducts = false,
                    shouldShowProductLoadError = false,
                    isFavorite = mealFoodDefinition.isFavorite
                )
            )
        } catch (e: Throwable) {
            updateState(
                currentState().copy(
                    isLoadingMealProducts = false,
                    shouldShowProductLoadError = true
                )
            )
            Logger.logException(e)
        }

        return meal
    }

    /**
     * Converts the current amount when the unit changes, on the basis that one non-gram unit is
     * treated as 100 grams. Moving to grams multiplies by 100 (2 becomes 200), and moving away
     * from grams divides by 100 (150 becomes 1.5). A switch between two non-gram portions keeps
     * the number unchanged.
     */
    private fun calculateAmountForPortion(newSelectedPortion: FoodPortion): Float {
        val isCurrentlygram = currentState().selectedPortion.id == FoodPortion.GRAMS_ID
        val isNewGram = newSelectedPortion.id == FoodPortion.GRAMS_ID

        return when {
            isNewGram -> currentState().portionAmount * 100f
            isCurrentlygram -> currentState().portionAmount / 100f
            else -> currentState().portionAmount
        }
    }

    /**
     * Shows the message through the confirmation fields. It is used for success texts as well as
     * errors, for example after a favourite toggle.
     */
    private fun showError(errorMessage: String) {
        updateState(
            currentState().copy(
                showConfirmation = true,
                confirmationMessage = errorMessage
            )
        )
    }

    /**
     * The loader is switched on and the instance is read synchronously. The save runs in a
     * coroutine, so the two preference writes at the end happen before that save completes.
     */
    fun logFoodItem() {
        updateState(
            currentState().copy(
                showFullScreenLoader = true
            )
        )

        // Throws if the screen was never initialised, because foodInstance is only filled by
        // loadInitialFoodDetails or reloadMeal.
        val foodInstance = currentState().foodInstance!!

        viewModelScope.launch {
            // The scanned barcode is linked to this definition only when the screen was opened for
            // a new barcode and the barcode text is non-empty. In both branches the state is
            // copied into the instance before it is saved.
            if (currentState().linkNewBarcode && currentState().barcode.isNotEmpty()) {
                foodDefinitionModel.saveFoodBarcode(
                    FoodBarcode(
                        currentState().barcode,
                        currentState().foodDefinitionLocalId,
                        true
                    )
                )
                copyStateToInstance(foodInstance)
                foodDefinitionModel.saveFoodInstance(foodInstance)
            } else {
                copyStateToInstance(foodInstance)
                foodDefinitionModel.saveFoodInstance(foodInstance)
            }
        }

        // Update VelratoAppBase with changed values
        VelratoAppBase.prefs.setInt(LAST_EAT_TIME, currentState().selectedEatTime)
        // Records when food was last added, as epoch seconds, under the companion key.
        VelratoAppBase.prefs.setLong(
            TIMESTAMP_LAST_FOOD_ADDED,
            Timestamp.now().seconds
        )
    }

    /**
     * Rounds to two decimals and limits the value to the 0 to 5000 range; a result that is not
     * above zero becomes 1. Example: 7000 gives 5000, while -3 is clamped to 0 and so becomes 1.
     */
    private fun normalizePortionAmount(portionAmount: Float): Float {
        val float = portionAmount.roundDecimals(2).clamp(0F, 5_000F)
        return valueIf(float > 0f, float) ?: 1f
    }

    /**
     * Drives isSyncInProgress only; it is called from the sync observers with the work's running
     * state.
     */
    private fun setLoading(isLoading: Boolean) {
        updateState(
            currentState().copy(
                isSyncInProgress = isLoading
            )
        )
    }

    /**
     * Accepts a comma as the decimal separator, so "2,5" becomes 2.5. Text that cannot be parsed,
     * including an empty string, falls back to 1 instead of throwing.
     */
    fun onPortionAmountChanged(newAmount: String) {
        val normalizedAmount = try {
            normalizePortionAmount(
                newAmount.replace(",", ".").toFloat()
            )
        } catch (e: NumberFormatException) {
            1F
        }

        // The label and the gram weight are rebuilt from the normalised value, so typing 7000 with
        // a 30 g portion stores 5000 and 150000 grams.
        updateState(
            currentState().copy(
                portionAmount = normalizedAmount,
                portionAmountText = formatPortionLabel(
                    normalizedAmount,
                    currentState().selectedPortion
                ),
                portionInGrams = normalizedAmount * currentState().selectedPortion.weight,
                dirty = true,
                isProductEdited = true
            )
        )
    }

    /**
     * Despite the name, this stores the position as selectedEatTime and marks the state edited. No
     * portion or amount field changes.
     */
    fun onPortionSliderChanged(newPosition: Int) {
        // instant feedback
        updateState(
            currentState().copy(
                selectedEatTime = newPosition,
                dirty = true,
                isProductEdited = true
            )
        )
    }

    /**
     * When adding portions is allowed, a position equal to the portion count is the extra entry
     * placed after the real portions, and it opens the editor in add-portion mode. Reselecting the
     * current index does nothing.
     */
    fun onPortionSelected(newPosition: Int) {
        if (currentState().allowedToAddPortion && newPosition == currentState().portions.size) {
            openFoodEdit(FoodEditActivity.Companion.ScreenMode.ADD_PORTION)
        } else if (newPosition != currentState().selectedPortionIndex) {
            // Indexes straight into the list, so any other position outside the portion range
            // throws.
            val newSelectedPortion = currentState().portions[newPosition]

            // The amount is converted from the old portion to the new one before normalising,
            // which keeps the gram total close when switching to or from grams.
            val newPortionAmount = normalizePortionAmount(
                calculateAmountForPortion(newSelectedPortion)
            )

            updateState(
                currentState().copy(
                    selectedPortion = newSelectedPortion,
                    portionAmount = newPortionAmount,
                    portionAmountText = formatPortionLabel(
                        newPortionAmount,
                        newSelectedPortion
                    ),
                    portionInGrams = newPortionAmount * newSelectedPortion.weight,
                    dirty = true,
                    isProductEdited = true
                )
            )
        }
    }

    /**
     * Passes the instance time in milliseconds and the definition's local id to the editor. It
     * requires a loaded instance because of the !!.
     */
    fun openFoodEdit(screenMode: FoodEditActivity.Companion.ScreenMode) {
        val instance = currentState().foodInstance!!

        navigator.navigateToFoodEdit(
            instance.timestamp.millis,
            currentState().foodDefinitionLocalId,
            screenMode = screenMode
        )
    }

    fun openMealEditor() {
        // Meal product instances are identified by their local ids narrowed from Long to Int for
        // navigation.
        val foodProductsArray = currentState().mealProducts.map { it.foodInstance.localId.toInt() }
        val instance = currentState().foodInstance!!

        navigator.navigateToMealEditor(
            instance.timestamp.millis,
            currentState().foodDefinitionLocalId,
            foodProductsArray,
            isFromDiary = currentState().isFromDiary
        )
    }

    fun dismissBottomSheet() {
        updateState(
            currentState().copy(
                bottomSheetType = FoodDetailState.BottomSheetType.NONE,
                isBottomSheetVisible = false
            )
        )
    }

    fun clearError() {
        updateState(
            currentState().copy(
                showConfirmation = false,
                confirmationMessage = ""
            )
        )
    }

    fun dismissDialog() {
        updateState(
            currentState().copy(
                dialogType = FoodDetailState.DialogType.NONE
            )
        )
    }

    /**
     * Builds the share link by appending url to the base URL string resource, then encodes it as a
     * QR bitmap of the requested size with white as the primary colour. It returns null when the
     * generator does.
     */
    fun createQrCode(url: String, size: Int): Bitmap? {
        val link = resourceRetriever.resources.getString(
            R.string.virtuagym_foodtracker_share_qr_base_url
        ) + url
        return qrCodeGenerator.generateQrCode(
            link,
            size,
            primaryColor = resourceRetriever.getColor(R.color.white)
        )
    }

    /**
     * Delegates the ad decision entirely to AdvertisementModel for the current user.
     */
    fun isAdvertisementEnabled(): Boolean {
        return AdvertisementModel.canShowAds(userDetails)
    }

    /**
     * A definition with a null or empty remoteId was never stored remotely and is deleted locally;
     * any other definition goes through remote deletion. The !! throws inside the coroutine if the
     * local id no longer resolves.
     */
    fun deleteMeal() {
        viewModelScope.launch {
            val originalFoodDefinition = foodDefinitionRepository.findByLocalId(
                currentState().foodDefinitionLocalId
            )!!

            if (originalFoodDefinition.remoteId.isNullOrEmpty()) {
                // Delete locally created meal
                mealModel.deleteLocalMeal(originalFoodDefinition)
            } else {
                // Delete remotely created meal
                mealModel.deleteRemoteMeal(originalFoodDefinition)
            }
        }
    }

    fun showBottomSheet(bottomSheetType: FoodDetailState.BottomSheetType) {
        updateState(
            currentState().copy(
                bottomSheetType = bottomSheetType,
                isBottomSheetVisible = true
            )
        )
    }

    fun showDialog(dialogType: FoodDetailState.DialogType) {
        updateState(
            currentState().copy(
                dialogType = dialogType
            )
        )
    }

    /**
     * Enqueues the food definition sync with the REPLACE policy and observes it. The first
     * callback ends loading and reports success, the second logs the failure, ends loading and
     * reports the error, and the third keeps isSyncInProgress true only while the work state is
     * RUNNING.
     */
    fun syncFoodDefinition(
        onResponse: () -> Unit,
        onError: () -> Unit
    ) {
        syncWorkerManager.enqueueSyncWork(FoodSyncWorkerType.FOOD_DEFINITION_SYNC.type, ExistingWorkPolicy.REPLACE)
            .observeWork(
                {
                    setLoading(false)
                    onResponse()
                },
                { failure ->
                    Logger.logException(Exception("Food definition sync failed : $failure.message"))
                    setLoading(false)
                    onError()
                },
                {
                    setLoading(it.state == WorkInfo.State.RUNNING)
                }
            )
    }

    /**
     * The definition is marked as reported locally before the remote report is sent. A failing
     * report is only logged, so the local mark stays in place.
     */
    fun reportProduct(foodDefinitionLocalId: Long) {
        viewModelScope.launch {
            val foodDefinition = foodDefinitionRepository.findByLocalId(foodDefinitionLocalId) ?: return@launch
            foodDefinitionModel.markAsReported(foodDefinition)

            try {
                foodDefinitionModel.reportFoodDefinition(foodDefinition)
            } catch (throwable: Throwable) {
                Logger.logException(throwable)
            }
        }
    }

    /**
     * The local barcode link is deleted first, then the barcode is reported for this definition.
     */
    fun reportBarcode() {
        viewModelScope.launch {
            val foodDefinition = foodDefinitionRepository.findByLocalId(currentState().foodDefinitionLocalId) ?: return@launch
            val barcode = currentState().barcode
            foodDefinitionModel.deleteBarcode(barcode)

            try {
                foodDefinitionModel.reportBarcode(
                    FoodBarcode(
                        barcode,
                        0,
                        false
                    ),
                    foodDefinition
                )
            } catch (throwable: Throwable) {
                Logger.logException(throwable)
            } finally {
                // The finally block runs whether the report succeeded or failed: it closes the
                // dialog and opens the scanned-barcode screen in edit mode, carrying over the
                // flags for where the screen was opened from.
                dismissDialog()

                // Open the barcode screen so its data can be edited
                val instance = currentState().foodInstance!!
                navigator.navigateToScannedBarcode(
                    barcode,
                    instance.timestamp.millis,
                    openEditForm = true,
                    editScannedItem = true,
                    isFromDiary = currentState().isFromDiary,
                    isFromFavorites = currentState().isFromFoodList,
                    isFromMeal = currentState().isFromMealEditor
                )
            }
        }
    }

    /**
     * Runs on its own SupervisorJob scope on Dispatchers.Default rather than viewModelScope, so it
     * is not cancelled together with the view model. Users who are not pro can only remove a
     * favourite; trying to add one shows the upsell and stops there.
     */
    fun toggleFavorite() {
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            val currentlyFavorite = currentState().isFavorite
            var msgId: Int
            var replaceMap: Map<String, String>? = null
            var isFavoriteChanged = false

            var shouldEventBeTracked = false
            var trackMethod = ""

            if (!currentlyFavorite && !userDetails.isPro()) {
                navigator.showProUpsell(R.string.virtuagym_foodtracker_pro_description_favorite)
                return@launch
            }

            val newFavoriteValue = !currentlyFavorite

            val urlId = currentState().urlId

            // Each branch assigns msgId and yields the favourite value to keep. A missing urlId,
            // no network connection, an unsuccessful response or an exception all keep the current
            // value and choose an error message.
            val newFavorite = when {
                urlId.isNullOrBlank() -> {
                    msgId = R.string.food_tracker_food_favorite_id_missing
                    currentlyFavorite
                }

                !networkDetector.isConnected() -> {
                    msgId = R.string.food_tracker_connect_to_internet_product_description_edit
                    currentlyFavorite
                }

                else -> {
                    // Optimistic update: the new value is shown before the request runs. The final
                    // state update below puts the old value back whenever the request does not
                    // succeed.
                    updateState(
                        currentState().copy(
                            isFavorite = newFavoriteValue
                        )
                    )
                    try {
                        val resp = foodDefinitionModel.updateFavorite(
                            urlId,
                            newFavoriteValue
                        )

                        // Only a successful response updates the stored local flag, selects an
                        // added or removed message with the food name filled in, and enables the
                        // analytics event.
                        if (resp.isSuccessful) {
                            foodDefinitionModel.updateLocalFavorite(currentState().foodDefinitionLocalId, newFavoriteValue)

                            if (currentlyFavorite) {
                                msgId = R.string.food_tracker_food_favorite_removed_success
                                replaceMap = mapOf(
                                    "foodName" to currentState().name
                                )
                                shouldEventBeTracked = true
                                trackMethod = "removed"
                            } else {
                                msgId = R.string.food_tracker_food_favorite_added_success
                                replaceMap = mapOf(
                                    "foodName" to currentState().name
                                )
                                shouldEventBeTracked = true
                                trackMethod = "added"
                            }

                            isFavoriteChanged = true
                            newFavoriteValue
                        } else {
                            msgId = R.string.food_tracker_connect_to_internet_product_description_edit
                            currentlyFavorite
                        }
                    } catch (e: Exception) {
                        msgId = R.string.food_tracker_connect_to_internet_product_description_edit
                        Logger.logException(e)
                        currentlyFavorite
                    }
                }
            }

            // The event is sent only after a confirmed change, with the method parameter set to
            // "added" or "removed".
            if (shouldEventBeTracked) {
                analyticsInteractor.trackEventWithParameters(
                    AnalyticsEvent.ACTION_MARKED_FAVOURITE,
                    AnalyticsParameterBuilder()
                        .putParameter(AnalyticsParameterEvent.METHOD, trackMethod)
                )
            }

            // Messages that take the food name are resolved with replacements; all other outcomes
            // use the plain string for msgId.
            val message = replaceMap?.let {
                resourceRetriever.resources
                    .getStringWithReplacements(
                        msgId,
                        it
                    )
            } ?: resourceRetriever.resources
                .getString(msgId)

            // didProductFavoriteChange is true only when the server accepted the change, so this
            // also restores the earlier value after a failure.
            updateState(
                currentState().copy(
                    isFavorite = newFavorite,
                    didProductFavoriteChange = isFavoriteChanged
                )
            )

            // The outcome message goes through the confirmation fields whether the toggle
            // succeeded or failed.
            showError(message)
        }
    }

    /**
     * Pro only; other users are shown the upsell. The selected portion object is given the current
     * amount before it is passed on, because the grocery call receives that portion along with the
     * instance.
     */
    fun addToGroceries() {
        if (!userDetails.isPro()) {
            navigator.showProUpsell(R.string.virtuagym_foodtracker_pro_description_groceries)
            return
        }

        viewModelScope.launch {
            // Sync selectedPortion with portionAmount
            currentState().selectedPortion.updateAmount(currentState().portionAmount.toDouble())
            currentState().foodInstance?.let {
                groceryInteractor.addToGroceriesByInstances(
                    listOf(it),
                    currentState().selectedPortion,
                    onError = {
                        showError(
                            resourceRetriever.resources
                                .getString(R.string.virtuagym_foodtracker_groceries_save_fail)
                        )
                    }
                )
            }
        }
    }

    /**
     * Writes back only a stored instance (local id above zero) that has unsaved edits. A new or
     * unchanged instance is skipped. The loader is switched on here and is not cleared in this
     * method.
     */
    suspend fun updateExistingFoodInstance() {
        currentState().foodInstance?.takeIf { it.localId > 0 && currentState().dirty }?.let {
            updateState(
                currentState().copy(
                    showFullScreenLoader = true
                )
            )

            // The state is copied into the instance first, so the update persists the edited
            // portion, amount, grams and eat time.
            copyStateToInstance(it)

            foodInstanceDataMapper.update(it)

            // Update VelratoAppBase with changed values
            VelratoAppBase.prefs.setInt(LAST_EAT_TIME, currentState().selectedEatTime)
            VelratoAppBase.prefs.setLong(
                TIMESTAMP_LAST_FOOD_ADDED,
                Timestamp.now().seconds
            )
        }
    }

    /**
     * With a non-null id, the definition with that id is loaded and a fresh instance is built from
     * it, keeping the current timestamp and eat-time slot. With null, the current definition is
     * reloaded and the existing instance is kept. The !! throws if the definition is missing.
     */
    suspend fun reloadMeal(foodDefinitionLocalId: Long?) {
        withContext(Dispatchers.IO) {
            val foodDefinitionEdited = foodDefinitionRepository.getByLocalId(
                foodDefinitionLocalId ?: currentState().foodDefinitionLocalId
            )!!

            // Without a food definition id only the meal info is reloaded, not the food instance
            if (foodDefinitionLocalId != null) {
                // A new FoodInstance is created from the edited food definition
                updateState(
                    currentState().copy(
                        foodInstance = foodInstanceMapper.fromFoodDefinition(
                            foodDefinitionEdited,
                            currentState().foodInstance!!.timestamp,
                            currentState().selectedEatTime
                        )
                    )
                )
            }

            // Reload meal and fetch
            val meal = loadMealAndProductsFor(foodDefinitionEdited)
            // When product loading fails, this is the definition that was passed in and the
            // product list is empty.
            val foodDefinition = meal.mealFoodDefinition
            val mealProducts = meal.mealProducts

            // The first portion that is not grams is preferred; the first portion overall is used
            // when all of them are grams.
            val newFoodPortion =
                foodDefinition.portions
                    .firstOrNull { it.id != FoodPortion.GRAMS_ID }
                    ?: foodDefinition.portions.first()

            // The amount is converted from the previously selected portion to the chosen one.
            // Example: 200 grams selected and a non-gram portion chosen gives 2.
            val newPortionAmount = normalizePortionAmount(
                calculateAmountForPortion(newFoodPortion)
            )

            updateState(
                currentState().copy(
                    name = foodDefinition.name,
                    imageUrl = getThumbnailUrl(foodDefinition),
                    description = foodDefinition.description,
                    portions = foodDefinition.portions,
                    selectedPortion = newFoodPortion,
                    portionAmount = newPortionAmount,
                    portionAmountText = formatPortionLabel(
                        newPortionAmount,
                        newFoodPortion
                    ),
                    portionInGrams = newPortionAmount * newFoodPortion.weight,
                    dirty = true,
                    mealProducts = mealProducts,
                    isFavorite = foodDefinition.isFavorite
                )
            )
        }
    }

    /**
     * Links the scanned barcode under the same condition as logFoodItem and copies the state into
     * the instance. Unlike logFoodItem, it does not save the instance itself.
     */
    fun overrideBarcodeProduct() {
        val foodInstance = currentState().foodInstance!!

        viewModelScope.launch {
            if (currentState().linkNewBarcode && currentState().barcode.isNotEmpty()) {
                foodDefinitionModel.saveFoodBarcode(
                    FoodBarcode(
                        currentState().barcode,
                        currentState().foodDefinitionLocalId,
                        true
                    )
                )
            }
            copyStateToInstance(foodInstance)
        }
    }

    fun copyStateToInstance(foodInstance: FoodInstance) {
        foodInstance.updatePortion(currentState().selectedPortion)

        foodInstance.updateAmount(
            currentState().portionAmount.formatDecimals(2)
                .replace(",", ".")
                .toDouble()
        )
        foodInstance.updateWeightInGrams(
            currentState().portionInGrams.formatDecimals(2)
                .replace(",", ".")
                .toDouble()
        )
        foodInstance.updateEatTime(currentState().selectedEatTime)
    }

    /**
     * Converts kcal into whole minutes of activity: burn per minute is MET times body weight in kg
     * divided by 60, and the result is rounded up. Example: 305 kcal at MET 8 and 75 kg burns 10
     * kcal per minute, giving 30.5, which becomes 31. A zero weight makes the quotient infinite,
     * and roundToInt then returns Int.MAX_VALUE.
     */
    fun calculateActivityDuration(kcal: Double, activityMet: Double): Int {
        val weight = userDetails.userWeightInKg
        val burnRatePerMinute = (activityMet * weight) / 60
        return ceil(kcal / burnRatePerMinute).roundToInt()
    }

    companion object {
        /**
         * Preference keys written by logFoodItem and updateExistingFoodInstance to keep the last
         * eat-time slot and when food was last added.
         */
        private const val LAST_EAT_TIME = "last_eat_time"
        private const val TIMESTAMP_LAST_FOOD_ADDED = "timestamp_last_food_added"
    }
}
