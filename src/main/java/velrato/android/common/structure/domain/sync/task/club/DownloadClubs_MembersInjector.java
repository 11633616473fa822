/*
 * Sets the club requester and the two data mappers on a DownloadClubs from providers.
 * DownloadClubs reads these fields when it runs, so injection must happen before it is used as an
 * OnSubscribe.
 */
package velrato.android.common.structure.domain.sync.task.club;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.club.requester.IClubRequester;
import velrato.android.common.structure.domain.db.club.ClubDataMapper;
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureDataMapper;

import javax.inject.Provider;

public final class DownloadClubs_MembersInjector implements MembersInjector<DownloadClubs> {
  private final Provider<IClubRequester> mClubRequesterProvider;
  private final Provider<ClubDataMapper> mClubDataMapperProvider;
  private final Provider<ClubFeatureDataMapper> mClubFeatureDataMapperProvider;
  
  public DownloadClubs_MembersInjector(Provider<IClubRequester> mClubRequesterProvider, Provider<ClubDataMapper> mClubDataMapperProvider, Provider<ClubFeatureDataMapper> mClubFeatureDataMapperProvider) {  
    // These checks run only when assertions are enabled; with them off, a null provider fails
    // later in injectMembers.
    assert mClubRequesterProvider != null;
    this.mClubRequesterProvider = mClubRequesterProvider;
    assert mClubDataMapperProvider != null;
    this.mClubDataMapperProvider = mClubDataMapperProvider;
    assert mClubFeatureDataMapperProvider != null;
    this.mClubFeatureDataMapperProvider = mClubFeatureDataMapperProvider;
  }

  @Override
  public void injectMembers(DownloadClubs instance) {  
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked again on every call, so sharing between instances depends on the
    // providers.
    instance.mClubRequester = mClubRequesterProvider.get();
    instance.mClubDataMapper = mClubDataMapperProvider.get();
    instance.mClubFeatureDataMapper = mClubFeatureDataMapperProvider.get();
  }

  /**
   * Static factory with the same effect as the constructor, taking the three providers in the same
   * order.
   */
  public static MembersInjector<DownloadClubs> create(Provider<IClubRequester> mClubRequesterProvider, Provider<ClubDataMapper> mClubDataMapperProvider, Provider<ClubFeatureDataMapper> mClubFeatureDataMapperProvider) {
    return new DownloadClubs_MembersInjector(mClubRequesterProvider, mClubDataMapperProvider, mClubFeatureDataMapperProvider);
  }
}
