/*
 * Dagger factory that creates a PlanDefinitionRepository with its no-argument constructor and then
 * fills its injected fields through the members injector before returning it.
 */
package velrato.android.common.structure.domain.db.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * This class is automatically generated.
 * <p>
 * Do not modify it.
 */
public final class PlanDefinitionRepository_Factory implements Factory<PlanDefinitionRepository> {
  private final MembersInjector<PlanDefinitionRepository> membersInjector;

  public PlanDefinitionRepository_Factory(MembersInjector<PlanDefinitionRepository> membersInjector) {  
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlanDefinitionRepository get() {  
    PlanDefinitionRepository instance = new PlanDefinitionRepository();
    // Injection must happen before the instance is returned, because the repository's mapping
    // methods use the injected mapper.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlanDefinitionRepository> create(
      MembersInjector<PlanDefinitionRepository> membersInjector) {
    return new PlanDefinitionRepository_Factory(membersInjector);
  }
}
