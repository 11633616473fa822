/*
 * Fills a PlanDefinitionRequester's injected fields. The ApiRequester base fields go in first
 * through the supertype injector, then the response parser and mapper, each taken from its
 * provider. The factory calls this right after construction.
 */
package velrato.android.common.structure.domain.api.plandefinition.requester;

import dagger.MembersInjector;

import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.domain.api.plandefinition.response.PlanDefinitionApiResponseParser;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;

import javax.inject.Provider;

public final class PlanDefinitionRequester_MembersInjector implements MembersInjector<PlanDefinitionRequester> {
  private final MembersInjector<ApiRequester> supertypeInjector;
  private final Provider<PlanDefinitionApiResponseParser> mApiResponseParserProvider;
  private final Provider<PlanDefinitionMapper> mMapperProvider;

  public PlanDefinitionRequester_MembersInjector(MembersInjector<ApiRequester> supertypeInjector, Provider<PlanDefinitionApiResponseParser> mApiResponseParserProvider, Provider<PlanDefinitionMapper> mMapperProvider) {  
    // These asserts only check when Java assertions are enabled; otherwise null providers are
    // stored as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mApiResponseParserProvider != null;
    this.mApiResponseParserProvider = mApiResponseParserProvider;
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
  }

  @Override
  public void injectMembers(PlanDefinitionRequester instance) {  
    // This check always runs, unlike the asserts, and rejects a null instance with a descriptive
    // message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own two fields.
    supertypeInjector.injectMembers(instance);
    // get() is called on each provider on every injection, so whether requesters share one parser
    // or mapper depends on the provider's scope.
    instance.mApiResponseParser = mApiResponseParserProvider.get();
    instance.mMapper = mMapperProvider.get();
  }

  public static MembersInjector<PlanDefinitionRequester> create(MembersInjector<ApiRequester> supertypeInjector, Provider<PlanDefinitionApiResponseParser> mApiResponseParserProvider, Provider<PlanDefinitionMapper> mMapperProvider) {  
    return new PlanDefinitionRequester_MembersInjector(supertypeInjector, mApiResponseParserProvider, mMapperProvider);
  }
}
