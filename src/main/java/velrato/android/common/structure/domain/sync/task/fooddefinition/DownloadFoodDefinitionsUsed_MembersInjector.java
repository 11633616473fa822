/*
 * Fills the two @Inject fields of DownloadFoodDefinitionsUsed, the requester and the insert
 * operation, from Providers passed to the constructor or to create. Each injectMembers call asks
 * both providers for a value and assigns the values straight to the package-visible fields. The
 * matching factory runs this right after constructing an object.
 */
package velrato.android.common.structure.domain.sync.task.fooddefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.structure.domain.db.fooddefinition.operation.InsertFoodDefinitionsIfNewer;

import javax.inject.Provider;

public final class DownloadFoodDefinitionsUsed_MembersInjector
    implements MembersInjector<DownloadFoodDefinitionsUsed> {
  private final Provider<FoodDefinitionRequester> mFoodDefinitionRequesterProvider;

  private final Provider<InsertFoodDefinitionsIfNewer> mInsertFoodDefinitionsIfNewerProvider;

  public DownloadFoodDefinitionsUsed_MembersInjector(
      Provider<FoodDefinitionRequester> mFoodDefinitionRequesterProvider,
      Provider<InsertFoodDefinitionsIfNewer> mInsertFoodDefinitionsIfNewerProvider) {
    // These are Java assert statements, so the null checks run only when assertions are enabled.
    assert mFoodDefinitionRequesterProvider != null;
    this.mFoodDefinitionRequesterProvider = mFoodDefinitionRequesterProvider;
    assert mInsertFoodDefinitionsIfNewerProvider != null;
    this.mInsertFoodDefinitionsIfNewerProvider = mInsertFoodDefinitionsIfNewerProvider;
  }

  @Override
  public void injectMembers(DownloadFoodDefinitionsUsed instance) {
    // A null target is refused with a NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFoodDefinitionRequester = mFoodDefinitionRequesterProvider.get();
    instance.mInsertFoodDefinitionsIfNewer = mInsertFoodDefinitionsIfNewerProvider.get();
  }

  public static MembersInjector<DownloadFoodDefinitionsUsed> create(
      Provider<FoodDefinitionRequester> mFoodDefinitionRequesterProvider,
      Provider<InsertFoodDefinitionsIfNewer> mInsertFoodDefinitionsIfNewerProvider) {
    return new DownloadFoodDefinitionsUsed_MembersInjector(
        mFoodDefinitionRequesterProvider, mInsertFoodDefinitionsIfNewerProvider);
  }
}
