/*
 * Sets the ClubMapper field of a ClubRepository from its provider for Dagger. It has no supertype
 * step, because ClubRepository declares no superclass.
 */
package velrato.android.common.structure.domain.db.club;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.model.club.ClubMapper;

import javax.inject.Provider;

public final class ClubRepository_MembersInjector implements MembersInjector<ClubRepository> {
  private final Provider<ClubMapper> mClubMapperProvider;

  public ClubRepository_MembersInjector(Provider<ClubMapper> mClubMapperProvider) {
    assert mClubMapperProvider != null;
    this.mClubMapperProvider = mClubMapperProvider;
  }

  @Override
  public void injectMembers(ClubRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider once per injection, so each repository holds whatever the provider
    // returns at that moment.
    instance.mClubMapper = mClubMapperProvider.get();
  }

  public static MembersInjector<ClubRepository> create(Provider<ClubMapper> mClubMapperProvider) {
    return new ClubRepository_MembersInjector(mClubMapperProvider);
  }
}
