/*
 * Provides DownloadFoodDefinitionsUsed objects: get builds a new one with the no-argument
 * constructor and has the members injector set its requester and insert-operation fields, so each
 * caller gets its own injected instance.
 */
package velrato.android.common.structure.domain.sync.task.fooddefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadFoodDefinitionsUsed_Factory
    implements Factory<DownloadFoodDefinitionsUsed> {
  private final MembersInjector<DownloadFoodDefinitionsUsed> membersInjector;

  public DownloadFoodDefinitionsUsed_Factory(
      MembersInjector<DownloadFoodDefinitionsUsed> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DownloadFoodDefinitionsUsed get() {
    DownloadFoodDefinitionsUsed instance = new DownloadFoodDefinitionsUsed();
    // Construction and injection must run in this order; an object returned before injectMembers
    // would have null fields and fail inside call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DownloadFoodDefinitionsUsed> create(
      MembersInjector<DownloadFoodDefinitionsUsed> membersInjector) {
    return new DownloadFoodDefinitionsUsed_Factory(membersInjector);
  }
}
