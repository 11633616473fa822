/*
 * Sets the four dependency fields of a FoodPortionSyncTask, each through its own static method
 * that assigns the field directly. injectMembers reads every stored provider and applies the four
 * methods in order, and FoodPortionSyncTask_Factory calls the same static methods after
 * construction. Two setters write fields whose names differ from the method names, as their
 * annotations record.
 */
package velrato.android.common.domain.sync.task.fooddefinition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.api.foodportion.requester.FoodPortionRequester;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionDataMapper;
import velrato.android.common.domain.db.foodportion.FoodPortionSyncInteractor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FoodPortionSyncTask_MembersInjector implements MembersInjector<FoodPortionSyncTask> {
  @Override
  public void injectMembers(FoodPortionSyncTask instance) {
    // Each provider is called right before its own write, so a failing provider leaves the fields
    // after it unchanged.
    injectInteractor(instance, interactorProvider.get());
    injectRequester(instance, requesterProvider.get());
    injectMapper(instance, mapperProvider.get());
    injectFoodDefinitionRepository(instance, foodDefinitionRepositoryProvider.get());
  }

  private Provider<FoodPortionSyncInteractor> interactorProvider;

  private Provider<FoodPortionRequester> requesterProvider;

  private Provider<FoodPortionDataMapper> mapperProvider;

  private Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider;

  /**
   * Providers are kept unchecked and first called in injectMembers.
   */
  public FoodPortionSyncTask_MembersInjector(Provider<FoodPortionSyncInteractor> interactorProvider,
      Provider<FoodPortionRequester> requesterProvider,
      Provider<FoodPortionDataMapper> mapperProvider,
      Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider) {
    this.interactorProvider = interactorProvider;
    this.requesterProvider = requesterProvider;
    this.mapperProvider = mapperProvider;
    this.foodDefinitionRepositoryProvider = foodDefinitionRepositoryProvider;
  }

  /**
   * Despite the method name, the field written is syncInteractor, as the annotation string
   * records.
   */
  @InjectedFieldSignature("velrato.android.common.domain.sync.task.fooddefinition.FoodPortionSyncTask.syncInteractor")
  public static void injectInteractor(
      FoodPortionSyncTask instance, FoodPortionSyncInteractor syncInteractor) {
    instance.syncInteractor = syncInteractor;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.fooddefinition.FoodPortionSyncTask.requester")
  public static void injectRequester(
      FoodPortionSyncTask instance, FoodPortionRequester requester) {
    instance.requester = requester;
  }

  /**
   * Likewise, injectMapper writes dataMapper, not a field called mapper.
   */
  @InjectedFieldSignature("velrato.android.common.domain.sync.task.fooddefinition.FoodPortionSyncTask.dataMapper")
  public static void injectMapper(
      FoodPortionSyncTask instance, FoodPortionDataMapper dataMapper) {
    instance.dataMapper = dataMapper;
  }

  /**
   * Values are stored as passed, null included; a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("velrato.android.common.domain.sync.task.fooddefinition.FoodPortionSyncTask.foodDefinitionRepository")
  public static void injectFoodDefinitionRepository(
      FoodPortionSyncTask instance,
      FoodDefinitionRepository foodDefinitionRepository) {
    instance.foodDefinitionRepository = foodDefinitionRepository;
  }
}
