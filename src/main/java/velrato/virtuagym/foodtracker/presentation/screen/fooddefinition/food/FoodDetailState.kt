/*
 * Immutable UI state for a food detail screen: the food's display data, its portions and chosen
 * amount, the eat-time choice, which bottom sheet or dialog is requested, meal-product loading
 * flags, and flags about where the screen was opened from and what changed. Nested enums name the
 * sheets and dialogs this state can ask for, and the option and created-by rows with their string
 * and drawable resources. The companion hands out one shared starting instance. Every property is
 * a val, so updates come from copy() producing a new state.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import velrato.android.common.R
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.compose.bottomsheet.BottomSheetOptions
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.MealProductListItem
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity

/**
 * isBottomSheetVisible is kept apart from bottomSheetType, so a sheet type can stay set while the
 * sheet is hidden. The origin, edit, favorite and confirmation flags default to false, so callers
 * only pass them when they apply.
 */
data class FoodDetailState(
    val foodDefinitionLocalId: Long,
    val name: String,
    val imageUrl: String,
    val brand: String?,
    val isVerified: Boolean,
    val isCreatedByUser: Boolean,
    val isCreatedByClub: Boolean,
    val description: String?,
    val portions: List<FoodPortion>,
    val selectedPortion: FoodPortion,
    val allowedToAddPortion: Boolean,
    val allowedToAddOrEdit: Boolean,
    val allowedToShare: Boolean,
    val nutrientInformation: List<NutrientValue>,
    val foodInstance: FoodInstance?,
    val showFullScreenLoader: Boolean,
    val portionAmount: Float,
    val portionAmountText: String,
    val portionInGrams: Float,
    val eatTimeOptions: List<String>,
    val selectedEatTime: Int,
    val bottomSheetType: BottomSheetType,
    val isBottomSheetVisible: Boolean = false,
    val dialogType: DialogType,
    val barcode: String,
    val linkNewBarcode: Boolean,
    val dirty: Boolean,
    val isMealItem: Boolean,
    val mealProducts: List<MealProductListItem>,
    val isLoadingMealProducts: Boolean,
    val shouldShowProductLoadError: Boolean,
    val screenMode: FoodDetailActivity.Companion.ScreenMode,
    val urlId: String?,
    val isSyncInProgress: Boolean,
    val isFromDiary: Boolean = false,
    val isFromFoodList: Boolean = false,
    val isFromMealEditor: Boolean = false,
    val isProductEdited: Boolean = false,
    val didProductFavoriteChange: Boolean = false,
    val showConfirmation: Boolean = false,
    val confirmationMessage: String = "",
    val isFavorite: Boolean = false,
    val shouldOverrideBarcodeProduct: Boolean = false,
) {
    // This is computed on each read with indexOf, so it relies on FoodPortion equality and gives
    // -1 when selectedPortion is not in portions. Being a body property, it is left out of equals,
    // copy and toString.
    val selectedPortionIndex: Int get() = portions.indexOf(selectedPortion)

    // NONE means no dialog is requested.
    enum class DialogType {
        NONE,

        // Dialog to handle the Report Product option
        REPORT_PRODUCT_DIALOG,

        // Dialog to handle the Report Barcode option
        REPORT_BARCODE_DIALOG,

        // Confirmation Dialog for Meal Item delete
        DELETE_MEAL_CONFIRM,

        // Unable to share the item
        UNABLE_TO_SHARE,

        // No network available
        NO_NETWORK
    }

    // NONE means no bottom sheet type is chosen; visibility is tracked separately by
    // isBottomSheetVisible.
    enum class BottomSheetType {
        NONE,

        // Dialog for selecting the portion size
        PORTION,

        // Dialog for selecting the eat time
        EAT_TIME,

        // Dialog for displaying actions for the product/Food definition
        OPTIONS,

        // Dialog for information who created the product.
        INFO_CREATED_BY
    }

    // Rows for the options sheet. Each entry carries its label, icon and warning flag, and the
    // overrides below return them to BottomSheetOptions consumers.
    enum class FoodDetailOptions(
        @StringRes
        private val optionNameResId: Int,
        @DrawableRes
        private val optionImageResId: Int,
        private val isWarning: Boolean,
    ) : BottomSheetOptions {
        SHARE(R.string.common_share_workout, R.drawable.ic_share_green, false),

        EDIT(R.string.common_edit, R.drawable.ic_edit, false),

        /**
         * The report entries and DELETE_MEAL are the only entries with isWarning set to true.
         */
        REPORT_PRODUCT(R.string.common_report_product, R.drawable.ic_report, true),
        REPORT_BARCODE(R.string.common_report_barcode, R.drawable.img_barcode, true),

        EDIT_MEAL(R.string.common_edit_meal, R.drawable.ic_edit, false),
        DELETE_MEAL(R.string.common_delete_meal, R.drawable.ic_delete, true),

        /**
         * This semicolon ends the entry list; Kotlin requires it before the enum body can declare
         * members.
         */
        ;

        /**
         * The interface declares these as functions, so the private constructor properties are
         * exposed through explicit overrides rather than overriding properties.
         */
        override fun optionNameResId(): Int {
            return optionNameResId
        }

        override fun optionImageResId(): Int {
            return optionImageResId
        }

        override fun isWarning(): Boolean {
            return isWarning
        }
    }

    // These pair an icon with a description for the created-by info sheet. Unlike
    // FoodDetailOptions, the values are public properties and not interface overrides.
    enum class CreatedByOptions(
        @DrawableRes
        val iconResId: Int,
        @StringRes
        val descriptionResId: Int
    ) {
        CREATED_BY_ME(R.drawable.ic_profile_filled, R.string.common_food_created_by_user),
        CREATED_BY_CLUB(R.drawable.ic_circle_filled, R.string.common_foodcreated_by_club),
        VERIFIED(R.drawable.ic_verified, R.string.common_verified)
    }

    companion object {
        /**
         * The getter returns the same DEFAULT object on every call. Callers derive their own state
         * with copy() instead of changing this one.
         */
        val default: FoodDetailState
            get() = DEFAULT

        /**
         * The starting state shows the full-screen loader, an amount of 1 labelled "1x", and
         * NORMAL screen mode. Constructor parameters left out here, such as isBottomSheetVisible,
         * isFavorite and confirmationMessage, take their declared defaults.
         */
        private val DEFAULT = FoodDetailState(
            foodDefinitionLocalId = 0,
            name = "",
            imageUrl = "",
            brand = null,
            isVerified = false,
            isCreatedByUser = false,
            isCreatedByClub = false,
            description = null,
            portions = listOf(FoodPortion.createDefault()),
            selectedPortion = FoodPortion.createDefault(),
            allowedToAddPortion = false,
            allowedToAddOrEdit = false,
            allowedToShare = false,
            nutrientInformation = emptyList(),
            foodInstance = null,
            showFullScreenLoader = true,
            portionAmount = 1f,
            portionAmountText = "1x",
            portionInGrams = 1f,
            eatTimeOptions = emptyList(),
            selectedEatTime = 0,
            bottomSheetType = BottomSheetType.NONE,
            dialogType = DialogType.NONE,
            barcode = "",
            linkNewBarcode = false,
            dirty = false,
            isMealItem = false,
            mealProducts = emptyList(),
            isLoadingMealProducts = false,
            shouldShowProductLoadError = false,
            screenMode = FoodDetailActivity.Companion.ScreenMode.NORMAL,
            urlId = null,
            isSyncInProgress = false,
            isFromDiary = false,
            isFromFoodList = false
        )
    }
}
