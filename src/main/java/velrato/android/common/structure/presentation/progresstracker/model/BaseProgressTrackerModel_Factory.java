/*
 * Builds BaseProgressTrackerModel instances by calling the no-argument constructor and then
 * filling its injected fields through the supplied MembersInjector.
 */
package velrato.android.common.structure.presentation.progresstracker.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BaseProgressTrackerModel_Factory implements Factory<BaseProgressTrackerModel> {
  private final MembersInjector<BaseProgressTrackerModel> membersInjector;

  public BaseProgressTrackerModel_Factory(MembersInjector<BaseProgressTrackerModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BaseProgressTrackerModel get() {
    // Each call returns a new model, and its fields are only usable after injectMembers returns.
    BaseProgressTrackerModel instance = new BaseProgressTrackerModel();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BaseProgressTrackerModel> create(MembersInjector<BaseProgressTrackerModel> membersInjector) {
    return new BaseProgressTrackerModel_Factory(membersInjector);
  }
}
