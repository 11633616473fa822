/*
 * Builds DownloadClubs objects from five providers: a club requester, three data mappers and the
 * user details. The constructor and the static create method only store the providers. get
 * constructs the object through newInstance and then hands each provider's value to the matching
 * DownloadClubs_MembersInjector setter. The dependencies therefore appear only after construction.
 * Every get call queries all five providers again.
 */
package velrato.android.common.domain.sync.task.club;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.club.IClubRequester;
import velrato.android.common.structure.domain.db.club.ClubDataMapper;
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureDataMapper;
import velrato.android.common.domain.db.clubsubscribedcontent.ClubSubscribedContentDataMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadClubs_Factory implements Factory<DownloadClubs> {
  /**
   * The requester provider is kept for get and queried once per built object.
   */
  private Provider<IClubRequester> clubRequesterProvider;

  private Provider<ClubDataMapper> clubDataMapperProvider;

  private Provider<ClubFeatureDataMapper> clubFeatureDataMapperProvider;

  private Provider<ClubSubscribedContentDataMapper> clubSubscribedContentDataMapperProvider;

  private Provider<UserDetails> userDetailsProvider;

  public DownloadClubs_Factory(Provider<IClubRequester> clubRequesterProvider,
      Provider<ClubDataMapper> clubDataMapperProvider,
      Provider<ClubFeatureDataMapper> clubFeatureDataMapperProvider,
      Provider<ClubSubscribedContentDataMapper> clubSubscribedContentDataMapperProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.clubRequesterProvider = clubRequesterProvider;
    this.clubDataMapperProvider = clubDataMapperProvider;
    this.clubFeatureDataMapperProvider = clubFeatureDataMapperProvider;
    this.clubSubscribedContentDataMapperProvider = clubSubscribedContentDataMapperProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * This is identical to the constructor and gives callers a static way to create the factory.
   */
  public static DownloadClubs_Factory create(Provider<IClubRequester> clubRequesterProvider,
      Provider<ClubDataMapper> clubDataMapperProvider,
      Provider<ClubFeatureDataMapper> clubFeatureDataMapperProvider,
      Provider<ClubSubscribedContentDataMapper> clubSubscribedContentDataMapperProvider,
      Provider<UserDetails> userDetailsProvider) {
    return new DownloadClubs_Factory(clubRequesterProvider, clubDataMapperProvider,
        clubFeatureDataMapperProvider, clubSubscribedContentDataMapperProvider, userDetailsProvider);
  }

  @Override
  public DownloadClubs get() {
    // The constructor runs before any dependency is set, so at that point the object has no
    // requester, mappers or user details from this factory.
    DownloadClubs instance = newInstance();
    // The requester is set first, but the setters write separate fields, so this order has no
    // effect on the result.
    DownloadClubs_MembersInjector.injectClubRequester(instance, clubRequesterProvider.get());
    DownloadClubs_MembersInjector.injectClubDataMapper(instance, clubDataMapperProvider.get());
    DownloadClubs_MembersInjector.injectClubFeatureDataMapper(instance, clubFeatureDataMapperProvider.get());
    DownloadClubs_MembersInjector.injectClubSubscribedContentDataMapper(instance, clubSubscribedContentDataMapperProvider.get());
    // After this line the object holds all five values and is returned to the caller.
    DownloadClubs_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  public static DownloadClubs newInstance() {
    return new DownloadClubs();
  }
}
