/*
 * Fills the three dependency fields of a SendUnsyncedFoodInstances object from stored providers.
 * The constructor or the static create method captures one provider each for the food instance
 * requester, data mapper and repository. injectMembers then asks each provider for a value and
 * writes it into the matching field of the target. No state is kept between calls except the
 * providers, so each injection receives whatever instance each provider hands out at that moment.
 */
package velrato.android.common.structure.domain.sync.task.foodinstance;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.foodinstance.requester.FoodInstanceRequester;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository;

import javax.inject.Provider;

public final class SendUnsyncedFoodInstances_MembersInjector implements MembersInjector<SendUnsyncedFoodInstances> {
  private final Provider<FoodInstanceRequester> mRequesterProvider;
  private final Provider<FoodInstanceDataMapper> mDataMapperProvider;
  private final Provider<FoodInstanceRepository> mRepositoryProvider;

  public SendUnsyncedFoodInstances_MembersInjector(
      Provider<FoodInstanceRequester> mRequesterProvider,
      Provider<FoodInstanceDataMapper> mDataMapperProvider,
      Provider<FoodInstanceRepository> mRepositoryProvider) {  
    // These assert checks reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider shows up later as a NullPointerException inside injectMembers.
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
    assert mRepositoryProvider != null;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public void injectMembers(SendUnsyncedFoodInstances instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRequester = mRequesterProvider.get();
    instance.mDataMapper = mDataMapperProvider.get();
    instance.mRepository = mRepositoryProvider.get();
  }

  public static MembersInjector<SendUnsyncedFoodInstances> create(
      Provider<FoodInstanceRequester> mRequesterProvider,
      Provider<FoodInstanceDataMapper> mDataMapperProvider,
      Provider<FoodInstanceRepository> mRepositoryProvider) {  
    return new SendUnsyncedFoodInstances_MembersInjector(mRequesterProvider, mDataMapperProvider, mRepositoryProvider);
  }
}
