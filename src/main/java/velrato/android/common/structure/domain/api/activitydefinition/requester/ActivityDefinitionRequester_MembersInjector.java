/*
 * Dagger members injector that fills the injected fields of ActivityDefinitionRequester.
 * injectMembers first runs the ApiRequester supertype injector so the inherited fields are filled.
 * It then takes a value from each provider for the parser and mapper fields. The providers are
 * kept from construction, so whether each call gets a new or a shared parser and mapper depends on
 * those providers.
 */
package velrato.android.common.structure.domain.api.activitydefinition.requester;

import dagger.MembersInjector;

import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.domain.api.activitydefinition.response.ActivityDefinitionApiResponseParser;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;

import javax.inject.Provider;

public final class ActivityDefinitionRequester_MembersInjector implements MembersInjector<ActivityDefinitionRequester> {
  private final MembersInjector<ApiRequester> supertypeInjector;
  private final Provider<ActivityDefinitionApiResponseParser> mApiResponseParserProvider;
  private final Provider<ActivityDefinitionMapper> mMapperProvider;

  public ActivityDefinitionRequester_MembersInjector(MembersInjector<ApiRequester> supertypeInjector, Provider<ActivityDefinitionApiResponseParser> mApiResponseParserProvider, Provider<ActivityDefinitionMapper> mMapperProvider) {  
    // These null checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mApiResponseParserProvider != null;
    this.mApiResponseParserProvider = mApiResponseParserProvider;
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
  }

  @Override
  public void injectMembers(ActivityDefinitionRequester instance) {  
    // A null instance fails at once with an explicit message instead of somewhere inside the
    // supertype injector or the field assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mApiResponseParser = mApiResponseParserProvider.get();
    instance.mMapper = mMapperProvider.get();
  }

  public static MembersInjector<ActivityDefinitionRequester> create(MembersInjector<ApiRequester> supertypeInjector, Provider<ActivityDefinitionApiResponseParser> mApiResponseParserProvider, Provider<ActivityDefinitionMapper> mMapperProvider) {  
      return new ActivityDefinitionRequester_MembersInjector(supertypeInjector, mApiResponseParserProvider, mMapperProvider);
  }
}
