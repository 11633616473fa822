/*
 * Builds InsertActivityDefinitions instances for Dagger. get creates one with the no-argument
 * constructor, then hands it to the stored members injector so its fields are set before it is
 * returned. Each get call yields a new instance, and nothing is cached here.
 */
package velrato.android.common.structure.domain.db.activitydefinition.func;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class InsertActivityDefinitions_Factory implements Factory<InsertActivityDefinitions> {
  private final MembersInjector<InsertActivityDefinitions>
      insertActivityDefinitionsMembersInjector;

  public InsertActivityDefinitions_Factory(
      MembersInjector<InsertActivityDefinitions> insertActivityDefinitionsMembersInjector) {
    // The assert only runs when Java assertions are enabled. Without them a null injector is
    // stored and fails later inside get with a NullPointerException.
    assert insertActivityDefinitionsMembersInjector != null;
    this.insertActivityDefinitionsMembersInjector = insertActivityDefinitionsMembersInjector;
  }

  @Override
  public InsertActivityDefinitions get() {
    InsertActivityDefinitions instance = new InsertActivityDefinitions();
    insertActivityDefinitionsMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InsertActivityDefinitions> create(
      MembersInjector<InsertActivityDefinitions> insertActivityDefinitionsMembersInjector) {
    return new InsertActivityDefinitions_Factory(insertActivityDefinitionsMembersInjector);
  }
}
