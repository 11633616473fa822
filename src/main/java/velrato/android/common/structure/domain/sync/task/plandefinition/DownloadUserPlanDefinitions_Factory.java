/*
 * Supplies DownloadUserPlanDefinitions objects; every get builds a fresh one, and the static
 * create just wraps the constructor for callers wiring the graph.
 */
package velrato.android.common.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates instances of {@link DownloadUserPlanDefinitions} and injects their members
 * with the given {@link MembersInjector}.
 */
public final class DownloadUserPlanDefinitions_Factory implements Factory<DownloadUserPlanDefinitions> {
  private final MembersInjector<DownloadUserPlanDefinitions> membersInjector;

  public DownloadUserPlanDefinitions_Factory(
      MembersInjector<DownloadUserPlanDefinitions> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DownloadUserPlanDefinitions get() {
    DownloadUserPlanDefinitions instance = new DownloadUserPlanDefinitions();
    // Injection has to happen before the instance is returned, since call dereferences the
    // requester as soon as it runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DownloadUserPlanDefinitions> create(
      MembersInjector<DownloadUserPlanDefinitions> membersInjector) {
    return new DownloadUserPlanDefinitions_Factory(membersInjector);
  }
}
