/*
 * Fills the three dependency fields of a FoodInstanceSyncTask that already exists. injectMembers
 * reads each provider once and hands the value to a static setter that writes straight into the
 * task's field. FoodInstanceSyncTask_Factory calls those same setters after it has constructed a
 * task, so both routes set the fields in one order: apiRepository, repository, dataMapper.
 */
package velrato.android.common.domain.sync.task.foodinstance;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.api.foodinstance.repository.FoodInstanceApiRepository;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodInstanceSyncTask_MembersInjector implements MembersInjector<FoodInstanceSyncTask> {
  // Held for the injector's lifetime; every injectMembers call asks them anew, so tasks injected
  // by one injector share values only if the bindings do.
  private final Provider<FoodInstanceApiRepository> apiRepositoryProvider;
  private final Provider<FoodInstanceRepository> repositoryProvider;
  private final Provider<FoodInstanceDataMapper> dataMapperProvider;

  public FoodInstanceSyncTask_MembersInjector(Provider<FoodInstanceApiRepository> apiRepositoryProvider, Provider<FoodInstanceRepository> repositoryProvider, Provider<FoodInstanceDataMapper> dataMapperProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  public static MembersInjector<FoodInstanceSyncTask> create(Provider<FoodInstanceApiRepository> apiRepositoryProvider, Provider<FoodInstanceRepository> repositoryProvider, Provider<FoodInstanceDataMapper> dataMapperProvider) {
    return new FoodInstanceSyncTask_MembersInjector(apiRepositoryProvider, repositoryProvider, dataMapperProvider);
  }

  // Calling this again on the same task overwrites all three fields with the providers' current
  // values.
  @Override
  public void injectMembers(FoodInstanceSyncTask instance) {
    injectApiRepository(instance, apiRepositoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectDataMapper(instance, dataMapperProvider.get());
  }

  // The annotation records the full name of the field this method writes; the plain assignment
  // needs that field to be visible to this package.
  @InjectedFieldSignature("velrato.android.common.domain.sync.task.foodinstance.FoodInstanceSyncTask.apiRepository")
  public static void injectApiRepository(FoodInstanceSyncTask instance, FoodInstanceApiRepository apiRepository) {
    instance.apiRepository = apiRepository;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.foodinstance.FoodInstanceSyncTask.repository")
  public static void injectRepository(FoodInstanceSyncTask instance, FoodInstanceRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("velrato.android.common.domain.sync.task.foodinstance.FoodInstanceSyncTask.dataMapper")
  public static void injectDataMapper(FoodInstanceSyncTask instance, FoodInstanceDataMapper dataMapper) {
    instance.dataMapper = dataMapper;
  }
}
