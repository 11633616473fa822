/*
 * Builds new FoodDefinition objects by passing every constructor argument by position, with the
 * owner taken from the injected UserDetails. Both kinds of result have no local or server id and
 * club 0. They are not verified but may be edited, and they are dirty and not deleted, with the
 * edit time set to now and the lowercased name as searchfield. A meal keeps the given nutrient
 * values and products JSON. A plain food gets a zero NutrientValue for every MacroNutrient and
 * then every MicroNutrient, in declaration order, and gets one FoodBarcode only when a barcode is
 * passed.
 */
package velrato.android.common.domain.model.fooddefinition.factory

import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.domain.model.nutrient.MicroNutrient
import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcode
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import javax.inject.Inject

/**
 * Makes the foods that the user composes on this device; they have no server id until they are
 * synced, and are dirty until then.
 */
class FoodDefinitionFactory @Inject constructor() {

    /**
     * Must be injected before either create method runs, because both read the user id.
     */
    @Inject
    lateinit var userDetails: UserDetails

    /**
     * A meal of the user, made of the products in mealProductsJson, with its nutrient values per
     * 100 grams.
     */
    fun createMealDefinition(
        name: String,
        description: String,
        kcal: Double,
        nutrientValues: List<NutrientValue>,
        mealProductsJson: String
    ) = FoodDefinition(
        null, null, name, null, kcal, userDetails.getUserId(), 0, nutrientValues, false, true,
        FoodDefinition.FOOD_TYPE_MEAL, mealProductsJson, null, null, null, description, name.lowercase(), null,
        emptyList(), null, true, false, Timestamp.now(), false, false
    )

    /**
     * A food of the user, still to be filled in in the food editor: every nutrient at 0, no
     * portion yet, and the barcode it was scanned with, if any.
     */
    fun createFoodDefinition(name: String, barcode: String?) = FoodDefinition(
        null, null, name, null, 0.0, userDetails.getUserId(), 0,
        (MacroNutrient.values().toList() + MicroNutrient.values()).map { NutrientValue(0.0, it) }, false, true,
        FoodDefinition.FOOD_TYPE_FOOD, null, null, null, null, null, name.lowercase(), null,
        listOfNotNull(barcode?.let { FoodBarcode(it, 0, true) }), null, true, false, Timestamp.now(), false, false
    )
}
