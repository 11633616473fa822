/*
 * Supplies a JStyleServiceBus by delegating to the module's provideJStyleServiceBus. Each get call
 * invokes the module method again, without caching.
 */
package velrato.android.features.devices.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.devices.domain.model.jstyle.common.service.JStyleServiceBus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JStyleServiceModule_ProvidesJStyleServiceBusFactory implements Factory<JStyleServiceBus> {
  private JStyleServiceModule module;

  public JStyleServiceModule_ProvidesJStyleServiceBusFactory(JStyleServiceModule module) {
    this.module = module;
  }

  @Override
  public JStyleServiceBus get() {
    return provideJStyleServiceBus(module);
  }

  public static JStyleServiceBus provideJStyleServiceBus(JStyleServiceModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideJStyleServiceBus());
  }
}
