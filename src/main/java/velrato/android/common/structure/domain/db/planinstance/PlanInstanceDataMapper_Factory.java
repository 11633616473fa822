/*
 * Supplies PlanInstanceDataMapper objects for dependency injection by building each one with its
 * no-argument constructor and then handing it to the stored members injector.
 */
package velrato.android.common.structure.domain.db.planinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanInstanceDataMapper_Factory implements Factory<PlanInstanceDataMapper> {
  private final MembersInjector<PlanInstanceDataMapper> membersInjector;

  public PlanInstanceDataMapper_Factory(
      MembersInjector<PlanInstanceDataMapper> membersInjector) {
    // The null check runs only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlanInstanceDataMapper get() {
    // Every call makes a new object; nothing is cached here.
    PlanInstanceDataMapper instance = new PlanInstanceDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlanInstanceDataMapper> create(
      MembersInjector<PlanInstanceDataMapper> membersInjector) {
    return new PlanInstanceDataMapper_Factory(membersInjector);
  }
}
