/*
 * Dagger factory that creates a BodyMetricDefinitionRepository with its empty constructor and then
 * injects the database and mapper fields, so each instance returned by get is ready to query.
 */
package velrato.android.common.structure.domain.db.bodymetricdefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDefinitionRepository_Factory implements Factory<BodyMetricDefinitionRepository> {
  private final MembersInjector<BodyMetricDefinitionRepository> membersInjector;

  public BodyMetricDefinitionRepository_Factory(
      MembersInjector<BodyMetricDefinitionRepository> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricDefinitionRepository get() {
    BodyMetricDefinitionRepository instance = new BodyMetricDefinitionRepository();
    // The fields are set here, after construction, so an instance created directly with new has
    // null fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricDefinitionRepository> create(
      MembersInjector<BodyMetricDefinitionRepository> membersInjector) {
    return new BodyMetricDefinitionRepository_Factory(membersInjector);
  }
}
