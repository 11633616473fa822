/*
 * Adds foods and meals to the single stored grocery list, creating that list when none exists yet.
 * The two public entry points take either FoodInstance or FoodBrowserItem inputs and resolve each
 * one's FoodDefinition. Type 0 goes through processFoodProduct and type 1 through
 * processMealProduct. Meals first have their products scaled to the requested amount, and each
 * product then becomes its own grocery entry. Every entry ends in addOrUpdateGroceryItem, which
 * either inserts new rows or adds the amount onto a matching open list item. Per-item callbacks
 * feed a shared failure flag and id list that decide the final onSuccess or onError.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model

import velrato.android.common.data.network.NetworkDetector
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import velrato.android.common.extensions.formatted
import velrato.android.common.extensions.trimToMaxLength
import velrato.android.logging.Logger
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem.GroceryItemDataMapper
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListDataMapper
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListRepository
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem.GroceryListItemDataMapper
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryItem
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryList
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryListItem
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDefinitionModel
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.model.MealModel
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.model.MealModel.Meal
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItem

import java.io.Serializable
import java.util.UUID

import javax.inject.Inject

import org.json.JSONObject

/**
 * Stateless apart from the injected collaborators, so one instance can serve several calls as long
 * as callers handle overlapping writes to the same list.
 */
