/*
 * Assigns MealModel's five injected fields, one static setter per field, each writing its argument
 * straight into the instance. MealModel_Factory.get() calls all five right after construction. The
 * setters touch the fields directly, so those fields must not be private, and a null argument
 * leaves its field null with no check here.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemMapper;

@DaggerGenerated
@QualifierMetadata
public final class MealModel_MembersInjector implements MembersInjector<MealModel> {
  @Override
  public void injectMembers(MealModel instance) {
  }

  /**
   * The annotation string names the exact MealModel field the setter below writes, so renaming
   * that field means changing the string and the assignment together.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.model.MealModel.foodInstanceMapper")
  public static void setFoodInstanceMapper(MealModel instance,
      FoodInstanceMapper foodInstanceMapper) {
    instance.foodInstanceMapper = foodInstanceMapper;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.model.MealModel.foodDefinitionDataMapper")
  public static void setFoodDefinitionDataMapper(MealModel instance,
      FoodDefinitionDataMapper foodDefinitionDataMapper) {
    // Calling a setter again replaces the earlier value; only the last assignment is kept.
    instance.foodDefinitionDataMapper = foodDefinitionDataMapper;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.model.MealModel.foodDefinitionRequester")
  public static void setFoodDefinitionRequester(MealModel instance,
      FoodDefinitionRequester foodDefinitionRequester) {
    instance.foodDefinitionRequester = foodDefinitionRequester;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.model.MealModel.foodDefinitionRepository")
  public static void setFoodDefinitionRepository(MealModel instance,
      FoodDefinitionRepository foodDefinitionRepository) {
    // The same FoodDefinitionRepository type is also set on FoodEditActivity and
    // FoodBrowserInteractor; each target receives whatever its own caller passes.
    instance.foodDefinitionRepository = foodDefinitionRepository;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.model.MealModel.foodBrowserItemMapper")
  public static void setFoodBrowserItemMapper(MealModel instance,
      FoodBrowserItemMapper foodBrowserItemMapper) {
    instance.foodBrowserItemMapper = foodBrowserItemMapper;
  }
}
