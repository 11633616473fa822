/*
 * Fills the injected fields of a ClubRequester. It first applies the ApiRequester injector for the
 * inherited fields, then sets the response parser and the club mapper from their providers. The
 * factory calls injectMembers right after construction, so a requester obtained from the factory
 * has both its base and its own dependencies in place.
 */
package velrato.android.common.structure.domain.api.club.requester;

import dagger.MembersInjector;

import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.domain.api.club.response.ClubV0ApiResponseParser;
import velrato.android.common.structure.domain.model.club.ClubMapper;

import javax.inject.Provider;

public final class ClubRequester_MembersInjector implements MembersInjector<ClubRequester> {
  private final MembersInjector<ApiRequester> supertypeInjector;
  private final Provider<ClubV0ApiResponseParser> mApiResponseParserProvider;
  private final Provider<ClubMapper> mClubMapperProvider;

  public ClubRequester_MembersInjector(
      MembersInjector<ApiRequester> supertypeInjector,
      Provider<ClubV0ApiResponseParser> mApiResponseParserProvider,
      Provider<ClubMapper> mClubMapperProvider) {
    // These asserts check only when assertions are enabled. With them off, a null argument is
    // stored and fails on the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mApiResponseParserProvider != null;
    this.mApiResponseParserProvider = mApiResponseParserProvider;
    assert mClubMapperProvider != null;
    this.mClubMapperProvider = mClubMapperProvider;
  }

  @Override
  public void injectMembers(ClubRequester instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected first, so the base requester's dependencies are set along with
    // the parser and mapper.
    supertypeInjector.injectMembers(instance);
    instance.mApiResponseParser = mApiResponseParserProvider.get();
    instance.mClubMapper = mClubMapperProvider.get();
  }

  public static MembersInjector<ClubRequester> create(
      MembersInjector<ApiRequester> supertypeInjector,
      Provider<ClubV0ApiResponseParser> mApiResponseParserProvider,
      Provider<ClubMapper> mClubMapperProvider) {
    return new ClubRequester_MembersInjector(
        supertypeInjector, mApiResponseParserProvider, mClubMapperProvider);
  }
}
