/*
 * Completes a ClubDataMapper for Dagger. It runs the DataMapper supertype injector, then sets the
 * JSON model mapper and the club prefs mapper from their providers. The static create method only
 * wraps the three collaborators.
 */
package velrato.android.common.structure.domain.db.club;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.domain.model.club.ClubJsonModelMapper;
import velrato.android.common.structure.domain.prefs.IClubPrefsDataMapper;

import javax.inject.Provider;

public final class ClubDataMapper_MembersInjector implements MembersInjector<ClubDataMapper> {
  /**
   * Injects fields declared on DataMapper and runs before the two subclass fields are set.
   */
  private final MembersInjector<DataMapper> supertypeInjector;

  private final Provider<ClubJsonModelMapper> mClubJsonModelMapperProvider;

  private final Provider<IClubPrefsDataMapper> mClubPrefsDataMapperProvider;

  public ClubDataMapper_MembersInjector(
      MembersInjector<DataMapper> supertypeInjector, 
      Provider<ClubJsonModelMapper> mClubJsonModelMapperProvider, 
      Provider<IClubPrefsDataMapper> mClubPrefsDataMapperProvider) {
    // Each collaborator is required. With assertions enabled, a null one fails here rather than
    // during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mClubJsonModelMapperProvider != null;
    this.mClubJsonModelMapperProvider = mClubJsonModelMapperProvider;
    assert mClubPrefsDataMapperProvider != null;
    this.mClubPrefsDataMapperProvider = mClubPrefsDataMapperProvider;
  }

  @Override
  public void injectMembers(ClubDataMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first, so base-class fields are ready before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.mClubJsonModelMapper = mClubJsonModelMapperProvider.get();
    // Each injection asks both providers again. Whether the returned objects are shared depends on
    // their bindings.
    instance.mClubPrefsDataMapper = mClubPrefsDataMapperProvider.get();
  }

  public static MembersInjector<ClubDataMapper> create(
      MembersInjector<DataMapper> supertypeInjector, 
      Provider<ClubJsonModelMapper> mClubJsonModelMapperProvider, 
      Provider<IClubPrefsDataMapper> mClubPrefsDataMapperProvider) {
    return new ClubDataMapper_MembersInjector(supertypeInjector, mClubJsonModelMapperProvider, mClubPrefsDataMapperProvider);
  }
}
