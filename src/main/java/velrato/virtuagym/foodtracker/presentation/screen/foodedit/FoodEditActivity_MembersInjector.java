/*
 * Sets the twelve dependency fields of FoodEditActivity, each through its own static setter that
 * assigns the given value straight to the field. An Android activity is instantiated by the
 * framework, not by a factory, so its dependencies can only arrive through setters like these
 * after the object exists. Code in the activity cannot use them before that. The setters have no
 * order among themselves: each writes one field and reads no other.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodedit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.api.imagesearch.ImageSearchRequester;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository;
import velrato.android.common.domain.model.fooddefinition.factory.FoodDefinitionFactory;
import velrato.android.common.domain.model.foodportion.factory.FoodPortionFactory;
import velrato.android.common.domain.sync.worker.SyncWorkerManager;
import velrato.android.common.presentation.image.loader.ImageLoader;
import velrato.android.common.presentation.navigation.ExternalActionHandler;
import velrato.android.common.presentation.permission.PermissionRequester;
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDefinitionModel;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodImageInteractor;

@DaggerGenerated
@QualifierMetadata
public final class FoodEditActivity_MembersInjector implements MembersInjector<FoodEditActivity> {
  @Override
  public void injectMembers(FoodEditActivity instance) {
  }

  /**
   * Every setter takes the target activity first and the value second, and writes without a null
   * check, so passing null leaves that field null.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity.imageLoader")
  public static void setImageLoader(FoodEditActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity.syncWorkerManager")
  public static void setSyncWorkerManager(FoodEditActivity instance,
      SyncWorkerManager syncWorkerManager) {
    instance.syncWorkerManager = syncWorkerManager;
  }

  /**
   * The signature string must match the field name in FoodEditActivity exactly, and the setter
   * name follows it, so keep the string, the setter and the assignment in step when renaming.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity.foodDefinitionFactory")
  public static void setFoodDefinitionFactory(FoodEditActivity instance,
      FoodDefinitionFactory foodDefinitionFactory) {
    instance.foodDefinitionFactory = foodDefinitionFactory;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity.foodDefinitionRepository")
  public static void setFoodDefinitionRepository(FoodEditActivity instance,
      FoodDefinitionRepository foodDefinitionRepository) {
    // FoodDefinitionRepository and FoodPortionRepository arrive through separate setters, so the
    // activity may hold one without the other if only some setters have been called.
    instance.foodDefinitionRepository = foodDefinitionRepository;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity.foodDefinitionModel")
  public static void setFoodDefinitionModel(FoodEditActivity instance,
      FoodDefinitionModel foodDefinitionModel) {
    instance.foodDefinitionModel = foodDefinitionModel;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity.foodImageInteractor")
  public static void setFoodImageInteractor(FoodEditActivity instance,
      FoodImageInteractor foodImageInteractor) {
    instance.foodImageInteractor = foodImageInteractor;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity.foodDefinitionDataMapper")
  public static void setFoodDefinitionDataMapper(FoodEditActivity instance,
      FoodDefinitionDataMapper foodDefinitionDataMapper) {
    instance.foodDefinitionDataMapper = foodDefinitionDataMapper;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity.externalActionHandler")
  public static void setExternalActionHandler(FoodEditActivity instance,
      ExternalActionHandler externalActionHandler) {
    // Direct field writes from this class compile only while FoodEditActivity keeps these fields
    // non-private and stays in the foodedit package.
    instance.externalActionHandler = externalActionHandler;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity.imageSearchRequester")
  public static void setImageSearchRequester(FoodEditActivity instance,
      ImageSearchRequester imageSearchRequester) {
    instance.imageSearchRequester = imageSearchRequester;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity.foodPortionRepository")
  public static void setFoodPortionRepository(FoodEditActivity instance,
      FoodPortionRepository foodPortionRepository) {
    instance.foodPortionRepository = foodPortionRepository;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity.foodPortionFactory")
  public static void setFoodPortionFactory(FoodEditActivity instance,
      FoodPortionFactory foodPortionFactory) {
    instance.foodPortionFactory = foodPortionFactory;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity.permissionRequester")
  public static void setPermissionRequester(FoodEditActivity instance,
      PermissionRequester permissionRequester) {
    // Nothing in this class checks that all twelve setters have been called, so an activity may
    // run with any of these fields still null.
    instance.permissionRequester = permissionRequester;
  }
}
