/*
 * Sets the two injectable fields of DownloadClubs from their providers. There is no supertype
 * injector, since DownloadClubs only implements an interface. The constructor keeps both
 * providers, and create() forwards to it.
 */
package velrato.virtuagym.foodtracker.structure.domain.sync.task.club;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.club.requester.ClubRequester;
import velrato.android.common.structure.domain.db.club.ClubDataMapper;

import javax.inject.Provider;

public final class DownloadClubs_MembersInjector implements MembersInjector<DownloadClubs> {
  private final Provider<ClubRequester> mClubRequesterProvider;
  private final Provider<ClubDataMapper> mClubDataMapperProvider;

  public DownloadClubs_MembersInjector(Provider<ClubRequester> mClubRequesterProvider, Provider<ClubDataMapper> mClubDataMapperProvider) {  
    // These asserts check only when JVM assertions are enabled; with them off, a null provider
    // surfaces as a NullPointerException inside injectMembers.
    assert mClubRequesterProvider != null;
    this.mClubRequesterProvider = mClubRequesterProvider;
    assert mClubDataMapperProvider != null;
    this.mClubDataMapperProvider = mClubDataMapperProvider;
  }

  @Override
  public void injectMembers(DownloadClubs instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried per injection, so two DownloadClubs share a requester or mapper
    // only if the provider returns the same object.
    instance.mClubRequester = mClubRequesterProvider.get();
    instance.mClubDataMapper = mClubDataMapperProvider.get();
  }

  public static MembersInjector<DownloadClubs> create(Provider<ClubRequester> mClubRequesterProvider, Provider<ClubDataMapper> mClubDataMapperProvider) {  
    return new DownloadClubs_MembersInjector(mClubRequesterProvider, mClubDataMapperProvider);
  }
}
