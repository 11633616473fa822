/*
 * Fills a PlanInstanceRequester's injected fields. injectMembers first runs the ApiRequester
 * injector for inherited members, then takes a parser and a mapper from their providers and writes
 * them straight into the package-private fields. The three collaborators come in through the
 * constructor or create() and are kept final.
 */
package velrato.android.common.structure.domain.api.planinstance.requester;

import dagger.MembersInjector;

import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.domain.api.planinstance.response.PlanInstanceApiResponseParser;
import velrato.android.common.structure.domain.model.planinstance.PlanInstanceMapper;

import javax.inject.Provider;

public final class PlanInstanceRequester_MembersInjector
  implements MembersInjector<PlanInstanceRequester>{
  private final MembersInjector<ApiRequester> supertypeInjector;  
  private final Provider<PlanInstanceApiResponseParser> mApiResponseParserProvider;  
  /**
   * These are providers rather than instances, and get() is called on each injection. Whether
   * requesters share one parser or mapper therefore depends on how these providers are scoped.
   */
  private final Provider<PlanInstanceMapper> mMapperProvider;  
    
  public PlanInstanceRequester_MembersInjector(  
      MembersInjector<ApiRequester> supertypeInjector,  
      Provider<PlanInstanceApiResponseParser> mApiResponseParserProvider,  
      Provider<PlanInstanceMapper> mMapperProvider){  
      
    assert supertypeInjector != null;  
    this.supertypeInjector = supertypeInjector;  
    assert mApiResponseParserProvider != null;  
    this.mApiResponseParserProvider = mApiResponseParserProvider;  
    assert mMapperProvider != null;  
    this.mMapperProvider = mMapperProvider;  
  }  
    
  @Override  
  public void injectMembers(PlanInstanceRequester instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }
    // Superclass members go first, so the base requester state is in place before the subclass
    // fields are set.
    supertypeInjector.injectMembers(instance);  
    instance.mApiResponseParser = mApiResponseParserProvider.get();  
    instance.mMapper = mMapperProvider.get();  
  }  
    
  public static MembersInjector<PlanInstanceRequester> create(  
      MembersInjector<ApiRequester> supertypeInjector,  
      Provider<PlanInstanceApiResponseParser> mApiResponseParserProvider,  
      Provider<PlanInstanceMapper> mMapperProvider){  
    return new PlanInstanceRequester_MembersInjector(supertypeInjector,  
        mApiResponseParserProvider,   
        mMapperProvider);   
  }
}
