/*
 * Provides PlanDefinitionFactory instances to the injector: get() builds a new factory with the
 * no-argument constructor, then fills its repository and resource retriever fields through the
 * stored members injector, so callers receive a ready instance.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanDefinitionFactory_Factory implements Factory<PlanDefinitionFactory> {
  private final MembersInjector<PlanDefinitionFactory> membersInjector;

  public PlanDefinitionFactory_Factory(MembersInjector<PlanDefinitionFactory> membersInjector) {  
    // Checked only when Java assertions are enabled; otherwise a null injector surfaces when get()
    // calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlanDefinitionFactory get() {  
    PlanDefinitionFactory instance = new PlanDefinitionFactory();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlanDefinitionFactory> create(MembersInjector<PlanDefinitionFactory> membersInjector) {    return new PlanDefinitionFactory_Factory(membersInjector);
  }
}
