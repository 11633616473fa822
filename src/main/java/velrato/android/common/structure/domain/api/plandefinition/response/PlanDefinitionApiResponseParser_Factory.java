/*
 * Builds PlanDefinitionApiResponseParser instances for dependency injection. Each get() call
 * constructs a fresh parser, passes it to the stored MembersInjector, and then returns it.
 */
package velrato.android.common.structure.domain.api.plandefinition.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanDefinitionApiResponseParser_Factory  implements Factory<PlanDefinitionApiResponseParser>{
	private final MembersInjector<PlanDefinitionApiResponseParser> membersInjector; 
	
	public PlanDefinitionApiResponseParser_Factory(
	    MembersInjector<PlanDefinitionApiResponseParser> membersInjector){  
      
    // A Java assert only fires when assertions are enabled, so otherwise a null injector is stored
    // and fails at the first get().
    assert membersInjector != null;  
    this.membersInjector = membersInjector;  
  }
	
	@Override
	public PlanDefinitionApiResponseParser get() {
	  PlanDefinitionApiResponseParser instance = new PlanDefinitionApiResponseParser();
	  membersInjector.injectMembers(instance);
	  return instance;
	}
	
	public static Factory<PlanDefinitionApiResponseParser> create(
      MembersInjector<PlanDefinitionApiResponseParser> membersInjector){
    return new PlanDefinitionApiResponseParser_Factory(membersInjector);
  }
}
