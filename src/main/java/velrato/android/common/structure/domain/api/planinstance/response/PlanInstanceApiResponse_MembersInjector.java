/*
 * Injects a PlanInstanceApiResponse. After the injector for its BaseApiResponse supertype runs,
 * the result field receives a list of PlanInstanceJsonModel from the held provider. Both
 * collaborators arrive through the constructor or the static create() and stay fixed for the
 * injector's lifetime.
 */
package velrato.android.common.structure.domain.api.planinstance.response;

import dagger.MembersInjector;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.planinstance.jsonmodel.PlanInstanceJsonModel;

import java.util.List;

import javax.inject.Provider;

public final class PlanInstanceApiResponse_MembersInjector
  implements MembersInjector<PlanInstanceApiResponse>{
  private final MembersInjector<BaseApiResponse<PlanInstanceJsonModel>> supertypeInjector;  
  /**
   * Supplies the List assigned to result; its get() is called again on every injection.
   */
  private final Provider<List<PlanInstanceJsonModel>> resultProvider;  
    
  public PlanInstanceApiResponse_MembersInjector(  
      MembersInjector<BaseApiResponse<PlanInstanceJsonModel>> supertypeInjector,  
      Provider<List<PlanInstanceJsonModel>> resultProvider){  
      
    assert supertypeInjector != null;  
    this.supertypeInjector = supertypeInjector;  
    assert resultProvider != null;  
    this.resultProvider = resultProvider;  
  }  
    
  @Override  
  public void injectMembers(PlanInstanceApiResponse instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }
    // Base members are injected before result, following the class hierarchy from parent to child.
    supertypeInjector.injectMembers(instance);  
    // The field is assigned directly, so result must be accessible from this package.
    instance.result = resultProvider.get();  
  }  
    
  public static MembersInjector<PlanInstanceApiResponse> create(  
      MembersInjector<BaseApiResponse<PlanInstanceJsonModel>> supertypeInjector,  
      Provider<List<PlanInstanceJsonModel>> resultProvider){  
    return new PlanInstanceApiResponse_MembersInjector(supertypeInjector, resultProvider );  
  }
}
