/*
 * Fills the four @Inject fields of SendUnSyncedFoodPortions from Providers. create and the
 * constructor store one provider per field and assert, when assertions are enabled, that none is
 * null. injectMembers asks every provider for a value on each call, so sharing of repositories,
 * requester or data mapper between instances depends on how the providers are bound.
 */
package velrato.android.common.structure.domain.sync.task.fooddefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.foodportion.requester.FoodPortionRequester;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionDataMapper;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository;

import javax.inject.Provider;

public final class SendUnSyncedFoodPortions_MembersInjector
    implements MembersInjector<SendUnSyncedFoodPortions> {
  private final Provider<FoodPortionRepository> mRepositoryProvider;
  private final Provider<FoodPortionRequester> mRequesterProvider;
  private final Provider<FoodPortionDataMapper> mDataMapperProvider;
  private final Provider<FoodDefinitionRepository> mFoodDefinitionRepositoryProvider;

  /**
   * The parameter order here (portion repository, requester, data mapper, definition repository)
   * must match the order create passes its arguments in, since callers rely on it.
   */
  public SendUnSyncedFoodPortions_MembersInjector(
      Provider<FoodPortionRepository> mRepositoryProvider,
      Provider<FoodPortionRequester> mRequesterProvider,
      Provider<FoodPortionDataMapper> mDataMapperProvider,
      Provider<FoodDefinitionRepository> mFoodDefinitionRepositoryProvider) {
    assert mRepositoryProvider != null;
    this.mRepositoryProvider = mRepositoryProvider;
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
    assert mFoodDefinitionRepositoryProvider != null;
    this.mFoodDefinitionRepositoryProvider = mFoodDefinitionRepositoryProvider;
  }

  @Override
  public void injectMembers(SendUnSyncedFoodPortions instance) {
    // A null instance is rejected before any provider is consulted, so no provider's get runs for
    // a call that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is read from its own provider's get at this moment, not when the injector was
    // built.
    instance.mRepository = mRepositoryProvider.get();
    instance.mRequester = mRequesterProvider.get();
    instance.mDataMapper = mDataMapperProvider.get();
    instance.mFoodDefinitionRepository = mFoodDefinitionRepositoryProvider.get();
  }

  public static MembersInjector<SendUnSyncedFoodPortions> create(
      Provider<FoodPortionRepository> mRepositoryProvider,
      Provider<FoodPortionRequester> mRequesterProvider,
      Provider<FoodPortionDataMapper> mDataMapperProvider,
      Provider<FoodDefinitionRepository> mFoodDefinitionRepositoryProvider) {
    return new SendUnSyncedFoodPortions_MembersInjector(
        mRepositoryProvider,
        mRequesterProvider,
        mDataMapperProvider,
        mFoodDefinitionRepositoryProvider);
  }
}
