/*
 * Fills the injectable fields of a UserSettingsRequester: it first delegates to the ApiRequester
 * injector for inherited members, then pulls a mapper and a response parser from their providers
 * and assigns them to the package-private fields. Sharing the requester's package is what lets it
 * write those fields directly.
 */
package velrato.android.common.structure.domain.api.usersettings.requester;

import dagger.MembersInjector;

import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.domain.api.usersettings.response.UserSettingsApiResponseParser;
import velrato.android.common.structure.domain.model.usersettings.UserSettingsMapper;

import javax.inject.Provider;

public final class UserSettingsRequester_MembersInjector implements MembersInjector<UserSettingsRequester> {
  /**
   * Injects the fields declared on ApiRequester, which this class does not set itself.
   */
  private final MembersInjector<ApiRequester> supertypeInjector;
  private final Provider<UserSettingsMapper> mUserSettingsMapperProvider;
  private final Provider<UserSettingsApiResponseParser> mUserSettingsApiResponseParserProvider;

  public UserSettingsRequester_MembersInjector(
      MembersInjector<ApiRequester> supertypeInjector, 
      Provider<UserSettingsMapper> mUserSettingsMapperProvider, 
      Provider<UserSettingsApiResponseParser> mUserSettingsApiResponseParserProvider) {  
    // Each non-null check runs only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mUserSettingsMapperProvider != null;
    this.mUserSettingsMapperProvider = mUserSettingsMapperProvider;
    assert mUserSettingsApiResponseParserProvider != null;
    this.mUserSettingsApiResponseParserProvider = mUserSettingsApiResponseParserProvider;
  }

  @Override
  public void injectMembers(UserSettingsRequester instance) {  
    // Null is rejected before any injector runs, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, then the subclass fields, mirroring base-to-subclass
    // order.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get on the provider, so whether instances are shared depends on that
    // provider's scope.
    instance.mUserSettingsMapper = mUserSettingsMapperProvider.get();
    instance.mUserSettingsApiResponseParser = mUserSettingsApiResponseParserProvider.get();
  }

  /**
   * Static factory taking the same three dependencies as the constructor.
   */
  public static MembersInjector<UserSettingsRequester> create(
      MembersInjector<ApiRequester> supertypeInjector, 
      Provider<UserSettingsMapper> mUserSettingsMapperProvider, 
      Provider<UserSettingsApiResponseParser> mUserSettingsApiResponseParserProvider) {
    return new UserSettingsRequester_MembersInjector(supertypeInjector, mUserSettingsMapperProvider, mUserSettingsApiResponseParserProvider);
  }
}
