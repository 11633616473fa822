/*
 * Builds PlanDefinitionDataMapper instances. Each get call constructs a new mapper and has the
 * members injector set its injected database, mapper and data mapper fields before returning it,
 * so callers never receive a half-filled instance.
 */
package velrato.android.common.structure.domain.db.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanDefinitionDataMapper_Factory implements Factory<PlanDefinitionDataMapper> {
  private final MembersInjector<PlanDefinitionDataMapper> membersInjector;

  public PlanDefinitionDataMapper_Factory(MembersInjector<PlanDefinitionDataMapper> membersInjector) {  
    // This assert checks the injector only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlanDefinitionDataMapper get() {  
    PlanDefinitionDataMapper instance = new PlanDefinitionDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlanDefinitionDataMapper> create(MembersInjector<PlanDefinitionDataMapper> membersInjector) {  
    return new PlanDefinitionDataMapper_Factory(membersInjector);
  }
}
