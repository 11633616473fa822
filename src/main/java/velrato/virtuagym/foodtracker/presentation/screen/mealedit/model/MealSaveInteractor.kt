/*
 * Builds a meal food definition from the meal editor's state and saves it. Saving switches to the
 * IO dispatcher, where createMealFoodDefinition combines per-nutrient averages from
 * buildNutrientData with an ingredient JSON from buildProductsJson. It then either makes a new
 * definition through the factory or updates the definition already held in the state. Portions are
 * rebuilt for new meals, and for edits only when the products changed.
 */
package velrato.virtuagym.foodtracker.presentation.screen.mealedit.model

import android.content.ContentValues
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper
import velrato.android.common.structure.domain.db.foodportion.FoodPortionDataMapper
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.domain.model.fooddefinition.factory.FoodDefinitionFactory
import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import velrato.android.common.domain.model.foodportion.factory.FoodPortionFactory
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.domain.model.nutrient.MicroNutrient
import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.logging.Logger
import velrato.virtuagym.foodtracker.R
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * The constructor takes nothing; every collaborator is a lateinit field set by injection after
 * construction, so calling any method before injection throws
 * UninitializedPropertyAccessException.
 */
class MealSaveInteractor @Inject constructor() {
    @Inject
    lateinit var foodDefinitionDataMapper: FoodDefinitionDataMapper
    @Inject
    lateinit var foodDefinitionFactory: FoodDefinitionFactory
    @Inject
    lateinit var foodPortionFactory: FoodPortionFactory
    @Inject
    lateinit var resourceRetriever: ResourceRetriever
    @Inject
    lateinit var foodPortionRepository: FoodPortionRepository
    @Inject
    lateinit var foodInstanceDataMapper: FoodInstanceDataMapper
    @Inject
    lateinit var foodPortionDataMapper: FoodPortionDataMapper

    /**
     * The returned Int is whatever foodDefinitionDataMapper.save returns; building, the portion
     * lookup and saving all run on Dispatchers.IO.
     */
    suspend fun saveAsMealFoodDefinition(state: MealEditState): Int {
        return withContext(Dispatchers.IO) {
            val mealFoodDefinition = createMealFoodDefinition(state)

            return@withContext foodDefinitionDataMapper.save(mealFoodDefinition)
        }
    }

    private suspend fun createMealFoodDefinition(state: MealEditState): FoodDefinition {
        val nutrientData = buildNutrientData(state)

        val productsJson = buildProductsJson(state)

        // Nutrients and JSON are built before branching, and buildProductsJson rethrows, so a
        // product without a remote id aborts the save before the existing definition is changed.
        if (!state.isEditing) {
            val foodDefinition = foodDefinitionFactory.createMealDefinition(
                state.mealName,
                state.mealDescription,
                nutrientData.mealKcal,
                nutrientData.mealNutrientValues,
                productsJson,
            )

            // getNewOrUpdatedMealPortions yields one new default portion here if the definition's
            // localId is null or not positive.
            foodDefinition.portions = getNewOrUpdatedMealPortions(foodDefinition, nutrientData).toMutableList()

            return foodDefinition
        } else {
            // Editing requires a non-null mealFoodDefinition, otherwise this throws; the object
            // held by the state is changed in place.
            val existingFoodDefinition = state.mealFoodDefinition!!

            existingFoodDefinition.name = state.mealName
            existingFoodDefinition.description = state.mealDescription
            existingFoodDefinition.mealProducts = productsJson

            existingFoodDefinition.nutrientValues = nutrientData.mealNutrientValues
            existingFoodDefinition.kcal = nutrientData.mealKcal

            // Every edit save marks the definition dirty and stamps the edit time, even if no
            // field actually changed.
            existingFoodDefinition.dirty = true
            existingFoodDefinition.timestampEdit = Timestamp.now()

            // When products are unchanged the stored portions are left as they are, so the meal
            // portion keeps its old weight.
            if (state.haveMealProductsChanged) {
                existingFoodDefinition.portions = getNewOrUpdatedMealPortions(existingFoodDefinition, nutrientData).toMutableList()
            }

            return existingFoodDefinition
        }
    }

