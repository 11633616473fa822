/*
 * Dagger factory that creates a new RateDialogPresenter on each get() call and fills its injected
 * model and context through the given members injector, so each caller gets its own dialog state.
 */
package velrato.android.common.structure.presentation.widget.dialog.rate;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RateDialogPresenter_Factory implements Factory<RateDialogPresenter> {
  private final MembersInjector<RateDialogPresenter> membersInjector;
  
  public RateDialogPresenter_Factory(MembersInjector<RateDialogPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RateDialogPresenter get() {
    RateDialogPresenter instance = new RateDialogPresenter();
    // Until this runs the model and context fields are null, and any presenter method would fail
    // on them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RateDialogPresenter> create(MembersInjector<RateDialogPresenter> membersInjector) {
    return new RateDialogPresenter_Factory(membersInjector);
  }
}
