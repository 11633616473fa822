/*
 * Supplies PlanDefinitionRequester instances to the injector. Each is constructed empty, then
 * passed to the members injector so its parser, mapper and base-class fields are set before it is
 * returned.
 */
package velrato.android.common.structure.domain.api.plandefinition.requester;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanDefinitionRequester_Factory implements Factory<PlanDefinitionRequester> {
  private final MembersInjector<PlanDefinitionRequester> membersInjector;

  public PlanDefinitionRequester_Factory(MembersInjector<PlanDefinitionRequester> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlanDefinitionRequester get() {  
    PlanDefinitionRequester instance = new PlanDefinitionRequester();
    // The constructor leaves mApiResponseParser and mMapper null, so a requester built with new
    // directly, without this step, has no parser or mapper.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlanDefinitionRequester> create(MembersInjector<PlanDefinitionRequester> membersInjector) {  
    return new PlanDefinitionRequester_Factory(membersInjector);
  }
}
