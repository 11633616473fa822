/*
 * Drives a multi-page form that creates or edits a food definition: its name and brand, nutrient
 * amounts, one portion and a picture. Most setters replace the state with a changed copy through
 * setState. Name, brand, nutrients and picture are instead written straight into the mutable
 * foodDefinition held in the state, which all save steps later read. Every method that
 * dereferences foodDefinition with !! needs it to be non-null first. Saving runs in a fixed order:
 * scale nutrients to 100 g, attach the portion, insert locally, then start a sync.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodedit.model

import android.graphics.Bitmap
import velrato.android.common.domain.api.imagesearch.ImageSearchRequester
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper
import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import velrato.android.common.domain.model.foodportion.factory.FoodPortionFactory
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.domain.model.nutrient.Nutrient
import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.extensions.callback
import velrato.android.common.extensions.divideBy
import velrato.android.common.extensions.toFloat
import velrato.android.common.presentation.base.BaseViewModel
import velrato.android.common.presentation.navigation.ExternalActionHandler
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodSyncWorkerType
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class FoodEditViewModel(
    initialState: FoodEditState,
    private val imageSearchRequester: ImageSearchRequester,
    private val foodDefinitionDataMapper: FoodDefinitionDataMapper,
    private val syncWorkerManager: SyncWorkerManager,
    private val foodPortionFactory: FoodPortionFactory,
    private val externalActionHandler: ExternalActionHandler,
) : BaseViewModel<FoodEditState>(MutableStateFlow(initialState)) {

    /**
     * Steps the suggested-images page index through 0 to 4 and then wraps, so 4 becomes 0, giving
     * five pages.
     */
    fun cycleStep() {
        val suggestedImagesCurrentPageIndex = if (state.suggestedImagesCurrentPageIndex < 4) state.suggestedImagesCurrentPageIndex + 1 else 0
        setState(state.copy(suggestedImagesCurrentPageIndex = suggestedImagesCurrentPageIndex))
    }

    suspend fun saveData(onSaved: () -> Unit) {
        // The full name (the search field) is the original name, a space and the brand, so an
        // empty brand leaves a trailing space. isSaving stays true unless the sync reports an
        // error.
        state.foodDefinition!!.apply {
            searchfield = getFullFoodName()
            allowedToAddOrEdit = true
            markAsModified()
        }
        // This must come before the insert: scaling first means the stored nutrient values are per
        // 100 g.
        setState(state.copy(isSaving = true))
        scaleNutrientsToPortion()
        addCurrentPortion()
        saveFoodDefinition()
        // onSaved runs only when the sync succeeds; a failure shows the save-error dialog instead.
        syncWorkerManager.startSync(FoodSyncWorkerType.FOOD_DEFINITION_SYNC.type).callback(
            onSuccess = { onSaved.invoke() },
            onError = { setState(state.copy(dialogType = DialogType.SAVE_ERROR, isSaving = false)) },
        )
    }

    fun showBottomSheet(bottomSheetType: BottomSheetType) {
        setState(state.copy(isBottomSheetVisible = true, bottomSheet = bottomSheetType))
    }

    fun showDialog(dialogType: DialogType) {
        setState(state.copy(dialogType = dialogType))
    }

    fun toggleCheckedState() {
        setState(state.copy(portionIsDefault = !state.portionIsDefault))
    }

    /**
     * Replaces the whole error list with the errors of the checked page only, so errors left from
     * other pages are dropped. For example, a name of "Ab" (2 chars) adds food_name. A null brand
     * counts as length 0.
     */
    fun validatePage(currentPage: Page) {
        val newValidationErrors = ArrayList<String>()
        when (currentPage) {
            Page.INFORMATION -> {
                val foodName = state.foodDefinition!!.name
                if (foodName.length < 3 || foodName.length > 200) {
                    newValidationErrors.add("food_name")
                }
                val brandName = state.foodDefinition!!.brand
                if ((brandName?.length ?: 0) > 65) {
                    newValidationErrors.add("food_brand")
                }
            }
            Page.PORTION -> {
                // An index equal to the number of default portions is the custom entry after the
                // last default: with 3 defaults, index 3 is custom, and an empty custom name is an
                // error.
                if (state.selectedPortion == state.defaultFoodPortions.size && state.customPortionName.isEmpty()) {
                    newValidationErrors.add("food_portion")
                }
            }
            Page.PICTURE -> {
            }
        }

        setState(state.copy(validationErrors = newValidationErrors))
    }

    fun setBrandName(brandName: String) {
        state.foodDefinition!!.brand = brandName
        // Brand is part of the image search term, so the suggestions are flagged for reloading.
        setState(state.copy(reloadImageSuggestions = true))
    }

    /**
     * The name of the custom portion.
     */
    fun setSearchText(name: String) {
        setState(state.copy(customPortionName = name))
    }

    /**
     * The unit of the custom portion, by its name and its index in the unit picker. Nothing is
     * written into the portion list here.
     */
    fun setPortionNameAt(index: Int, name: String) {
        setState(state.copy(customPortionUnit = name, customPortionUnitIndex = index))
    }

    fun setPortionWeight(weight: String) {
        val weightNumberOrNull = try {
            // The value is at least 1: "0" and "-5" both become 1. Input that doesn't parse as an
            // Int, such as "" or "12.5", keeps the previous weight.
            min(Int.MAX_VALUE, max(1, weight.toInt()))
        } catch (e: NumberFormatException) {
            state.customPortionWeight
        }

        setState(state.copy(customPortionWeight = weightNumberOrNull))
    }

    fun setFoodName(foodName: String) {
        // The name is part of the image search term, so the suggestions are flagged for reloading.
        state.foodDefinition!!.name = foodName
        setState(state.copy(reloadImageSuggestions = true))
    }

    fun setPicture(bitmap: Bitmap) {
        state.foodDefinition!!.imageBitmap = toPngBytes(bitmap)
    }

    private fun toPngBytes(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect on it.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    fun updateNutrientValue(nutrient: Nutrient, newValue: String) {
        // The nutrient must already be in the definition's list; otherwise !! throws.
        val newNutrientValue = state.foodDefinition!!.nutrientValues.find { it.nutrient == nutrient }!!

        val currentNutrientAmount = newNutrientValue.amount
        var value = currentNutrientAmount.toFloat()
        try {
            value = newValue.toFloat(2)
        } catch (e: NumberFormatException) {
            // An unparsable input keeps the current amount.
        }

        // Rebuilds the list, changing only the entry for this nutrient and keeping all others as
        // they are.
        val nutrientValueList = state.foodDefinition!!.nutrientValues
            .map {
                if (nutrient == it.nutrient) {
                    it.copy(amount = value.toDouble())
                } else {
                    it
                }
            }.toList()

        state.foodDefinition!!.apply {
            nutrientValues = nutrientValueList
            // kcal is a separate field, so it is kept equal to the amount entered for the KCAL
            // nutrient.
            kcal = if (nutrient == MacroNutrient.KCAL) value.toDouble() else kcal
        }
    }

    fun setGrams(grams: Int) {
        setState(state.copy(nutrientGram = grams))
    }

    fun setImageUrl(imageUrl: String?) {
        setState(state.copy(selectedImageUrl = imageUrl))
    }

    fun selectPortion(portionId: Int) {
        setState(state.copy(selectedPortion = portionId))
    }

    fun removeError(error: String) {
        setState(state.copy(validationErrors = state.validationErrors.filter { it != error }))
    }

    private suspend fun saveFoodDefinition() {
        // The insert writes the new local id into the definition itself.
        foodDefinitionDataMapper.insert(state.foodDefinition!!)
    }

    fun navigateBack() {
        externalActionHandler.navigateBack()
    }

    private fun addCurrentPortion() {
        val portion: FoodPortion = getCurrentPortion()

        val definition = state.foodDefinition!!
        // When the new portion is the default, the flag is cleared on every existing portion, so
        // only this one ends up as default.
        if (state.portionIsDefault) {
            definition.portions.forEach { it.isDefault = false }
        }
        portion.isDefault = state.portionIsDefault

        // A portion of the food's own that was chosen is stored again in its row; only a new one is added.
        if (portion !in definition.portions) definition.portions.add(portion)
    }

    // Converts the entered values, given for nutrientGram grams, to values per 100 grams.
    private fun scaleNutrientsToPortion() {
        // Example: values entered for 50 g with protein 10 give 10 / 50 * 100 = 20 per 100 g.
        if (state.nutrientGram != 100) {
            val newNutrients = mutableListOf<NutrientValue>()
            val definition = state.foodDefinition!!
            val caloriesNew = (definition.kcal.divideBy(state.nutrientGram)) * 100.0

            definition.nutrientValues.forEach {
                val amountNew =
                    it.amount.divideBy(state.nutrientGram) * 100.0
                newNutrients.add(it.copy(amount = amountNew))
            }

            definition.nutrientValues = newNutrients
            definition.kcal = caloriesNew
            // Resetting to 100 means a repeated save does not scale the values a second time.
            setState(state.copy(nutrientGram = 100))
        }
    }

    private fun createDefaultPortion(): FoodPortion =
        foodPortionFactory.create(
            state.customPortionName,
            state.customPortionWeight,
            unit = state.customPortionUnit,
            isDefault = state.portionIsDefault,
        )

    private fun getCurrentPortion(): FoodPortion {
        // Any index from the number of default portions upward selects the custom portion, which
        // is built from the custom name, weight and unit.
        return if (state.selectedPortion >= state.defaultFoodPortions.size) {
            createDefaultPortion()
        } else {
            state.defaultFoodPortions[state.selectedPortion]
        }
    }

    private fun getFullFoodName(): String {
        val foodDefinition = state.foodDefinition!!
        return foodDefinition.name + " " + foodDefinition.brand.orEmpty()
    }

    fun hideBottomSheet() {
        setState(state.copy(isBottomSheetVisible = false, bottomSheet = BottomSheetType.NONE))
    }

    fun hideDialog() {
        setState(state.copy(dialogType = DialogType.NONE))
    }

    suspend fun loadSuggestedImages() {
        // The flag is cleared before the request, so a name or brand change made while the search
        // runs sets it again.
        setState(state.copy(isLoadingImages = true, reloadImageSuggestions = false))
        val images = withContext(Dispatchers.IO) {
            // A null definition gives an empty search term.
            val rawSearchTerm = run {
                val foodDefinition = state.foodDefinition
                if (foodDefinition != null) {
                    val originalName = foodDefinition.name
                    val foodBrand = foodDefinition.brand
                    "$originalName ${foodBrand.orEmpty()}"
                } else {
                    ""
                }
            }
            // Trimming drops the trailing space left by an empty brand. The term is then
            // URL-encoded and wrapped in %27, the encoded form of an apostrophe.
            val encoded = "%27" + URLEncoder.encode(rawSearchTerm.trim(), StandardCharsets.UTF_8.name()) + "%27"
            imageSearchRequester.getImagesForQuery(encoded, 25)
        }

        setState(
            state.copy(
                suggestedImages = images.toList(),
                isLoadingImages = false,
                shouldShowImageError = images.isEmpty(),
            ),
        )
    }

    /**
     * NONE is the value set when the bottom sheet is hidden.
     */
    enum class BottomSheetType {
        NONE,
        PORTION,
        ADD_IMAGE,
        UNIT,
    }

    /**
     * NONE means no dialog is shown.
     */
    enum class DialogType {
        NONE,
        CAMERA_PERMISSION_DENIED,
        SAVE_ERROR,
    }

    /**
     * Of these pages, validatePage checks only INFORMATION and PORTION; PICTURE never adds errors.
     */
    enum class Page {
        INFORMATION,
        PORTION,
        PICTURE,
    }
}