    /**
     * Sums each nutrient's value times product weight, then divides by total weight: A at 100 with
     * kcal 2.0 and B at 50 with kcal 4.0 give (200 + 200) / 150 ≈ 2.67.
     */
    private fun buildNutrientData(state: MealEditState): MealNutrientData {
        val nutrientSums = ContentValues()
        val products = state.mealProducts

        val productFoodDefs = products.map { productState -> productState.foodDefinition }
        var weightSum = 0.0

        // calculate the nutrient summary for each product
        for ((index, item) in products.withIndex()) {
            val productState = item

            val productFoodInstance = productState.foodInstance
            // The weight is added before the try, so a product whose lookup throws still counts
            // toward weightSum and lowers every average.
            weightSum += productFoodInstance.getWeight()

            try {
                // productFoodDefs is mapped from the same list, so it has one entry per product.
                val foodDefinition = productFoodDefs[index.coerceAtMost(productFoodDefs.size - 1)]
                val foodNutrientValues: List<NutrientValue> = foodDefinition.nutrientValues

                val macroNutrients = MacroNutrient.values()
                val microNutrients = MicroNutrient.values()
                val allNutrients = macroNutrients.toList() + microNutrients

                for (nutrient in allNutrients) {
                    val nutrientKey = nutrient.nutrientNumber.toString()
                    // A nutrient the product lacks adds nothing and creates no key for it.
                    val nutrientValue = foodNutrientValues.firstOrNull { it.nutrient.nutrientNumber == nutrient.nutrientNumber }

                    if (nutrientValue != null) {
                        var nutrientValueDouble = nutrientValue.value * productFoodInstance.getWeight()

                        // ContentValues keyed by nutrient number as a string accumulates the
                        // weighted totals across products.
                        if (nutrientSums.containsKey(nutrientKey)) {
                            nutrientValueDouble += nutrientSums.getAsDouble(nutrientKey)!!
                        }
                        nutrientSums.put(nutrientKey, nutrientValueDouble)
                    }
                }
            } catch (e: JSONException) {
                Logger.logException(e)
            } catch (e: IndexOutOfBoundsException) {
                Logger.logException(e)
            }
        }

        var mealKcal = 0.0

        val mealNutrientValues = mutableListOf<NutrientValue>()

        val macroNutrients = MacroNutrient.values()
        val microNutrients = MicroNutrient.values()
        // Output lists micro nutrients before macro ones, and every nutrient gets an entry, 0.0
        // when no product had it.
        val allNutrients = microNutrients.toList() + macroNutrients

        val kcalKey = MacroNutrient.KCAL.nutrientNumber.toString()

        // create a new kcal,etc. value based on weight of ingredients
        for (nutrient in allNutrients) {
            val nutrientKey = nutrient.nutrientNumber.toString()

            var nutrientValue = 0.0
            if (nutrientSums.containsKey(nutrientKey)) {
                nutrientValue = nutrientSums.getAsDouble(nutrientKey) / weightSum

                // mealKcal is simply the averaged KCAL entry, found by comparing string keys.
                if (nutrientKey == kcalKey) {
                    mealKcal += nutrientValue
                }
            }

            mealNutrientValues.add(NutrientValue(nutrientValue, nutrient))
        }
        // mealWeight stays the unrounded total; rounding happens only when a portion weight is
        // set.
        return MealNutrientData(mealNutrientValues, weightSum, mealKcal)
    }

    /**
     * The portion is in grams, uses the meal-portion text as description and is flagged default.
     */
    private fun createMealPortion(mealWeight: Int): FoodPortion {
        return foodPortionFactory.create(
            resourceRetriever.getString(R.string.virtuagym_mealportion_desc),
            mealWeight,
            unit = resourceRetriever.getString(R.string.food_instance_grams),
            isDefault = true,
        )
    }

    /**
     * Get a list of meal portions that either
     * - Update the current default meal portion
     * - Create a new default meal portion
     *
     * When we are editing a meal, we have to update the meal portion
     *
     * @return the list of meal portions
     */
    private suspend fun getNewOrUpdatedMealPortions(
        foodDefinition: FoodDefinition,
        nutrientData: MealNutrientData,
    ): List<FoodPortion> {
        // A total of 149.6 becomes a portion weight of 150.
        val roundedMealWeight = nutrientData.mealWeight.roundToInt()
        val mealFoodDefinitionId: Long? = foodDefinition.localId

        // we are creating a meal -> every food definition has at least one portion, the meal portion
        if (mealFoodDefinitionId == null || mealFoodDefinitionId <= 0) {
            return listOf(createMealPortion(roundedMealWeight))
        }

        // we are editing a meal -> the food definition has already a default portion
        val foodPortions = foodPortionRepository.findByFoodDefinitionId(mealFoodDefinitionId)

        // sort portions by portion id
        val sortedFoodPortionList: List<FoodPortion> = foodPortions.sortedBy { foodPortionItem -> foodPortionItem.getId() }

        val mealPortion = sortedFoodPortionList.firstOrNull { foodPortionItem ->
            foodPortionItem.getId() != FoodPortion.getGramPortionId()
        }

        // If only the gram portion exists, no flags or weights change and the list is returned as
        // loaded.
        if (mealPortion != null) {
            // unset all default flags
            for (foodPortion in sortedFoodPortionList) {
                // Clearing every flag first leaves the meal portion as the only default in the
                // returned list.
                foodPortion.setDefault(false)
            }

            // update meal the default portion with new weight
            mealPortion.setWeight(roundedMealWeight)
            // The portion is synced with its meal, which the edit marks dirty.
            mealPortion.setDefault(true)
        }

        // All loaded portions are returned, including the gram portion, and replace the
        // definition's portion list.
        return sortedFoodPortionList.toMutableList()
    }

    class MealNutrientData(
        val mealNutrientValues: List<NutrientValue>,
        val mealWeight: Double,
        val mealKcal: Double,
    )

    /**
     * Produces one JSON object keyed by each product's remote food definition id; two products
     * with the same id leave only the later entry.
     */
    private fun buildProductsJson(state: MealEditState): String {
        val productsJSON = JSONObject()

        // add each ingredient to json
        try {
            for (item in state.mealProducts) {
                val productState = item
                val productFoodInstance = productState.foodInstance
                val productJson = JSONObject()

                val productPortionId = productFoodInstance.getPortionId()

                // Portion id 0 stands for plain grams: weight 120 becomes {"portion_id": gram id,
                // "amount": 120, "weight": 120}, otherwise amount is the portion count.
                val isProductPortionDefault = productPortionId == 0
                productJson.put("portion_id", if (isProductPortionDefault) FoodPortion.getGramPortionId() else productPortionId)
                productJson.put("amount", if (isProductPortionDefault) productFoodInstance.getWeight() else productFoodInstance.getAmount())
                productJson.put("weight", productFoodInstance.getWeight())

                // A null remote id throws here; the catch logs it and rethrows, so the whole save
                // fails.
                val productKey = productFoodInstance.getFoodDefinitionRemoteId()!!
                productsJSON.put(productKey, productJson)
            }
        } catch (err: Throwable) {
            Logger.logException(err)
            throw err
        }

        return productsJSON.toString()
    }
}
