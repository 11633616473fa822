/*
 * Dagger factory that creates a BodyMetricDefinitionDataMapper by calling its constructor and then
 * running the members injector, so each instance returned by get has its mapper field filled.
 */
package velrato.android.common.structure.domain.db.bodymetricdefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDefinitionDataMapper_Factory implements Factory<BodyMetricDefinitionDataMapper> {
  private final MembersInjector<BodyMetricDefinitionDataMapper> membersInjector;

  public BodyMetricDefinitionDataMapper_Factory(
      MembersInjector<BodyMetricDefinitionDataMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricDefinitionDataMapper get() {
    // The constructor runs first and already fetches the database, before any field injection.
    BodyMetricDefinitionDataMapper instance = new BodyMetricDefinitionDataMapper();
    // Without this step mMapper would stay null and findByType would fail on a found row.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricDefinitionDataMapper> create(
      MembersInjector<BodyMetricDefinitionDataMapper> membersInjector) {
    return new BodyMetricDefinitionDataMapper_Factory(membersInjector);
  }
}
