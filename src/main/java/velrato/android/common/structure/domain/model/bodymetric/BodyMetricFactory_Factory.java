/*
 * Supplies BodyMetricFactory instances for dependency injection. Each get() creates a new factory
 * and passes it to the members injector, which fills the user-details and unit-converter fields.
 * The instance can't be used before that step, because createBodyMetric reads both fields.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricFactory_Factory implements Factory<BodyMetricFactory> {
  private final MembersInjector<BodyMetricFactory> bodyMetricFactoryMembersInjector;

  public BodyMetricFactory_Factory(
      MembersInjector<BodyMetricFactory> bodyMetricFactoryMembersInjector) {  
    assert bodyMetricFactoryMembersInjector != null;
    this.bodyMetricFactoryMembersInjector = bodyMetricFactoryMembersInjector;
  }

  @Override
  public BodyMetricFactory get() {  
    BodyMetricFactory instance = new BodyMetricFactory();
    bodyMetricFactoryMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricFactory> create(
      MembersInjector<BodyMetricFactory> bodyMetricFactoryMembersInjector) {    return new BodyMetricFactory_Factory(bodyMetricFactoryMembersInjector);
  }
}
