/*
 * Fills the four @Inject fields of a DownloadFoodInstances instance from Dagger providers. The
 * constructor keeps one provider per field. Those providers are checked for null only by asserts,
 * which run only when assertions are enabled. injectMembers then asks each provider for a value
 * and writes it directly into the package-visible field, so this class has to live in the task's
 * package.
 */
package velrato.android.common.structure.domain.sync.task.foodinstance;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.foodinstance.requester.FoodInstanceRequester;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository;

import javax.inject.Provider;

public final class DownloadFoodInstances_MembersInjector
    implements MembersInjector<DownloadFoodInstances> {
  private final Provider<FoodInstanceRequester> mRequesterProvider;
  private final Provider<FoodInstanceDataMapper> mDataMapperProvider;
  private final Provider<FoodInstanceRepository> mRepositoryProvider;
  private final Provider<FoodDefinitionRepository> mFoodDefinitionRepositoryProvider;

  public DownloadFoodInstances_MembersInjector(
      Provider<FoodInstanceRequester> mRequesterProvider, 
      Provider<FoodInstanceDataMapper> mDataMapperProvider, 
      Provider<FoodInstanceRepository> mRepositoryProvider, 
      Provider<FoodDefinitionRepository> mFoodDefinitionRepositoryProvider) {  
    // With assertions disabled, a null provider is stored as is and only fails when injectMembers
    // calls get on it.
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
    assert mRepositoryProvider != null;
    this.mRepositoryProvider = mRepositoryProvider;
    assert mFoodDefinitionRepositoryProvider != null;
    this.mFoodDefinitionRepositoryProvider = mFoodDefinitionRepositoryProvider;
  }

  @Override
  public void injectMembers(DownloadFoodInstances instance) {  
    // A null instance fails immediately with a descriptive message, rather than failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection. Whether instances share a requester, mapper or
    // repository depends on how that provider is scoped.
    instance.mRequester = mRequesterProvider.get();
    instance.mDataMapper = mDataMapperProvider.get();
    instance.mRepository = mRepositoryProvider.get();
    instance.mFoodDefinitionRepository = mFoodDefinitionRepositoryProvider.get();
  }

  /**
   * Static entry point for building the injector. It does the same as the constructor.
   */
  public static MembersInjector<DownloadFoodInstances> create(
      Provider<FoodInstanceRequester> mRequesterProvider, 
      Provider<FoodInstanceDataMapper> mDataMapperProvider, 
      Provider<FoodInstanceRepository> mRepositoryProvider, 
      Provider<FoodDefinitionRepository> mFoodDefinitionRepositoryProvider) {  
      return new DownloadFoodInstances_MembersInjector(mRequesterProvider, mDataMapperProvider, mRepositoryProvider, mFoodDefinitionRepositoryProvider);
  }
}
