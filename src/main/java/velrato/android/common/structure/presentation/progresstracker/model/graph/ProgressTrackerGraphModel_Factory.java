/*
 * Dagger factory for ProgressTrackerGraphModel. Each get() makes a fresh model with the empty
 * constructor, then fills its injected fields through the members injector passed to create().
 */
package velrato.android.common.structure.presentation.progresstracker.model.graph;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProgressTrackerGraphModel_Factory implements Factory<ProgressTrackerGraphModel> {
  private final MembersInjector<ProgressTrackerGraphModel> membersInjector;

  public ProgressTrackerGraphModel_Factory(MembersInjector<ProgressTrackerGraphModel> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProgressTrackerGraphModel get() {  
    ProgressTrackerGraphModel instance = new ProgressTrackerGraphModel();
    // Injection has to follow construction. Until it runs, every @Inject field of the model is
    // null, and getGraphEntries would fail on the repository.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProgressTrackerGraphModel> create(MembersInjector<ProgressTrackerGraphModel> membersInjector) {  
    return new ProgressTrackerGraphModel_Factory(membersInjector);
  }
}
