/*
 * Produces BaseProgressTrackerGraphPresenter objects. get runs the no-argument constructor, which
 * already fetches the progress tracker bus, then passes the new instance to the members injector
 * for its model and formatter fields.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter.graph;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BaseProgressTrackerGraphPresenter_Factory implements Factory<BaseProgressTrackerGraphPresenter> {
  private final MembersInjector<BaseProgressTrackerGraphPresenter> membersInjector;

  public BaseProgressTrackerGraphPresenter_Factory(MembersInjector<BaseProgressTrackerGraphPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BaseProgressTrackerGraphPresenter get() {  
    BaseProgressTrackerGraphPresenter instance = new BaseProgressTrackerGraphPresenter();
    // The instance is returned only after injection, because updateData uses the model and the
    // formatters.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BaseProgressTrackerGraphPresenter> create(MembersInjector<BaseProgressTrackerGraphPresenter> membersInjector) {  
    return new BaseProgressTrackerGraphPresenter_Factory(membersInjector);
  }
}
