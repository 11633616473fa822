/*
 * Hands out DownloadFoodDefinitionsBase objects: get creates one through its no-argument
 * constructor and passes it to the members injector, so all four @Inject fields are set before it
 * is returned. Each call yields a new instance.
 */
package velrato.android.common.structure.domain.sync.task.fooddefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadFoodDefinitionsBase_Factory
    implements Factory<DownloadFoodDefinitionsBase> {
  private final MembersInjector<DownloadFoodDefinitionsBase> membersInjector;

  public DownloadFoodDefinitionsBase_Factory(
      MembersInjector<DownloadFoodDefinitionsBase> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DownloadFoodDefinitionsBase get() {
    DownloadFoodDefinitionsBase instance = new DownloadFoodDefinitionsBase();
    // Without this step the requester, the mapper, the insert operation and the user details stay
    // null, and call would fail on first use.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DownloadFoodDefinitionsBase> create(
      MembersInjector<DownloadFoodDefinitionsBase> membersInjector) {
    return new DownloadFoodDefinitionsBase_Factory(membersInjector);
  }
}
