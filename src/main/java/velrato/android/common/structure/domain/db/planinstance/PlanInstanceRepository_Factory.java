/*
 * Provides PlanInstanceRepository objects for injection. Each get call creates one with the
 * no-argument constructor and passes it to the members injector, which fills its mapper field
 * before it is returned.
 */
package velrato.android.common.structure.domain.db.planinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanInstanceRepository_Factory implements Factory<PlanInstanceRepository> {
  private final MembersInjector<PlanInstanceRepository> membersInjector;

  public PlanInstanceRepository_Factory(
      MembersInjector<PlanInstanceRepository> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlanInstanceRepository get() {
    PlanInstanceRepository instance = new PlanInstanceRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlanInstanceRepository> create(
      MembersInjector<PlanInstanceRepository> membersInjector) {
    return new PlanInstanceRepository_Factory(membersInjector);
  }
}
