/*
 * Builds FoodBrowserItem rows for a food list from three sources: a database cursor row
 * (fromCursor), a list of FoodDefinition objects (mapDefinitions), or a definition paired with a
 * logged FoodInstance (mapInstance). Each path chooses a portion, builds a subtitle that starts
 * with a bullet, either from the portion amount or from a count of meal products, and works out
 * kcal from values per 100 grams or per amount. The three injected fields are lateinit, so
 * injection must finish before any mapping call or the first access throws. Ownership flags
 * compare the owner with the current user and with the user's primary or secondary club.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.model

import android.annotation.SuppressLint
import android.database.Cursor

import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.Mapper
import velrato.android.common.structure.data.db.CursorHelper.Companion.getBoolean
import velrato.android.common.structure.data.db.CursorHelper.Companion.getDouble
import velrato.android.common.structure.data.db.CursorHelper.Companion.getInt
import velrato.android.common.structure.data.db.CursorHelper.Companion.getIntOrNull
import velrato.android.common.structure.data.db.CursorHelper.Companion.getLong
import velrato.android.common.structure.data.db.CursorHelper.Companion.getString
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import velrato.android.common.domain.model.foodportion.factory.FoodPortionFactory
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.extensions.ExtensionsUtils
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.structure.data.EatTime

import javax.inject.Inject

import org.json.JSONObject

import kotlin.math.roundToInt

/**
 * Serves as the cursor mapper through fromCursor and also exposes mapDefinitions and mapInstance
 * for domain objects, so one instance handles both database rows and already-loaded models.
 */
