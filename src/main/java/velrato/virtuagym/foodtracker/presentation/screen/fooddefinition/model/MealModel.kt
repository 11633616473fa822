/*
 * Loads a meal and its products for the food definition screen. getMealAndProducts makes sure the
 * meal has product JSON, downloading it through the requester when it is absent. It then looks up
 * each product uuid in the local repository and builds a list item from the portion, amount and
 * weight stored in the JSON. Downloaded definitions are inserted locally before those lookups, so
 * the repository is what the product list is built from. The other public methods store, update or
 * mark deleted a single definition through the data mapper.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.model

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper
import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import velrato.android.logging.Logger
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.MealProductListItem
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/**
 * Dependencies arrive by field injection, so the injector must set every lateinit field before any
 * method runs, or reading it throws.
 */
class MealModel @Inject constructor() {

    @Inject
    lateinit var foodInstanceMapper: FoodInstanceMapper

    @Inject
    lateinit var foodDefinitionDataMapper: FoodDefinitionDataMapper

    @Inject
    lateinit var foodDefinitionRequester: FoodDefinitionRequester

    @Inject
    lateinit var foodDefinitionRepository: FoodDefinitionRepository

    @Inject
    lateinit var foodBrowserItemMapper: FoodBrowserItemMapper

    /**
     * Becomes true after any download in this instance, is never reset, and can only be changed
     * here.
     */
    var isDownloaded = false
        private set

    /**
     * Inserts every downloaded definition so that the uuid lookups in getListItemsForMeal can find
     * the products. It then returns the type 1 definition with a default portion appended, and
     * throws if the response holds none.
     */
    private suspend fun downloadMealWithPortionsAndProducts(foodDefinition: FoodDefinition): FoodDefinition {
        val downloadedFoodDefinitions: List<FoodDefinition> = requestFoodDefinitionsByUrlId(foodDefinition)
        isDownloaded = true
        foodDefinitionDataMapper.insertAll(downloadedFoodDefinitions)
        // The meal itself is the downloaded definition of type 1
        return downloadedFoodDefinitions.find { it.type == 1 }!!
            .apply {
                portions.add(FoodPortion.createDefault())
            }
    }

    /**
     * The meal JSON maps each product uuid to an object, e.g. "u1" to {"portion_id": 3, "amount":
     * 2.0, "weight": 150.0}, which gives portionId 3, amount 2.0, weight 150.0. A missing key or
     * field is logged and yields null, while a null uuid throws instead.
     */
    private fun buildFoodInstance(foodDefinition: FoodDefinition, meal: JSONObject): FoodInstance? {
        val foodInstance = foodInstanceMapper.fromFoodDefinition(foodDefinition, Timestamp.now(), 0)
        try {
            val jsonObject = meal.getJSONObject(foodDefinition.uuid!!)
            foodInstance.portionId = (jsonObject.getInt("portion_id"))
            foodInstance.amount = jsonObject.getDouble("amount")
            foodInstance.weight = jsonObject.getDouble("weight")

            // The loop does not break, so if several portions share the id, the last one wins; if
            // none matches, portion keeps the mapper's value.
            for (foodPortion in foodDefinition.portions) {
                if (foodPortion.id == foodInstance.portionId) {
                    foodInstance.portion = foodPortion
                }
            }

            return foodInstance
        } catch (e: JSONException) {
            Logger.logException(e)
            return null
        }
    }

    /**
     * Requires non-empty mealProductsJson; the caller checks this first.
     */
    private suspend fun getListItemsForMeal(mealFoodDefinition: FoodDefinition): List<MealProductListItem> {
        return withContext(Dispatchers.IO) {
            val meal = JSONObject(mealFoodDefinition.mealProductsJson!!)
            val mealProducts = mutableListOf<MealProductListItem>()

            val uuidIterator = meal.keys()
            while (uuidIterator.hasNext()) {
                val uuid = uuidIterator.next()

                // A product in the JSON that is not stored locally is skipped.
                val foodDefinition = foodDefinitionRepository.findByUuid(uuid) ?: continue
                // A null instance is skipped, so the list can be shorter than the number of JSON
                // keys; getMealAndProducts compares the two counts.
                val foodInstance = buildFoodInstance(foodDefinition, meal)
                foodInstance?.let {
                    val foodBrowserItem = foodBrowserItemMapper.mapInstance(foodDefinition, it, true)
                    mealProducts += MealProductListItem(foodBrowserItem, foodDefinition, foodInstance)
                }
            }


            mealProducts
        }
    }

    private suspend fun requestFoodDefinitionsByUrlId(foodDefinition: FoodDefinition): List<FoodDefinition> {
        // A definition without a urlId is requested with an empty string.
        return foodDefinitionRequester.findByUrlId(foodDefinition.urlId ?: "")
    }

    suspend fun storeFoodDefinition(foodDefinition: FoodDefinition) {
        foodDefinitionDataMapper.insert(foodDefinition)
    }

    suspend fun getMealAndProducts(foodDefinition: FoodDefinition): Meal {
        return withContext(Dispatchers.IO) {
            var foodDefinition = foodDefinition

            var mealListItems = listOf<MealProductListItem>()
            // A meal without product JSON is fetched from the server first.
            if (foodDefinition.mealProductsJson.isNullOrEmpty()) {
                foodDefinition = downloadMealWithPortionsAndProducts(foodDefinition)
            }

            // Still empty after the download: return the meal with an empty product list rather
            // than parse nothing.
            if (foodDefinition.mealProductsJson.isNullOrEmpty()) {
                Logger.logException(Exception("Downloaded meal has no food products"))
                return@withContext Meal(foodDefinition, mealListItems)
            }

            mealListItems = getListItemsForMeal(foodDefinition)
            val mealProductData = JSONObject(foodDefinition.mealProductsJson!!)
            // The JSON has one key per product, so a shorter list means at least one product was
            // not stored locally or buildFoodInstance returned null for it. In that case the meal
            // is downloaded again once.
            if (mealProductData.length() == mealListItems.size) {
                return@withContext Meal(foodDefinition, mealListItems)
            }

            // Checking mealListItems integrity
            // Fail safe mechanism
            foodDefinition = downloadMealWithPortionsAndProducts(foodDefinition)
            // If the re-download has no JSON, the incomplete list from the first pass is returned.
            if (foodDefinition.mealProductsJson.isNullOrEmpty()) {
                Logger.logException(Exception("Redownloaded meal has no food products"))
            } else {
                mealListItems = getListItemsForMeal(foodDefinition)
            }

            return@withContext Meal(foodDefinition, mealListItems)
        }
    }

    suspend fun updateFoodDefinition(foodDefinition: FoodDefinition) {
        // Unlike deleteLocalMeal, this path calls markAsModified before the update.
        foodDefinition.markAsModified()
        foodDefinitionDataMapper.update(foodDefinition)
    }

    /** A meal that never reached the server is only marked deleted on this device. */
    suspend fun deleteLocalMeal(foodDefinition: FoodDefinition) {
        foodDefinition.deleted = true
        foodDefinitionDataMapper.update(foodDefinition)
    }

    /** The sync sends the deletion of a meal that the server holds. */
    suspend fun deleteRemoteMeal(foodDefinition: FoodDefinition) {
        foodDefinition.deleted = true
        updateFoodDefinition(foodDefinition)
    }

    /**
     * Result of getMealAndProducts: the meal definition, possibly replaced by a downloaded one,
     * and its resolved products.
     */
    class Meal(val mealFoodDefinition: FoodDefinition, val mealProducts: List<MealProductListItem>)

}
