/*
 * Produces ActivityInstructionRepository instances for Dagger. get creates one with the empty
 * constructor, then runs the stored members injector on it so mMapper is set before the repository
 * is returned. Every get returns a new repository; nothing is cached here.
 */
package velrato.android.common.structure.domain.db.activityinstruction;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityInstructionRepository_Factory implements Factory<ActivityInstructionRepository> {
  private final MembersInjector<ActivityInstructionRepository> activityInstructionRepositoryMembersInjector;

  public ActivityInstructionRepository_Factory(
      MembersInjector<ActivityInstructionRepository> activityInstructionRepositoryMembersInjector) {
    // This is checked only when assertions are enabled. Otherwise a null injector goes unnoticed
    // until get is called.
    assert activityInstructionRepositoryMembersInjector != null;
    this.activityInstructionRepositoryMembersInjector = activityInstructionRepositoryMembersInjector;
  }

  @Override
  public ActivityInstructionRepository get() {
    ActivityInstructionRepository instance = new ActivityInstructionRepository();
    activityInstructionRepositoryMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityInstructionRepository> create(
      MembersInjector<ActivityInstructionRepository> activityInstructionRepositoryMembersInjector) {
    return new ActivityInstructionRepository_Factory(activityInstructionRepositoryMembersInjector);
  }
}
