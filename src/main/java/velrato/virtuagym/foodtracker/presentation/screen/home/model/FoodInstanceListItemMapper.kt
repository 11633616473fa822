/*
 * Converts one joined food-instance row from a cursor into a FoodInstanceItem. fromCursor reads
 * the columns through the private read helpers and parses the definition's nutrient JSON with the
 * injected definition mapper. It then works out the eaten weight and scales each macro and the
 * kcal from per-100 values to that weight. Both injected fields must be set before fromCursor is
 * called.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model

import android.database.Cursor
import velrato.android.common.structure.data.Mapper
import velrato.android.common.structure.data.db.CursorHelper
import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.common.presentation.resource.ResourceRetriever
import javax.inject.Inject

class FoodInstanceListItemMapper @Inject constructor() :
    Mapper(),
    Mapper.CursorMapper<FoodInstanceItem> {

    @Inject lateinit var resourceRetriever: ResourceRetriever
    @Inject lateinit var foodDefinitionMapper: FoodDefinitionMapper

    override fun fromCursor(cursor: Cursor): FoodInstanceItem {
        with(cursor) {
            // Throws if the row has no nutrition_values; the parsed list feeds every macro
            // calculation below.
            val nutrientValues: List<NutrientValue> = foodDefinitionMapper.parseNutrientValuesJson(
                readNutrientValues(this)!!
            )
            var weight: Double = readWeight(this)
            val amount: Double = readAmount(this)
            val portionWeight: Double = readPortionWeight(this)

            // A positive portion weight replaces the stored weight: portion_weight 30 with amount
            // 2 gives 60, while a zero portion weight keeps the row's own weight.
            if (portionWeight > 0) {
                weight = portionWeight * amount
            }

            val carbs = calculateNutrient(nutrientValues, MacroNutrient.CARBS, weight.toDouble())
            val fats = calculateNutrient(nutrientValues, MacroNutrient.FATS, weight.toDouble())
            val protein = calculateNutrient(nutrientValues, MacroNutrient.PROTEIN, weight.toDouble())
            val kcal = calculateKcal(weight.toDouble(), kcal = readKcal(this).toDouble())

            return FoodInstanceItem(
                localFoodInstanceId = readId(this),
                localFoodDefinitionId = readLocalFoodId(this),
                remoteFoodDefinitionId = readFoodId(this),
                isEaten = readEaten(this),
                eattime = readEattime(this),
                kcal = kcal,
                carbs = carbs,
                fats = fats,
                protein = protein
            )
        }
    }

    /**
     * Scales a per-100 kcal value to the given weight: 250 kcal at weight 60 gives 150.0; a zero
     * on either side returns 0.0.
     */
    private fun calculateKcal(instanceWeight: Double, kcal: Double): Double {
        if (kcal == 0.0 || instanceWeight == 0.0) {
            return 0.0
        }
        return kcal * instanceWeight / 100
    }

    /**
     * Scales one macro's per-100 value to the weight, e.g. 20 carbs at weight 60 gives 12.0;
     * throws if the nutrient list lacks that macro.
     */
    private fun calculateNutrient(
        nutritionValues: List<NutrientValue>,
        nutrient: MacroNutrient,
        instanceWeight: Double
    ): Double {
        return instanceWeight *
            nutritionValues.find { it.nutrient == nutrient }!!.value / 100
    }

    /**
     * Column names in these helpers must match the names and aliases selected by the repository
     * query, such as local_food_id.
     */
    private fun readAmount(cursor: Cursor): Double {
        return CursorHelper.getDouble(cursor, "amount")
    }

    private fun readPortionWeight(cursor: Cursor): Double {
        return CursorHelper.getDouble(cursor, "portion_weight")
    }

    private fun readId(cursor: Cursor): Long {
        return CursorHelper.getLong(cursor, "_id")
    }

    private fun readLocalFoodId(cursor: Cursor): Long {
        return CursorHelper.getLong(cursor, "local_food_id")
    }

    private fun readFoodId(cursor: Cursor): String? {
        return CursorHelper.getString(cursor, "food_id")
    }

    private fun readEaten(cursor: Cursor): Boolean {
        return CursorHelper.getBoolean(cursor, "eaten")
    }

    private fun readEattime(cursor: Cursor): Int {
        return CursorHelper.getInt(cursor, "eattime")
    }

    private fun readWeight(cursor: Cursor): Double {
        return CursorHelper.getDouble(cursor, "weight")
    }

    private fun readKcal(cursor: Cursor): Double {
        return CursorHelper.getDouble(cursor, "kcal")
    }

    private fun readNutrientValues(cursor: Cursor): String? {
        return CursorHelper.getString(cursor, "nutrition_values")
    }
}
