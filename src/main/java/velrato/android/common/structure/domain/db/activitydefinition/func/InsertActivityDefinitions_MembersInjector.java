/*
 * Fills the mDataMapper field of an already constructed InsertActivityDefinitions from a Provider.
 * The factory calls it right after construction.
 */
package velrato.android.common.structure.domain.db.activitydefinition.func;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionDataMapper;

import javax.inject.Provider;

public final class InsertActivityDefinitions_MembersInjector
    implements MembersInjector<InsertActivityDefinitions> {
  private final Provider<ActivityDefinitionDataMapper> mDataMapperProvider;

  public InsertActivityDefinitions_MembersInjector(
      Provider<ActivityDefinitionDataMapper> mDataMapperProvider) {
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
  }

  @Override
  public void injectMembers(InsertActivityDefinitions instance) {
    // A null instance is rejected up front with a clear message, rather than failing on the field
    // assignment below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so instances share one mapper only if that
    // provider returns the same object.
    instance.mDataMapper = mDataMapperProvider.get();
  }

  public static MembersInjector<InsertActivityDefinitions> create(
      Provider<ActivityDefinitionDataMapper> mDataMapperProvider) {
    return new InsertActivityDefinitions_MembersInjector(mDataMapperProvider);
  }
}
