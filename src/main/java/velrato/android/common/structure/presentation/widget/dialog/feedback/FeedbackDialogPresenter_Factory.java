/*
 * Builds FeedbackDialogPresenter instances for Dagger. Each get() call constructs a new presenter
 * with its empty constructor and then has the supplied members injector fill its injected fields,
 * so no presenter is shared between calls.
 */
package velrato.android.common.structure.presentation.widget.dialog.feedback;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FeedbackDialogPresenter_Factory implements Factory<FeedbackDialogPresenter> {
  private final MembersInjector<FeedbackDialogPresenter> membersInjector;
  
  public FeedbackDialogPresenter_Factory(MembersInjector<FeedbackDialogPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FeedbackDialogPresenter get() {
    FeedbackDialogPresenter instance = new FeedbackDialogPresenter();
    // Injection runs after construction, so fields such as the context stay null until this call
    // returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FeedbackDialogPresenter> create(MembersInjector<FeedbackDialogPresenter> membersInjector) {
    return new FeedbackDialogPresenter_Factory(membersInjector);
  }
}
