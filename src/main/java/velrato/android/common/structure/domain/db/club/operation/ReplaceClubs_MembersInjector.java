/*
 * Fills the injectable fields of a ReplaceClubs instance. It first fills the fields declared on
 * AsyncDatabaseListTransaction through the supertype injector, and then sets mClubMapper from its
 * provider. create is a static shortcut for the constructor.
 */
package velrato.android.common.structure.domain.db.club.operation;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.ClubMapper;

import javax.inject.Provider;

public final class ReplaceClubs_MembersInjector implements MembersInjector<ReplaceClubs> {
  private final MembersInjector<AsyncDatabaseListTransaction<Club>> supertypeInjector;
  private final Provider<ClubMapper> mClubMapperProvider;

  public ReplaceClubs_MembersInjector(
      MembersInjector<AsyncDatabaseListTransaction<Club>> supertypeInjector,
      Provider<ClubMapper> mClubMapperProvider) {
    // These checks only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mClubMapperProvider != null;
    this.mClubMapperProvider = mClubMapperProvider;
  }

  @Override
  public void injectMembers(ReplaceClubs instance) {
    // A null target is rejected with a NullPointerException before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before the subclass field, and the provider is asked once for
    // every instance injected.
    supertypeInjector.injectMembers(instance);
    instance.mClubMapper = mClubMapperProvider.get();
  }

  public static MembersInjector<ReplaceClubs> create(
      MembersInjector<AsyncDatabaseListTransaction<Club>> supertypeInjector,
      Provider<ClubMapper> mClubMapperProvider) {
    return new ReplaceClubs_MembersInjector(supertypeInjector, mClubMapperProvider);
  }
}
