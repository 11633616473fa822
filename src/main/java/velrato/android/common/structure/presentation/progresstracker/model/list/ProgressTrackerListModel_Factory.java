/*
 * Builds a ProgressTrackerListModel by calling its empty constructor and then passing the instance
 * to the members injector, which fills the injected fields; create is a static shortcut to the
 * constructor.
 */
package velrato.android.common.structure.presentation.progresstracker.model.list;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * <p>Used to create instances of {@link ProgressTrackerListModel} classes.</p>
 */
public final  class ProgressTrackerListModel_Factory implements Factory<ProgressTrackerListModel> {
  private final MembersInjector<ProgressTrackerListModel> membersInjector;

  public ProgressTrackerListModel_Factory(MembersInjector<ProgressTrackerListModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProgressTrackerListModel get() {
    ProgressTrackerListModel instance = new ProgressTrackerListModel();
    // Must run before the instance is returned, because every model method uses the injected
    // fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProgressTrackerListModel> create(MembersInjector<ProgressTrackerListModel> membersInjector) {
    return new ProgressTrackerListModel_Factory(membersInjector);
  }
}
