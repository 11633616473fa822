/*
 * Supplies BodyMetricMapper instances for dependency injection. Each get() builds a new mapper and
 * runs its members injector, which fills the Mapper supertype's members plus the definition data
 * mapper and unit converter that mapToGraphEntries needs.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricMapper_Factory implements Factory<BodyMetricMapper> {
  private final MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector;

  public BodyMetricMapper_Factory(
      MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector) {  
    assert bodyMetricMapperMembersInjector != null;
    this.bodyMetricMapperMembersInjector = bodyMetricMapperMembersInjector;
  }

  @Override
  public BodyMetricMapper get() {  
    BodyMetricMapper instance = new BodyMetricMapper();
    bodyMetricMapperMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricMapper> create(
      MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector) {    return new BodyMetricMapper_Factory(bodyMetricMapperMembersInjector);
  }
}
