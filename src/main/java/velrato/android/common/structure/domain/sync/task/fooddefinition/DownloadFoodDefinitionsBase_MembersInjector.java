/*
 * Sets the four @Inject fields of DownloadFoodDefinitionsBase from Providers given at
 * construction. Each injectMembers call requests a value from every provider, so what the fields
 * receive depends on how those providers are bound. The static create method only wraps the
 * constructor, and the matching factory calls injectMembers on each object it builds.
 */
package velrato.android.common.structure.domain.sync.task.fooddefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.structure.domain.db.fooddefinition.operation.InsertFoodDefinitionsIfNewer;

import javax.inject.Provider;

public final class DownloadFoodDefinitionsBase_MembersInjector
    implements MembersInjector<DownloadFoodDefinitionsBase> {
  private final Provider<FoodDefinitionRequester> mFoodDefinitionRequesterProvider;

  private final Provider<FoodDefinitionDataMapper> mFoodDefinitionDataMapperProvider;

  private final Provider<InsertFoodDefinitionsIfNewer> mInsertFoodDefinitionsIfNewerProvider;

  private final Provider<UserDetails> mUserDetailsProvider;

  public DownloadFoodDefinitionsBase_MembersInjector(
      Provider<FoodDefinitionRequester> mFoodDefinitionRequesterProvider,
      Provider<FoodDefinitionDataMapper> mFoodDefinitionDataMapperProvider,
      Provider<InsertFoodDefinitionsIfNewer> mInsertFoodDefinitionsIfNewerProvider,
      Provider<UserDetails> mUserDetailsProvider) {
    // These null checks are Java assert statements and are evaluated only when assertions are
    // enabled at runtime.
    assert mFoodDefinitionRequesterProvider != null;
    this.mFoodDefinitionRequesterProvider = mFoodDefinitionRequesterProvider;
    assert mFoodDefinitionDataMapperProvider != null;
    this.mFoodDefinitionDataMapperProvider = mFoodDefinitionDataMapperProvider;
    assert mInsertFoodDefinitionsIfNewerProvider != null;
    this.mInsertFoodDefinitionsIfNewerProvider = mInsertFoodDefinitionsIfNewerProvider;
    assert mUserDetailsProvider != null;
    this.mUserDetailsProvider = mUserDetailsProvider;
  }

  @Override
  public void injectMembers(DownloadFoodDefinitionsBase instance) {
    // A null target fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is filled on its own from its provider, and the target reads none of them until
    // its call method runs, so their order here does not matter.
    instance.mFoodDefinitionRequester = mFoodDefinitionRequesterProvider.get();
    instance.mFoodDefinitionDataMapper = mFoodDefinitionDataMapperProvider.get();
    instance.mInsertFoodDefinitionsIfNewer = mInsertFoodDefinitionsIfNewerProvider.get();
    instance.mUserDetails = mUserDetailsProvider.get();
  }

  public static MembersInjector<DownloadFoodDefinitionsBase> create(
      Provider<FoodDefinitionRequester> mFoodDefinitionRequesterProvider,
      Provider<FoodDefinitionDataMapper> mFoodDefinitionDataMapperProvider,
      Provider<InsertFoodDefinitionsIfNewer> mInsertFoodDefinitionsIfNewerProvider,
      Provider<UserDetails> mUserDetailsProvider) {
    return new DownloadFoodDefinitionsBase_MembersInjector(
        mFoodDefinitionRequesterProvider,
        mFoodDefinitionDataMapperProvider,
        mInsertFoodDefinitionsIfNewerProvider,
        mUserDetailsProvider);
  }
}
