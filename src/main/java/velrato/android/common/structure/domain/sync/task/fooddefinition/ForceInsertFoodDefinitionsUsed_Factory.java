/*
 * Builds ForceInsertFoodDefinitionsUsed instances: get() creates a new object with the empty
 * constructor and runs the members injector on it, so the requester and data mapper are set before
 * the object is returned.
 */
package velrato.android.common.structure.domain.sync.task.fooddefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ForceInsertFoodDefinitionsUsed_Factory
  implements Factory<ForceInsertFoodDefinitionsUsed>
{
  private final MembersInjector<ForceInsertFoodDefinitionsUsed> membersInjector;

  public ForceInsertFoodDefinitionsUsed_Factory(MembersInjector<ForceInsertFoodDefinitionsUsed> membersInjector)
  {
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
  }

  @Override
  public ForceInsertFoodDefinitionsUsed get()
  {
    ForceInsertFoodDefinitionsUsed instance = new ForceInsertFoodDefinitionsUsed();
    this.membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Does the same as the constructor, and the injector passed in must not be null.
   */
  public static Factory<ForceInsertFoodDefinitionsUsed> create(MembersInjector<ForceInsertFoodDefinitionsUsed> membersInjector)
  {
    return new ForceInsertFoodDefinitionsUsed_Factory(membersInjector);
  }
}
