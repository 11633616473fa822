/*
 * Sets the requester, repository and data mapper of a SendDeletedFoodInstances from three
 * providers. Unlike the sync task injectors, it has no supertype injector, because the class only
 * implements an interface and has no injected superclass fields.
 */
package velrato.android.common.structure.domain.sync.task.foodinstance;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.foodinstance.requester.FoodInstanceRequester;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository;

import javax.inject.Provider;

public final class SendDeletedFoodInstances_MembersInjector
    implements MembersInjector<SendDeletedFoodInstances> {
  private final Provider<FoodInstanceRequester> mRequesterProvider;
  private final Provider<FoodInstanceRepository> mRepositoryProvider;
  private final Provider<FoodInstanceDataMapper> mDataMapperProvider;

  public SendDeletedFoodInstances_MembersInjector(
      Provider<FoodInstanceRequester> mRequesterProvider,
      Provider<FoodInstanceRepository> mRepositoryProvider,
      Provider<FoodInstanceDataMapper> mDataMapperProvider) {
    // Asserts only check when Java assertions are enabled; otherwise a null provider passes here
    // and fails at the first injection.
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mRepositoryProvider != null;
    this.mRepositoryProvider = mRepositoryProvider;
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
  }

  @Override
  public void injectMembers(SendDeletedFoodInstances instance) {
    // Null instances are rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, in the order the fields are declared.
    instance.mRequester = mRequesterProvider.get();
    instance.mRepository = mRepositoryProvider.get();
    instance.mDataMapper = mDataMapperProvider.get();
  }

  /**
   * Static creator that mirrors the constructor's arguments.
   */
  public static MembersInjector<SendDeletedFoodInstances> create(
      Provider<FoodInstanceRequester> mRequesterProvider,
      Provider<FoodInstanceRepository> mRepositoryProvider,
      Provider<FoodInstanceDataMapper> mDataMapperProvider) {
    return new SendDeletedFoodInstances_MembersInjector(
        mRequesterProvider, mRepositoryProvider, mDataMapperProvider);
  }
}
