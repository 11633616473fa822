/*
 * Hands out PlanDefinitionMapper instances for injection; each get() creates a new mapper and has
 * the stored members injector set its ActivityMapper field before returning it.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanDefinitionMapper_Factory implements Factory<PlanDefinitionMapper> {
  private final MembersInjector<PlanDefinitionMapper> membersInjector;

  public PlanDefinitionMapper_Factory(MembersInjector<PlanDefinitionMapper> membersInjector) {  
    // Checked only when Java assertions are enabled; otherwise a null injector surfaces at the
    // first get() call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlanDefinitionMapper get() {  
    PlanDefinitionMapper instance = new PlanDefinitionMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlanDefinitionMapper> create(MembersInjector<PlanDefinitionMapper> membersInjector) {    return new PlanDefinitionMapper_Factory(membersInjector);
  }
}
