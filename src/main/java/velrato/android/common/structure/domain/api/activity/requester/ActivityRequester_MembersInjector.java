/*
 * Fills an ActivityRequester's injected fields. It first runs whatever the ApiRequester supertype
 * injector sets, then takes the response parser and the mapper from their providers. The static
 * create method builds it from those three sources.
 */
package velrato.android.common.structure.domain.api.activity.requester;

import dagger.MembersInjector;

import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.domain.api.activity.response.ActivityApiResponseParser;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;

import javax.inject.Provider;

public final class ActivityRequester_MembersInjector implements MembersInjector<ActivityRequester> {
  private final MembersInjector<ApiRequester> supertypeInjector;
  private final Provider<ActivityApiResponseParser> mApiResponseParserProvider;
  private final Provider<ActivityMapper> mActivityMapperProvider;

  public ActivityRequester_MembersInjector(
      MembersInjector<ApiRequester> supertypeInjector,
      Provider<ActivityApiResponseParser> mApiResponseParserProvider,
      Provider<ActivityMapper> mActivityMapperProvider) {
    // These asserts only run when Java assertions are enabled. Otherwise a null source surfaces
    // later, at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mApiResponseParserProvider != null;
    this.mApiResponseParserProvider = mApiResponseParserProvider;
    assert mActivityMapperProvider != null;
    this.mActivityMapperProvider = mActivityMapperProvider;
  }

  @Override
  public void injectMembers(ActivityRequester instance) {
    // A null target is rejected up front with an explicit message rather than failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so the base-class fields are in place before the
    // subclass's own fields are set.
    supertypeInjector.injectMembers(instance);
    // Each provider is asked again on every injection, so whether requesters share a parser or
    // mapper depends on how that provider is scoped.
    instance.mApiResponseParser = mApiResponseParserProvider.get();
    instance.mActivityMapper = mActivityMapperProvider.get();
  }

  public static MembersInjector<ActivityRequester> create(
      MembersInjector<ApiRequester> supertypeInjector,
      Provider<ActivityApiResponseParser> mApiResponseParserProvider,
      Provider<ActivityMapper> mActivityMapperProvider) {
    return new ActivityRequester_MembersInjector(supertypeInjector, mApiResponseParserProvider, mActivityMapperProvider);
  }
}
