/*
 * Fills the four @Inject fields of SendUnSyncedFoodDefinitions from Providers. create and the
 * constructor store one provider per field and assert, when assertions are enabled, that none is
 * null. injectMembers asks every provider for a value on each call, so whether two instances share
 * a requester or repository depends on how the providers are bound.
 */
package velrato.android.common.structure.domain.sync.task.fooddefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.structure.domain.api.image.ImageUploadRequester;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionRepository;

import javax.inject.Provider;

public final class SendUnSyncedFoodDefinitions_MembersInjector
    implements MembersInjector<SendUnSyncedFoodDefinitions> {
  private final Provider<FoodDefinitionRequester> mRequesterProvider;
  private final Provider<ImageUploadRequester> mImageUploadRequesterProvider;
  private final Provider<FoodDefinitionRepository> mRepositoryProvider;
  private final Provider<FoodDefinitionDataMapper> mDataMapperProvider;

  /**
   * The parameter order here (requester, image upload requester, repository, data mapper) must
   * match the order create passes its arguments in; swapping two providers of different types
   * would not compile, but the order is still a contract for callers.
   */
  public SendUnSyncedFoodDefinitions_MembersInjector(
      Provider<FoodDefinitionRequester> mRequesterProvider,
      Provider<ImageUploadRequester> mImageUploadRequesterProvider,
      Provider<FoodDefinitionRepository> mRepositoryProvider,
      Provider<FoodDefinitionDataMapper> mDataMapperProvider) {
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mImageUploadRequesterProvider != null;
    this.mImageUploadRequesterProvider = mImageUploadRequesterProvider;
    assert mRepositoryProvider != null;
    this.mRepositoryProvider = mRepositoryProvider;
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
  }

  @Override
  public void injectMembers(SendUnSyncedFoodDefinitions instance) {
    // A null instance is rejected before any provider is consulted, so no provider's get runs for
    // a call that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is taken from its own provider's get at this moment, not when the injector was
    // created, so values reflect the providers' bindings at injection time.
    instance.mRequester = mRequesterProvider.get();
    instance.mImageUploadRequester = mImageUploadRequesterProvider.get();
    instance.mRepository = mRepositoryProvider.get();
    instance.mDataMapper = mDataMapperProvider.get();
  }

  public static MembersInjector<SendUnSyncedFoodDefinitions> create(
      Provider<FoodDefinitionRequester> mRequesterProvider,
      Provider<ImageUploadRequester> mImageUploadRequesterProvider,
      Provider<FoodDefinitionRepository> mRepositoryProvider,
      Provider<FoodDefinitionDataMapper> mDataMapperProvider) {
    return new SendUnSyncedFoodDefinitions_MembersInjector(
        mRequesterProvider,
        mImageUploadRequesterProvider,
        mRepositoryProvider,
        mDataMapperProvider);
  }
}
