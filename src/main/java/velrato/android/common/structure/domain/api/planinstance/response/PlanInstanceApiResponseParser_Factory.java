/*
 * Creates PlanInstanceApiResponseParser objects on demand. Every get() builds a new parser, runs
 * the held MembersInjector over it and returns it, so callers never share an instance through this
 * factory.
 */
package velrato.android.common.structure.domain.api.planinstance.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanInstanceApiResponseParser_Factory  implements Factory<PlanInstanceApiResponseParser>{
  private final MembersInjector<PlanInstanceApiResponseParser> membersInjector;  
    
  public PlanInstanceApiResponseParser_Factory(  
      MembersInjector<PlanInstanceApiResponseParser> membersInjector){  
      
    // Checked only when Java assertions are enabled; otherwise a null injector is kept and shows
    // up on the first get().
    assert membersInjector != null;  
    this.membersInjector = membersInjector;  
  }
  
  @Override  
  public PlanInstanceApiResponseParser get() {  
    PlanInstanceApiResponseParser instance = new PlanInstanceApiResponseParser();
    membersInjector.injectMembers(instance);
    return instance;
  }
  
  public static Factory<PlanInstanceApiResponseParser> create(  
      MembersInjector<PlanInstanceApiResponseParser> membersInjector){  
    return new PlanInstanceApiResponseParser_Factory(membersInjector);  
  }  
}
