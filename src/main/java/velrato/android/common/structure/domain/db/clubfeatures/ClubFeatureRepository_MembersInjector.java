/*
 * Fills the one injectable field of ClubFeatureRepository, its ClubFeatureMapper, from a provider.
 * Unlike the injectors for the list operations, it has no supertype injector to run first.
 */
package velrato.android.common.structure.domain.db.clubfeatures;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;

import javax.inject.Provider;

public final class ClubFeatureRepository_MembersInjector
    implements MembersInjector<ClubFeatureRepository> {
  private final Provider<ClubFeatureMapper> mClubFeatureMapperProvider;

  public ClubFeatureRepository_MembersInjector(
      Provider<ClubFeatureMapper> mClubFeatureMapperProvider) {
    assert mClubFeatureMapperProvider != null;
    this.mClubFeatureMapperProvider = mClubFeatureMapperProvider;
  }

  @Override
  public void injectMembers(ClubFeatureRepository instance) {
    // A null target is rejected with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once for every instance injected.
    instance.mClubFeatureMapper = mClubFeatureMapperProvider.get();
  }

  public static MembersInjector<ClubFeatureRepository> create(
      Provider<ClubFeatureMapper> mClubFeatureMapperProvider) {
    return new ClubFeatureRepository_MembersInjector(mClubFeatureMapperProvider);
  }
}
