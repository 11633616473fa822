/*
 * Fills the injected fields of a ClubAppSettingsRequester. The ApiRequester fields are filled
 * first by the supertype injector, and then the mapper and the parser are taken from their
 * providers.
 */
package velrato.android.common.structure.domain.api.clubsettings.requester;

import dagger.MembersInjector;

import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.domain.api.clubsettings.response.ClubAppSettingsApiResponseParser;
import velrato.android.common.structure.domain.model.club.appsettings.ClubAppSettingsMapper;

import javax.inject.Provider;

public final class ClubAppSettingsRequester_MembersInjector implements MembersInjector<ClubAppSettingsRequester> {
  private final MembersInjector<ApiRequester> supertypeInjector;
  private final Provider<ClubAppSettingsMapper> mMapperProvider;
  private final Provider<ClubAppSettingsApiResponseParser> mApiResponseParserProvider;
  
  /**
   * Each argument is checked for null only when Java assertions are enabled.
   */
  public ClubAppSettingsRequester_MembersInjector(MembersInjector<ApiRequester> supertypeInjector, Provider<ClubAppSettingsMapper> mMapperProvider, Provider<ClubAppSettingsApiResponseParser> mApiResponseParserProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
    assert mApiResponseParserProvider != null;
    this.mApiResponseParserProvider = mApiResponseParserProvider;
  }

  /**
   * A null instance is rejected with a NullPointerException before any field is touched.
   */
  @Override
  public void injectMembers(ClubAppSettingsRequester instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are injected first, so everything ApiRequester needs is set before the
    // subclass fields are assigned.
    supertypeInjector.injectMembers(instance);
    // get() is called on each provider for every injected instance, so the provider's scope
    // decides whether instances share a mapper or parser.
    instance.mMapper = mMapperProvider.get();
    instance.mApiResponseParser = mApiResponseParserProvider.get();
  }

  /**
   * A static factory method that takes the same three arguments and passes them straight to the
   * constructor.
   */
  public static MembersInjector<ClubAppSettingsRequester> create(MembersInjector<ApiRequester> supertypeInjector, Provider<ClubAppSettingsMapper> mMapperProvider, Provider<ClubAppSettingsApiResponseParser> mApiResponseParserProvider) {  
    return new ClubAppSettingsRequester_MembersInjector(supertypeInjector, mMapperProvider, mApiResponseParserProvider);
  }
}
