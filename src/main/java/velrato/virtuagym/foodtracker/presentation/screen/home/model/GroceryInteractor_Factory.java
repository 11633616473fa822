/*
 * Supplies GroceryInteractor objects through constructor injection instead of field injection.
 * get() resolves ten Providers and passes their values, in a fixed order, to newInstance, which
 * calls the ten-argument GroceryInteractor constructor. No fields are written afterwards, so the
 * interactor receives all its dependencies before any of its own code runs. A new interactor is
 * made on each get() call, while the dependencies are whatever the Providers return.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.network.NetworkDetector;
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem.GroceryItemDataMapper;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListDataMapper;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListRepository;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem.GroceryListItemDataMapper;
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDefinitionModel;
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.model.MealModel;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class GroceryInteractor_Factory implements Factory<GroceryInteractor> {
    /**
     * The fields are held alphabetically, which differs from the constructor's parameter order;
     * get() maps between the two by name.
     */
    private Provider<FoodDefinitionDataMapper> foodDefinitionDataMapper;
    private Provider<FoodDefinitionModel> foodDefinitionModel;
    private Provider<FoodDefinitionRepository> foodDefinitionRepository;
    private Provider<FoodDefinitionRequester> foodDefinitionRequester;
    private Provider<GroceryItemDataMapper> groceryItemDataMapper;
    private Provider<GroceryListDataMapper> groceryListDataMapper;
    private Provider<GroceryListItemDataMapper> groceryListItemDataMapper;
    private Provider<GroceryListRepository> groceryListRepository;
    private Provider<MealModel> mealModel;
    private Provider<NetworkDetector> networkDetector;

    /**
     * Storing Providers rather than values defers every lookup to get(), so constructing the
     * factory needs none of the ten dependencies to be ready.
     */
    public GroceryInteractor_Factory(Provider<FoodDefinitionDataMapper> foodDefinitionDataMapper,
            Provider<FoodDefinitionModel> foodDefinitionModel,
            Provider<FoodDefinitionRepository> foodDefinitionRepository,
            Provider<FoodDefinitionRequester> foodDefinitionRequester,
            Provider<GroceryItemDataMapper> groceryItemDataMapper,
            Provider<GroceryListDataMapper> groceryListDataMapper,
            Provider<GroceryListItemDataMapper> groceryListItemDataMapper,
            Provider<GroceryListRepository> groceryListRepository, Provider<MealModel> mealModel,
            Provider<NetworkDetector> networkDetector) {
        this.foodDefinitionDataMapper = foodDefinitionDataMapper;
        this.foodDefinitionModel = foodDefinitionModel;
        this.foodDefinitionRepository = foodDefinitionRepository;
        this.foodDefinitionRequester = foodDefinitionRequester;
        this.groceryItemDataMapper = groceryItemDataMapper;
        this.groceryListDataMapper = groceryListDataMapper;
        this.groceryListItemDataMapper = groceryListItemDataMapper;
        this.groceryListRepository = groceryListRepository;
        this.mealModel = mealModel;
        this.networkDetector = networkDetector;
    }

    @Override // javax.inject.Provider
    public GroceryInteractor get() {
        // Java evaluates arguments left to right, so foodDefinitionRepository is fetched first and
        // networkDetector last. An exception from one Provider stops the remaining lookups, and no
        // interactor is built.
        return newInstance(this.foodDefinitionRepository.get(), this.groceryListRepository.get(), this.groceryListDataMapper.get(), this.groceryItemDataMapper.get(), this.groceryListItemDataMapper.get(), this.foodDefinitionRequester.get(), this.foodDefinitionDataMapper.get(), this.foodDefinitionModel.get(), this.mealModel.get(), this.networkDetector.get());
    }

    /**
     * All ten parameter types differ, so passing arguments in the wrong order fails to compile
     * rather than silently swapping dependencies. Being static, it also lets callers build a
     * GroceryInteractor from ready values without any Providers.
     */
    public static GroceryInteractor newInstance(FoodDefinitionRepository foodDefinitionRepository2, GroceryListRepository groceryListRepository2, GroceryListDataMapper groceryListDataMapper2, GroceryItemDataMapper groceryItemDataMapper2, GroceryListItemDataMapper groceryListItemDataMapper2, FoodDefinitionRequester foodDefinitionRequester2, FoodDefinitionDataMapper foodDefinitionDataMapper2, FoodDefinitionModel foodDefinitionModel2, MealModel mealModel2, NetworkDetector networkDetector2) {
        return new GroceryInteractor(foodDefinitionRepository2, groceryListRepository2, groceryListDataMapper2, groceryItemDataMapper2, groceryListItemDataMapper2, foodDefinitionRequester2, foodDefinitionDataMapper2, foodDefinitionModel2, mealModel2, networkDetector2);
    }
}
