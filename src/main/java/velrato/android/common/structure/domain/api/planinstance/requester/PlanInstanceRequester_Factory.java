/*
 * Supplies PlanInstanceRequester for dependency injection. Each get() builds a new requester and
 * immediately runs the stored MembersInjector on it, which fills its parser, its mapper and its
 * inherited fields.
 */
package velrato.android.common.structure.domain.api.planinstance.requester;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanInstanceRequester_Factory  implements Factory<PlanInstanceRequester>{
  private final MembersInjector<PlanInstanceRequester> membersInjector;  
    
  public PlanInstanceRequester_Factory(  
      MembersInjector<PlanInstanceRequester> membersInjector){  
      
    assert membersInjector != null;  
    this.membersInjector = membersInjector;  
  }
  
  @Override  
  public PlanInstanceRequester get() {  
    PlanInstanceRequester instance = new PlanInstanceRequester();
    // Without this step the injected fields stay null, and put() would throw on the null mapper.
    membersInjector.injectMembers(instance);
    return instance;
  }
  
  public static Factory<PlanInstanceRequester> create(  
      MembersInjector<PlanInstanceRequester> membersInjector){  
    return new PlanInstanceRequester_Factory(membersInjector);  
  }  
}