class FoodBrowserItemMapper
    @Inject
    constructor() : Mapper(), Mapper.CursorMapper<FoodBrowserItem> {
        // Used only to turn the meal-product count into display text in
        // formatMealProductsSubtitle.
        @Inject
        lateinit var resourceRetriever: ResourceRetriever

        // Supplies the club ids for isOwnClub and the user id for the ownership flag in
        // mapDefinition and mapInstance; fromCursor reads the user id from VelratoAppBase.prefs
        // instead.
        @Inject
        lateinit var userDetails: UserDetails

        // Builds the portions that readPortion assembles from the name, weight, amount and unit
        // columns of the cursor.
        @Inject
        lateinit var foodPortionFactory: FoodPortionFactory

        // The numeric "_id" column is the local id and the text "id" column is the remote id, so
        // the two reads must not be swapped.
        private fun readId(cursor: Cursor) = cursor.getLong("_id")

        private fun readStringId(cursor: Cursor) = cursor.getString("id")

        private fun readType(cursor: Cursor) = cursor.getInt("type")

        // A null name column throws a NullPointerException here and aborts mapping of the whole
        // row.
        private fun readName(cursor: Cursor) = cursor.getString("name")!!

        private fun readBrand(cursor: Cursor) = cursor.getString("brand")

        @SuppressLint("Range")
        private fun readPortion(cursor: Cursor): FoodPortion {
            val foodPortion =
                if (!cursor.isNull(cursor.getColumnIndex(COLUMN_NAME_LOGGED_INSTANCE_PORTION_REMOTE_ID))) {
                    val loggedInstancePortionId = cursor.getInt(COLUMN_NAME_LOGGED_INSTANCE_PORTION_REMOTE_ID)
                    // A logged portion in grams is mapped to FoodPortion.NULL rather than built by
                    // the factory.
                    if (loggedInstancePortionId == FoodPortion.GRAMS_ID) {
                        FoodPortion.NULL
                    } else {
                        foodPortionFactory.build(
                            cursor.getString(COLUMN_NAME_LOGGED_INSTANCE_PORTION_NAME) ?: "",
                            cursor.getIntOrNull(COLUMN_NAME_LOGGED_INSTANCE_PORTION_WEIGHT) ?: -1,
                            cursor.getDouble(COLUMN_NAME_LOGGED_INSTANCE_PORTION_AMOUNT),
                            cursor.getString(COLUMN_NAME_LOGGED_INSTANCE_PORTION_UNIT) ?: "",
                        )
                    }
                } else if (!cursor.isNull(cursor.getColumnIndex("default_portion_id"))) {
                    foodPortionFactory.build(
                        cursor.getString("default_portion_name") ?: "",
                        cursor.getIntOrNull("default_portion_weight") ?: -1,
                        cursor.getDouble("default_portion_amount"),
                        cursor.getString("default_portion_unit") ?: "",
                    )
                } else if (!cursor.isNull(cursor.getColumnIndex("first_portion_portion_id"))) {
                    foodPortionFactory.build(
                        cursor.getString("first_portion_portion_name") ?: "",
                        cursor.getIntOrNull("first_portion_portion_weight") ?: -1,
                        cursor.getDouble("first_portion_portion_amount"),
                        cursor.getString("first_portion_portion_unit") ?: "",
                    )
                } else {
                    FoodPortion.NULL
                }
            return foodPortion
        }

        private fun readAmount(cursor: Cursor) = cursor.getDouble("amount")

        private fun readIsVerified(cursor: Cursor) = cursor.getBoolean("is_verified")

        private fun readImage(cursor: Cursor) = cursor.getString("image")

        // The 0L branch comes first, and when branches are tested in order, so a club id of 0 is
        // never counted as owned even if the user's primary or secondary club id is also 0.
        private fun isOwnClub(clubID: Int): Boolean =
            when (clubID.toLong()) {
                0L -> {
                    false
                }

                userDetails.primaryClubId, userDetails.secondaryClubId -> {
                    true
                }

                else -> {
                    false
                }
            }

        // Calls readPortion again, so the portion columns are read once here and once more in
        // readSubtitle for each row. An amount of zero or less counts as 1. For example, 250 kcal
        // per 100 g with a portion weight of 30 and an amount of 2 gives 2.5 × 60 = 150, while a
        // weight of -1 with 80 kcal and an amount of 3 gives 240.
        private fun readKcal(cursor: Cursor): Double {
            val portionKcal = cursor.getDouble("kcal")
            val portion = readPortion(cursor)
            val portionAmount = readAmount(cursor).takeIf { it > 0 } ?: 1.0
            val portionWeight = portion.weight
            return when (portionWeight) {
                -1 -> portionKcal * portionAmount // unknown weight, kcal is defined in amount
                else -> (portionKcal / 100) * (portionWeight * portionAmount) // known weight, kcal is defined per 100grams
            }
        }

        private fun readSubtitle(cursor: Cursor): String {
            // Type 1 marks a meal product, whose subtitle counts the products in the meal instead
            // of describing a portion.
            val isMealProduct = readType(cursor) == 1
            return if (isMealProduct) {
                formatMealProductsSubtitle(cursor.getString("meal_products"))
            } else {
                formatPortionAmount(readAmount(cursor).toFloat(), readPortion(cursor))
            }
        }

        private fun isFavorite(cursor: Cursor) = cursor.getBoolean("favorite")

        private fun isClubOwned(cursor: Cursor) = isOwnClub(cursor.getInt("club_ID"))

        private fun isOwnedByUser(cursor: Cursor) = VelratoAppBase.prefs.userId == cursor.getInt("user_id_owner")

        /**
         * Construct a brief subtitle for a meal to display in a list.
         *
         * @return subtitle describing list of meal products in a specified format
         */
        private fun formatMealProductsSubtitle(mealProducts: String?): String {
            // A null input shows the gen_one string. Otherwise the count is the number of
            // top-level keys in the JSON object, and text that is not valid JSON throws a
            // JSONException.
            val mealProductCount =
                if (mealProducts == null) {
                    resourceRetriever.getString(R.string.gen_one)
                } else {
                    val mealProductsJson = JSONObject(mealProducts)
                    resourceRetriever.getString(R.string.food_product_brief_detail, mealProductsJson.length())
                }
            // Every subtitle starts with a space and a bullet (U+2022), so callers can place it
            // right after other text.
            return " \u2022 $mealProductCount"
        }

        private fun formatPortionAmount(
            portionAmount: Float,
            foodPortion: FoodPortion,
            isMealProduct: Boolean = false,
        ): String {
            // A weight of zero or more counts as known unless the item is a meal product, and that
            // choice decides whether getDisplayableName adds the weight.
            val knowsWeight = foodPortion.weight >= 0 && !isMealProduct
            val unit = foodPortion.getDisplayableName(knowsWeight)
            // Only gram portions begin with the rounded amount. Other portions begin empty, so an
            // amount of exactly 1 shows just the unit name.
            var formattedAmount =
                if (foodPortion.remoteId == FoodPortion.GRAMS_ID) {
                    portionAmount.roundToInt().toString()
                } else {
                    ""
                }
            // Amounts that are positive and not 1 are rewritten with two decimals, and non-gram
            // portions get an "x" suffix. For example, 2.5 of a slice gives the 2.5 text with "x",
            // a space, then the unit, and 1 slice gives only the unit. For grams, an amount of 1
            // or 0 keeps the rounded integer text.
            if (portionAmount > 0f && portionAmount != 1f) {
                formattedAmount = ExtensionsUtils.formatDecimals(portionAmount, 2)
                if (foodPortion.remoteId != FoodPortion.GRAMS_ID) {
                    formattedAmount += "x"
                }
            }
            // Adds the separating space only when an amount is shown, which avoids a double space
            // before the unit.
            if (formattedAmount.isNotBlank()) {
                formattedAmount += " "
            }
            return " \u2022 $formattedAmount$unit"
        }

        private fun formatAmountText(
            foodDefinition: FoodDefinition,
            foodPortion: FoodPortion?,
            foodPortionAmount: Double?,
            isMealProduct: Boolean,
            isDiaryInstance: Boolean,
        ) = when {
            // Meal-type definitions (type 1) show the product count unless they are shown as a
            // diary instance, where the portion text is used instead.
            foodDefinition.type == 1 && !isDiaryInstance -> formatMealProductsSubtitle(foodDefinition.mealProducts)
            foodPortion != null -> {
                // Without an explicit amount, gram portions fall back to 50 and other portions
                // fall back to one unit.
                val default =
                    if (foodPortion.remoteId == FoodPortion.GRAMS_ID) {
                        50f // Default to 50 grams
                    } else {
                        1f
                    }
                formatPortionAmount(
                    portionAmount = foodPortionAmount?.toFloat() ?: default,
                    foodPortion = foodPortion,
                    isMealProduct = isMealProduct,
                )
            }

            else -> ""
        }

        // Cursor rows carry no instance id, eat time or macro values, so protein, fat and carb are
        // 0 and only kcal is computed. portionRemoteId stays null when the row has no logged
        // portion.
        override fun fromCursor(cursor: Cursor) =
            FoodBrowserItem(
                localFoodDefinitionId = readId(cursor),
                remoteFoodDefinitionId = readStringId(cursor),
                localFoodInstanceId = null,
                foodType = readType(cursor),
                name = readName(cursor),
                brand = readBrand(cursor),
                portionText = readSubtitle(cursor),
                amount = readAmount(cursor),
                portionRemoteId = cursor.getIntOrNull(COLUMN_NAME_LOGGED_INSTANCE_PORTION_REMOTE_ID),
                thumbId = readImage(cursor),
                isCreatedByMe = isOwnedByUser(cursor),
                isCreatedByClub = isClubOwned(cursor),
                isValidated = readIsVerified(cursor),
                isFavorite = isFavorite(cursor),
                kcal = readKcal(cursor),
                protein = 0.0,
                fat = 0.0,
                carb = 0.0,
                eatTime = null,
                isEaten = false,
                foodDefinition = null,
            )

        /**
         * Parse a list of food definitions to a list of [FoodBrowserItem].
         */
        fun mapDefinitions(foodDefinitions: List<FoodDefinition>): List<FoodBrowserItem> = foodDefinitions.map { mapDefinition(it) }

        // Protein, fat and carb are copied unscaled from the definition's nutrient values. A
        // definition that lacks any of those three entries throws a NullPointerException, as does
        // a null localId.
        private fun mapDefinition(foodDefinition: FoodDefinition): FoodBrowserItem {
            val isClubOwned = isOwnClub(foodDefinition.clubId)
            // Falls back from the default portion to the portion with the lowest remoteId, and
            // then to FoodPortion.NULL, so the portion is never null.
            val foodPortion =
                foodDefinition.defaultPortion
                    ?: foodDefinition.portions.minByOrNull { it.remoteId }
                    ?: FoodPortion.NULL
            // The chosen portion's own amount serves as the multiplier for kcal, as the displayed
            // amount, and as the explicit amount passed to formatAmountText.
            val foodPortionAmount = foodPortion.amount

            return FoodBrowserItem(
                localFoodDefinitionId = foodDefinition.localId!!,
                remoteFoodDefinitionId = foodDefinition.stringId,
                localFoodInstanceId = null,
                foodType = foodDefinition.type,
                name = foodDefinition.name,
                brand = foodDefinition.brand,
                portionText =
                    formatAmountText(
                        foodDefinition,
                        foodPortion,
                        foodPortionAmount,
                        isMealProduct = false,
                        isDiaryInstance = false,
                    ),
                thumbId = foodDefinition.image,
                amount = foodPortionAmount,
                portionRemoteId = foodPortion.remoteId,
                isValidated = foodDefinition.isVerified,
                kcal =
                    if (foodPortion.weight == -1) {
                        // With a known weight, kcal is per 100 g. For example, 120 kcal with a
                        // portion amount of 1 and a weight of 50 gives 1.2 × 50 = 60.
                        foodDefinition.kcal * foodPortionAmount // unknown weight, kcal is defined in amount
                    } else {
                        (
                            (foodDefinition.kcal / 100) *
                                (foodPortionAmount * foodPortion.weight)
                        )
                    },
                protein = foodDefinition.nutrientValues.firstOrNull { it.nutrient == MacroNutrient.PROTEIN }!!.value,
                fat = foodDefinition.nutrientValues.firstOrNull { it.nutrient == MacroNutrient.FATS }!!.value,
                carb = foodDefinition.nutrientValues.firstOrNull { it.nutrient == MacroNutrient.CARBS }!!.value,
                isCreatedByMe = foodDefinition.userIdOwner == userDetails.userId,
                isCreatedByClub = isClubOwned,
                eatTime = null,
                isEaten = false,
                isFavorite = foodDefinition.isFavorite,
                foodDefinition = foodDefinition
            )
        }

        // Every nutrient is its stored per-100 g value times the eaten grams. Kcal comes from the
        // KCAL nutrient entry, not from foodDefinition.kcal. The grams are the portion weight
        // times the instance amount, or the portion's own amount when the instance has none,
        // provided the portion weight is above 0; otherwise the instance weight is used. For
        // example, a KCAL value of 200 with a 40 g portion and an amount of 1.5 gives 60 g and 120
        // kcal, and with no usable portion a weight of 75 gives 150. The displayed amount falls
        // back from the instance amount to the portion amount to 1.0.
        fun mapInstance(
            foodDefinition: FoodDefinition,
            foodInstance: FoodInstance,
            isMealProduct: Boolean = false,
            canBeRemovedFromMeal: Boolean = true,
            isDiaryInstance: Boolean = false,
        ) = run {
            // Club ownership uses the same 0-excluding check as the cursor path, so both paths
            // agree on what counts as a club item.
            val isClubOwned = isOwnClub(foodDefinition.clubId)
            FoodBrowserItem(
                localFoodDefinitionId = foodDefinition.localId!!,
                remoteFoodDefinitionId = foodDefinition.stringId,
                localFoodInstanceId = foodInstance.localId,
                foodType = foodDefinition.type,
                name = foodDefinition.name,
                brand = foodDefinition.brand,
                portionText =
                    formatAmountText(
                        foodDefinition,
                        foodInstance.portion,
                        foodInstance.amount,
                        isMealProduct,
                        isDiaryInstance,
                    ),
                thumbId = foodDefinition.image,
                amount =
                    foodInstance.amount
                        ?: foodInstance.portion?.amount
                        ?: 1.0,
                portionRemoteId = foodInstance.portionId,
                kcal =
                    (
                        (foodDefinition.nutrientValues.firstOrNull { it.nutrient == MacroNutrient.KCAL }!!.value / 100) *
                            (foodInstance.portion?.takeIf { it.weight > 0 }?.run { weight * (foodInstance.amount ?: amount) } ?: foodInstance.weight)
                    ),
                protein =
                    foodDefinition.nutrientValues.firstOrNull { it.nutrient == MacroNutrient.PROTEIN }!!.value / 100 *
                        (
                            foodInstance.portion?.takeIf { it.weight > 0 }?.run { weight * (foodInstance.amount ?: amount) }
                                ?: foodInstance.weight
                        ),
                fat =
                    foodDefinition.nutrientValues.firstOrNull { it.nutrient == MacroNutrient.FATS }!!.value / 100 *
                        (
                            foodInstance.portion?.takeIf { it.weight > 0 }?.run { weight * (foodInstance.amount ?: amount) }
                                ?: foodInstance.weight
                        ),
                carb =
                    foodDefinition.nutrientValues.firstOrNull { it.nutrient == MacroNutrient.CARBS }!!.value / 100 *
                        (
                            foodInstance.portion?.takeIf { it.weight > 0 }?.run { weight * (foodInstance.amount ?: amount) }
                                ?: foodInstance.weight
                        ),
                isCreatedByMe = foodDefinition.userIdOwner == userDetails.userId,
                isValidated = foodDefinition.isVerified,
                isCreatedByClub = isClubOwned,
                eatTime = EatTime.of(foodInstance.eatTimeCode.toInt()),
                isEaten = foodInstance.isEaten,
                canBeRemovedFromMeal = canBeRemovedFromMeal,
                isFavorite = foodDefinition.isFavorite,
                foodDefinition = foodDefinition
            )
        }

        // Column names for the logged instance's portion, read by readPortion and fromCursor. The
        // query behind the cursor must supply these columns under exactly these names.
        companion object {
            private const val COLUMN_NAME_LOGGED_INSTANCE_PORTION_REMOTE_ID = "logged_instance_portion_remote_id"
            private const val COLUMN_NAME_LOGGED_INSTANCE_PORTION_NAME = "logged_instance_portion_name"
            private const val COLUMN_NAME_LOGGED_INSTANCE_PORTION_WEIGHT = "logged_instance_portion_weight"
            private const val COLUMN_NAME_LOGGED_INSTANCE_PORTION_AMOUNT = "logged_instance_portion_amount"
            private const val COLUMN_NAME_LOGGED_INSTANCE_PORTION_UNIT = "logged_instance_portion_unit"
        }
    }
