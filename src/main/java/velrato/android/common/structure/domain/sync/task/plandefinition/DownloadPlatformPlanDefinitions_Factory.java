/*
 * Supplies DownloadPlatformPlanDefinitions objects to the dependency graph; get returns a new
 * instance on every call, and create is a static shortcut to the constructor.
 */
package velrato.android.common.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates instances of {@link DownloadPlatformPlanDefinitions} and injects their members
 * with the given {@link MembersInjector}.
 */
public final class DownloadPlatformPlanDefinitions_Factory implements Factory<DownloadPlatformPlanDefinitions> {
  private final MembersInjector<DownloadPlatformPlanDefinitions> membersInjector;

  public DownloadPlatformPlanDefinitions_Factory(
      MembersInjector<DownloadPlatformPlanDefinitions> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DownloadPlatformPlanDefinitions get() {
    DownloadPlatformPlanDefinitions instance = new DownloadPlatformPlanDefinitions();
    // Fields are filled after the no-argument constructor runs; returning before this would leave
    // the requester and storage step null, so call would throw NullPointerException.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DownloadPlatformPlanDefinitions> create(
      MembersInjector<DownloadPlatformPlanDefinitions> membersInjector) {
    return new DownloadPlatformPlanDefinitions_Factory(membersInjector);
  }
}