class GroceryInteractor @Inject constructor(
    private val foodDefinitionRepository: FoodDefinitionRepository,
    private val groceryListRepository: GroceryListRepository,
    private val groceryListDataMapper: GroceryListDataMapper,
    private val groceryItemDataMapper: GroceryItemDataMapper,
    private val groceryListItemDataMapper: GroceryListItemDataMapper,
    private val foodDefinitionRequester: FoodDefinitionRequester,
    private val foodDefinitionDataMapper: FoodDefinitionDataMapper,
    private val foodDefinitionModel: FoodDefinitionModel,
    private val mealModel: MealModel,
    private val networkDetector: NetworkDetector,
) {

    /**
     * Mutates every FoodInstance in products in place and returns the same map, so callers may
     * ignore the return value and rely on the mutation.
     */
    private suspend fun applyMultipliersToMealProducts(
        portionId: Int,
        foodDefinition: FoodDefinition,
        products: Map<FoodDefinition, FoodInstance>,
        amount: Double,
    ): Map<FoodDefinition, FoodInstance> {
        // 99 is the gram portion: scale the products by the total gram amount
        if (portionId == 99) {
            // Gram path: every product is scaled by one shared factor. For example, products
            // weighing 100 and 300 with amount 200 give a total of 400 and a factor of 0.5, so the
            // weights become 50 and 150.
            val totalProductsGrams = products.values.sumOf { it.weight }
            val perGramMultiplier = amount / totalProductsGrams

            // Amount, weight and portion amount are scaled together so the three stay proportional
            // to each other.
            products.forEach { (_, productInstance) ->
                productInstance.amount = productInstance.amount?.let { it * perGramMultiplier }
                productInstance.weight = productInstance.weight * perGramMultiplier
                productInstance.portion?.let {
                    it.portionAmount = it.portionAmount * perGramMultiplier
                }
            }
            return products
        }

        // Resolve the meal definition that holds the portion weights json
        val mealDefinition = when {
            // A definition that already carries the portion weights JSON is used directly, with no
            // lookup.
            foodDefinition.mealProductsJson != null -> {
                foodDefinition
            }
            // Without that JSON, a fresh copy with portions is fetched by url id, but only while
            // the device is online.
            foodDefinition.urlId != null && networkDetector.isOnline() -> {
                foodDefinitionModel.findByUrlIdWithPortions(foodDefinition.urlId!!)
            }
            else -> {
                // Offline, or without a url id, the definition is re-read locally: first by local
                // id, then by remote id. This can yield null, which leaves every multiplier at
                // 1.0.
                val localId = foodDefinition.localId
                if (localId != null) foodDefinitionRepository.getById(localId) else foodDefinition.remoteId?.let { foodDefinitionRepository.getByRemoteId(it) }
            }
        }

        // Calculate multiplier based on amount ratio
        products.forEach { (_, instance) ->
            val portioSize = instance.weight * amount
            // The product's remote id is the key into the meal's portion weights JSON.
            val productMealPortionWeight: String = instance.foodDefinitionRemoteId ?: ""
            val portionWeight = parseWeightFromJson(
                mealDefinition?.mealProductsJson,
                productMealPortionWeight,
            )

            // A weight of 0.0 means no JSON was available, so the product keeps its stored
            // quantities.
            val multiplier = if (portionWeight == 0.0) {
                1.0
            } else {
                // For example, a product weighing 50 with amount 2 gives a portion size of 100. A
                // stored weight of 25 then gives a multiplier of 4, so the weight becomes 200.
                portioSize / portionWeight
            }

            instance.amount = instance.amount?.let { it * multiplier }
            instance.weight = instance.weight * multiplier
            instance.portion?.let {
                it.portionAmount = it.portionAmount * multiplier
            }
        }
        return products
    }

    /**
     * Cuts the name to 200 characters, the same limit applied to names when new grocery items are
     * inserted, so lookups match stored names.
     */
    private suspend fun getGroceryItemByName(foodDefinitionName: String): GroceryItem? {
        val shortenName = foodDefinitionName.trimToMaxLength(200)
        return groceryListRepository.loadGroceryItemByName(shortenName)
    }

    /**
     * Parses the weight from a JSON object string for a specific food/portion key.
     *
     * @param jsonObject The JSON object as a String
     * @param key The food/portion key in the JSON object
     * @return The parsed weight, 1.0 if the key or its weight is missing, or 0.0 if there is no JSON
     */
    private fun parseWeightFromJson(jsonObject: String?, key: String): Double {
        // No JSON at all yields 0.0, which the caller treats as "leave unscaled".
        if (jsonObject.isNullOrEmpty()) return 0.0

        // optJSONObject returns null for a missing key or a non-object value, which leads to the
        // 1.0 fallback below.
        val jsonObjectValue = JSONObject(jsonObject).optJSONObject(key)

        return jsonObjectValue?.optDouble("weight", 1.0) ?: 1.0
    }

    /**
     * Any failure while loading is logged and replaced by a meal with no products;
     * processMealProduct reports that case through onItemError.
     */
    private suspend fun loadMealAndProducts(mealFoodDefinition: FoodDefinition): Meal {
        var meal = Meal(mealFoodDefinition, listOf())
        try {
            meal = mealModel.getMealAndProducts(mealFoodDefinition)
        } catch (ex: Throwable) {
            Logger.logException(ex)
        }
        return meal
    }

    /**
     * Handles a single food: it derives amount, portion label and portion id from the input kind,
     * then merges the result into the grocery list.
     */
    private suspend fun processFoodProduct(
        item: Any,
        selectedPortion: FoodPortion?,
        foodDefinition: FoodDefinition,
        groceryList: GroceryList,
        onItemSuccess: (String?) -> Unit,
        onItemError: () -> Unit,
    ) {
        // For FoodInstance, a selected portion wins over the instance amount; for FoodBrowserItem,
        // the item amount wins over the definition's default portion. Both fall back to 0.0, and
        // other input kinds always get 0.0.
        val amount = when (item) {
            is FoodInstance -> selectedPortion?.portionAmount ?: item.amount ?: 0.0
            is FoodBrowserItem -> item.amount ?: foodDefinition.defaultPortion?.portionAmount ?: 0.0
            else -> 0.0
        }

        // For FoodInstance, the greedy pattern removes everything from the first "(" to the last
        // ")". For a browser label like "2x slice (30 gram)", the leading count "2x " and the
        // trailing gram suffix are stripped, leaving "slice".
        val readableString: String? = when (item) {
            is FoodInstance -> (
                selectedPortion?.getDisplayableName(true)
                    ?: item.portion?.getDisplayableName(true)
                    ?: foodDefinition.defaultPortion?.getDisplayableName(true).orEmpty()
                )
                .replace(Regex("\\(.*\\)"), "")
                .trim()
            is FoodBrowserItem -> item.portionText?.let { originalText ->
                originalText
                    .replace(" • ", "")
                    .replace(Regex("^[\\d.,]+x?\\s*"), "")
                    .replace(Regex("\\s*\\(\\d+\\s*gram?\\)$"), "")
                    .replace(Regex("\\(.*?\\)"), "")
                    .trim()
            }
            else -> ""
        }

        // The browser path here ignores selectedPortion and uses the item's remote portion id, or
        // 0 when absent.
        val portionId = when (item) {
            is FoodInstance -> selectedPortion?.id ?: item.portionId
            is FoodBrowserItem -> item.portionRemoteId ?: 0
            else -> 0
        }

        // Looks up an existing grocery item by the definition's name, so entries for the same food
        // share one GroceryItem.
        val groceryItem = getGroceryItemByName(foodDefinition.name)
        addOrUpdateGroceryItem(
            groceryItem = groceryItem,
            foodDefinition = foodDefinition,
            groceryListGuid = groceryList.guid,
            portionAmount = amount,
            remotePortionId = portionId,
            portionName = readableString ?: "",
            onSuccess = { itemGuid -> onItemSuccess(itemGuid) },
            onError = { onItemError() },
        )
    }

    /**
     * Expands a meal into its products, scales them to the requested amount, and adds each product
     * as its own grocery entry.
     */
    @Suppress("MoveVariableDeclarationIntoWhen")
    private suspend fun processMealProduct(
        item: Any,
        selectedPortion: FoodPortion?,
        foodDefinition: FoodDefinition,
        groceryList: GroceryList,
        onItemSuccess: (String?) -> Unit,
        onItemError: () -> Unit,
    ) {
        // Connectivity is read once up front and reused for both save attempts below.
        val isOnline = networkDetector.isOnline()
        val mealForFoodDefinition = loadMealAndProducts(foodDefinition)
        // LinkedHashMap keeps the meal's product order for insertion. A later product with an
        // equal FoodDefinition key replaces the earlier one.
        val mealProducts: MutableMap<FoodDefinition, FoodInstance> = LinkedHashMap()

        // Collect all products from meal definition
        if (mealForFoodDefinition.mealProducts.isNotEmpty()) {
            // Products are copied from the loaded meal.
            mealForFoodDefinition.mealProducts.forEach {
                mealProducts[it.foodDefinition] = it.foodInstance
            }
        } else {
            // An empty meal marks the whole batch as failed, but processing continues with the
            // empty map, so nothing is added for it.
            onItemError()
        }

        // Save missing meal products from API if needed
        if (!foodDefinition.isLocal && isOnline) {
            saveMissingMealProductsToLocalDB(mealProducts.values.toList())
        }
        try {
            // Local meals are assumed to have their products stored already; remote meals fetch
            // them only while online. Failures in this block are logged and do not stop the meal
            // from being added.
            if (!foodDefinition.isLocal && isOnline) {
                val missingProducts = mealProducts.values.toList()
                saveMissingMealProductsToLocalDB(missingProducts)
            }
        } catch (e: Exception) {
            Logger.logMessage("GroceryInteractor", "Failed to save missing meal products: ${e.message}")
        }

        // Determine amount and portion info
        val amount = when (item) {
            is FoodInstance -> selectedPortion?.portionAmount ?: item.amount ?: item.portion?.portionAmount ?: 0.0
            is FoodBrowserItem -> selectedPortion?.portionAmount ?: item.amount ?: 0.0
            else -> 0.0
        }
        // Amount precedence is selected portion first, then the item's own value, then 0.0. Input
        // kinds other than the two known ones get portion id 99, which sends scaling down the gram
        // path.
        val portionId: Int? = when (item) {
            is FoodInstance -> selectedPortion?.id ?: item.portionId
            is FoodBrowserItem -> selectedPortion?.id ?: item.portionRemoteId ?: 0
            else -> 99
        }

        // Apply multipliers to meal products
        applyMultipliersToMealProducts(portionId!!, foodDefinition, mealProducts, amount)

        // Add all meal products to grocery list
        mealProducts.forEach { (key, value) ->
            val unitAmount = when (item) {
                is FoodInstance -> value.amount ?: value.portion?.portionAmount ?: 0.0
                is FoodBrowserItem -> value.amount ?: key.defaultPortion?.portionAmount ?: 0.0
                else -> 0.0
            }
            // The label comes from the product's own portion, falling back to the meal's default
            // portion. The text is then cut at the first "(", so "1x cup (240 gram)" becomes
            // "cup".
            val readableString = (
                value.portion?.getDisplayableName(true)
                    ?: foodDefinition.defaultPortion?.getDisplayableName(true).orEmpty()
                )
                .replace(" • ", "")
                .replace(Regex("^\\d+x?\\s+"), "")
                .replace(Regex("\\s*\\(\\d+\\s*gram?\\)$"), "")
                .replace(Regex("\\(.*$"), "")
                .trim()
            // Each product keeps its own portion id rather than the meal's selected portion id.
            val portionIdVal = value.portionId
            // Each product is merged by its own definition name, so a product already on the list
            // has the scaled amount added to it.
            val groceryItem = getGroceryItemByName(key.name)
            addOrUpdateGroceryItem(
                groceryItem = groceryItem,
                foodDefinition = key,
                groceryListGuid = groceryList.guid,
                portionAmount = unitAmount,
                remotePortionId = portionIdVal,
                portionName = readableString,
                onSuccess = { itemGuid -> onItemSuccess(itemGuid) },
                onError = { onItemError() },
            )
        }
    }

    /**
     * Inserts a GroceryItem when none exists for the food, then either inserts a new list item or
     * adds the amount onto a matching open one. The matching row is one with the same portion name
     * and id that is not yet completed.
     */
    private suspend fun addOrUpdateGroceryItem(
        groceryItem: GroceryItem?,
        foodDefinition: FoodDefinition,
        groceryListGuid: String,
        portionAmount: Double,
        remotePortionId: Int,
        portionName: String,
        onSuccess: (String?) -> Unit,
        onError: () -> Unit,
    ) {
        // Used only when a new list item row is created; updated rows keep their own unique id.
        val uniqueId = UUID.randomUUID().toString()
        val highestOrder = groceryListRepository.getHighestItemOrder(groceryListGuid)
        // -1 from the repository yields order 0; otherwise the entry is appended after the current
        // highest, so a highest of 4 gives 5.
        val itemOrder = if (highestOrder == -1) 0 else highestOrder + 1
        val maxWordLength = 200
        // The portion name is trimmed to 200 characters both for storage and for matching existing
        // rows, so the comparison at the match step uses the stored form.
        val shortenName = portionName.trimToMaxLength(maxWordLength)

        // Only when an existing list item was updated, its unique id is passed to onSuccess; otherwise null is passed
        var successId: String? = null
        val isSuccess: Boolean
        // No grocery item with this name exists yet, so both the item and its first list entry are
        // created.
        if (groceryItem == null) {
            val newItemGuid = UUID.randomUUID().toString()
            val newGroceryItem = GroceryItem(
                guid = newItemGuid,
                imageId = foodDefinition.image,
                name = foodDefinition.name.trimToMaxLength(maxWordLength),
                timestampEdit = Timestamp.now(),
                false,
                false,
            )
            val newGroceryListItem = GroceryListItem(
                uniqueId = uniqueId,
                groceryListGuid = groceryListGuid,
                itemGuid = newGroceryItem.guid,
                amount = portionAmount,
                portionId = remotePortionId,
                portionName = shortenName,
                isCompleted = false,
                isDeleted = false,
                isDirty = true,
                itemOrder = itemOrder,
                timestampEdit = Timestamp.now(),
            )
            // The item is inserted before the list entry that references its guid.
            val groceryItemResult = groceryItemDataMapper.insert(newGroceryItem)
            val groceryListItemResult = groceryListItemDataMapper.insert(newGroceryListItem)
            // Insert results above 0 count as success; both inserts must succeed.
            isSuccess = groceryItemResult > 0 && groceryListItemResult > 0
        } else {
            // The grocery item exists, so only list entries for this list and item are searched.
            val existingItemsForGroceryItem = groceryListRepository
                .loadGroceryListItemsByItemGuid(groceryListGuid, groceryItem.guid)
            // Completed entries never match, so re-adding a food that was already ticked off
            // creates a fresh open entry instead of reviving the old one.
            val existingListItem = existingItemsForGroceryItem.firstOrNull {
                it.portionName == shortenName && it.portionId == remotePortionId && !it.isCompleted
            }
            // No open entry with the same portion exists, so a separate row is added under the
            // existing item.
            if (existingListItem == null) {
                val newGroceryListItem = GroceryListItem(
                    uniqueId = uniqueId,
                    groceryListGuid = groceryListGuid,
                    itemGuid = groceryItem.guid,
                    amount = portionAmount,
                    portionId = remotePortionId,
                    portionName = shortenName,
                    isCompleted = false,
                    itemOrder = itemOrder,
                    timestampEdit = Timestamp.now(),
                    isDeleted = false,
                    isDirty = true,
                )
                isSuccess = groceryListItemDataMapper.insert(newGroceryListItem) > 0
            } else {
                successId = existingListItem.uniqueId
                // Amounts accumulate. For example, an open entry of 2.0 plus a portionAmount of
                // 1.5 becomes 3.5.
                val newAmount = existingListItem.amount + portionAmount
                val listItemForUpdate = existingListItem.copy(
                    amount = newAmount,
                    portionId = existingListItem.portionId,
                    portionName = shortenName,
                    timestampEdit = Timestamp.now(),
                    isDirty = true,
                )
                onSuccess(existingListItem.itemGuid)
                isSuccess = groceryListItemDataMapper.update(listItemForUpdate) > 0
            }
        }

        // Exactly one of the item callbacks fires here, based on the insert or update result.
        if (isSuccess) {
            onSuccess(successId)
        } else {
            onError()
        }
    }

    /**
     * Adds a list of FoodInstance to the grocery list, creating the list when there is none.
     */
    suspend fun addToGroceriesByInstances(
        foodInstances: List<FoodInstance>,
        selectedPortion: FoodPortion? = null,
        onSuccess: (List<String>) -> Unit = { },
        onError: () -> Unit = { },
    ) {
        // An empty input calls neither callback.
        if (foodInstances.isEmpty()) return

        // Shared with the per-item callbacks. Any single failing entry turns the final result into
        // onError, even though the other entries were already written.
        var isNothingFailed = true
        var groceryListEntrySuccessHint = mutableListOf<String>()
        // Reuses the stored grocery list, or creates and stores a new one before any item is
        // processed.
        val groceryList = groceryListRepository.loadGroceryList() ?: createNewGroceryList()

        // Each instance resolves its definition by local id first and falls back to remote id.
        foodInstances.forEach { item ->
            val foodDefinition = foodDefinitionRepository.getById(item.foodDefinitionId)
                ?: item.foodDefinitionRemoteId?.let { foodDefinitionRepository.getByRemoteId(it) }

            // An instance whose definition cannot be found is skipped without marking a failure.
            if (foodDefinition != null) {
                // Type 0 is handled as a single food and type 1 as a meal expanded into its
                // products.
                when (foodDefinition.type) {
                    // food
                    0 -> {
                        processFoodProduct(
                            item,
                            selectedPortion,
                            foodDefinition = foodDefinition,
                            groceryList = groceryList,
                            onItemSuccess = { itemGuid -> itemGuid?.let { groceryListEntrySuccessHint.add(it) } },
                            onItemError = { isNothingFailed = false },
                        )
                    }

                    // meal
                    1 -> {
                        processMealProduct(
                            item,
                            selectedPortion,
                            foodDefinition,
                            groceryList,
                            onItemSuccess = { itemGuid -> itemGuid?.let { groceryListEntrySuccessHint.add(it) } },
                            onItemError = { isNothingFailed = false },
                        )
                    }

                    else -> {
                        // Any other type counts as a failure for the whole batch.
                        isNothingFailed = false
                    }
                }
            }
        }
        // The collected ids are every non-null id passed to the per-item success callbacks during
        // this call.
        if (isNothingFailed) {
            onSuccess(groceryListEntrySuccessHint)
        } else {
            onError()
        }
    }

    /**
     * Creates and stores a new grocery list.
     */
    suspend fun createNewGroceryList(): GroceryList {
        // The new list gets a random guid and is flagged dirty.
        val newGroceryList = GroceryList(
            guid = UUID.randomUUID().toString(),
            timestampEdit = Timestamp.now(),
            isDeleted = false,
            isDirty = true,
        )
        // The insert result is not checked; the in-memory list is returned either way.
        groceryListDataMapper.insert(newGroceryList)
        return newGroceryList
    }

    /**
     * Builds a display string from an amount and a portion. For example, amount 0.0 with portion
     * id 99 gives "gram / ml", and amount 0.0 with portion id 0 and name "cup" gives "cup".
     */
    fun formatAmountWithPortion(amount: Double, portionId: Int, portionName: String?): String {
        // A zero amount is left out entirely rather than shown as a number.
        val formattedAmount = if (amount == 0.0) "" else amount.formatted()
        // Portion id 0 separates the name with a space; ids other than 0 and 99 prefix it with
        // "x", so the name reads as a multiplier after the amount.
        val formattedName = when (portionId) {
            0 -> portionName?.let { " $it" } ?: ""
            // 99 is the gram / ml portion
            99 -> " gram / ml"
            else -> portionName?.let { "x $it" } ?: ""
        }
        return "$formattedAmount$formattedName".trim()
    }

    /**
     * Fetches the meal products by their url id and stores them in the local database.
     */
    suspend fun saveMissingMealProductsToLocalDB(mealItems: List<FoodInstance>) {
        // Resolves each instance to its local definition and keeps only those with a url id.
        val urlIds = mealItems.mapNotNull { it ->
            val foodDef = foodDefinitionRepository.getFoodDefinitionByInstance(it)
            foodDef?.urlId
        }
        // Duplicates are removed, so three instances sharing two url ids cause two requests. Each
        // response is inserted locally as it arrives.
        urlIds.distinct().forEach {
            val mealProduct = foodDefinitionRequester.findByUrlId(it)
            foodDefinitionDataMapper.insertAll(mealProduct)
        }
    }

    /**
     * Adds a list of FoodBrowserItem to the grocery list, creating the list when there is none.
     */
    suspend fun addToGroceriesByBrowserItems(
        foodBrowserItems: List<FoodBrowserItem?>,
        selectedPortion: FoodPortion? = null,
        onSuccess: (List<String>) -> Unit = { },
        onError: () -> Unit = { },
    ) {
        // An empty input calls neither callback.
        if (foodBrowserItems.isEmpty()) return

        var isNothingFailed = true
        var groceryListEntrySuccessHint = mutableListOf<String>()
        val groceryList = groceryListRepository.loadGroceryList() ?: createNewGroceryList()

        foodBrowserItems.forEach { item ->
            if (item == null) return@forEach

            // Resolution order matches the instance path: local id first, then remote id. Null
            // entries in the list are skipped before this point.
            val foodDefinition = foodDefinitionRepository.getById(item.localFoodDefinitionId)
                ?: item.remoteFoodDefinitionId?.let { foodDefinitionRepository.getByRemoteId(it) }

            // A browser item without a resolvable definition is skipped without marking a failure.
            if (foodDefinition != null) {
                when (foodDefinition.type) {
                    // food
                    0 -> {
                        processFoodProduct(
                            item,
                            selectedPortion,
                            foodDefinition = foodDefinition,
                            groceryList = groceryList,
                            onItemSuccess = { itemGuid -> itemGuid?.let { groceryListEntrySuccessHint.add(it) } },
                            onItemError = { isNothingFailed = false },
                        )
                    }

                    // meal
                    1 -> {
                        processMealProduct(
                            item,
                            selectedPortion,
                            foodDefinition,
                            groceryList,
                            onItemSuccess = { itemGuid -> itemGuid?.let { groceryListEntrySuccessHint.add(it) } },
                            onItemError = { isNothingFailed = false },
                        )
                    }

                    else -> {
                        // Types other than food and meal fail the whole batch, as in
                        // addToGroceriesByInstances.
                        isNothingFailed = false
                    }
                }
            }
        }

        // The result depends on the shared flag, which any food or meal step may have cleared
        // through its onItemError callback.
        if (isNothingFailed) {
            onSuccess(groceryListEntrySuccessHint)
        } else {
            onError()
        }
    }
}
