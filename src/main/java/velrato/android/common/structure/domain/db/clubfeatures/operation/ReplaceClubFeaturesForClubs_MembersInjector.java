/*
 * Sets the injectable fields of a ReplaceClubFeaturesForClubs instance. The supertype injector
 * fills whatever AsyncDatabaseListTransaction declares, and then the ClubFeatureMapper provider
 * fills mClubFeatureMapper, so both levels are set by a single injectMembers call.
 */
package velrato.android.common.structure.domain.db.clubfeatures.operation;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;

import javax.inject.Provider;

public final class ReplaceClubFeaturesForClubs_MembersInjector
    implements MembersInjector<ReplaceClubFeaturesForClubs> {
  private final MembersInjector<AsyncDatabaseListTransaction<Club>> supertypeInjector;
  private final Provider<ClubFeatureMapper> mClubFeatureMapperProvider;

  public ReplaceClubFeaturesForClubs_MembersInjector(
      MembersInjector<AsyncDatabaseListTransaction<Club>> supertypeInjector,
      Provider<ClubFeatureMapper> mClubFeatureMapperProvider) {
    // Both null checks are assertions, so they only take effect when the JVM runs with assertions
    // enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mClubFeatureMapperProvider != null;
    this.mClubFeatureMapperProvider = mClubFeatureMapperProvider;
  }

  @Override
  public void injectMembers(ReplaceClubFeaturesForClubs instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass step comes first, and a null instance has already been rejected with a
    // NullPointerException, so neither step receives null.
    supertypeInjector.injectMembers(instance);
    instance.mClubFeatureMapper = mClubFeatureMapperProvider.get();
  }

  /**
   * Equivalent to calling the constructor with the same two arguments.
   */
  public static MembersInjector<ReplaceClubFeaturesForClubs> create(
      MembersInjector<AsyncDatabaseListTransaction<Club>> supertypeInjector,
      Provider<ClubFeatureMapper> mClubFeatureMapperProvider) {
    return new ReplaceClubFeaturesForClubs_MembersInjector(
        supertypeInjector, mClubFeatureMapperProvider);
  }
}
