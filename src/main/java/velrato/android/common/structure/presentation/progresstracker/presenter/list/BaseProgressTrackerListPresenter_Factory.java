/*
 * Supplies BaseProgressTrackerListPresenter instances: get() calls the no-argument constructor,
 * which sets up the subscription list and the buses, then runs the members injector to set the
 * model. Each call builds a new object, so any reuse within a scope is handled by whatever wraps
 * this factory.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter.list;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BaseProgressTrackerListPresenter_Factory implements Factory<BaseProgressTrackerListPresenter> {
  private final MembersInjector<BaseProgressTrackerListPresenter> membersInjector;

  public BaseProgressTrackerListPresenter_Factory(MembersInjector<BaseProgressTrackerListPresenter> membersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BaseProgressTrackerListPresenter get() {
    BaseProgressTrackerListPresenter instance = new BaseProgressTrackerListPresenter();
    // The model is set only at this point, so nothing in the constructor may touch it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BaseProgressTrackerListPresenter> create(MembersInjector<BaseProgressTrackerListPresenter> membersInjector) {
    return new BaseProgressTrackerListPresenter_Factory(membersInjector);
  }
}
