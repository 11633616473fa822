/*
 * Supplies NeoHealthGoServiceBus objects that need no dependencies, so get() only calls the
 * no-argument constructor.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NeoHealthGoServiceBus_Factory implements Factory<NeoHealthGoServiceBus> {
  @Override
  public NeoHealthGoServiceBus get() {
    // Each call returns a new bus, so any sharing of one bus must come from scoping applied
    // elsewhere.
    return newInstance();
  }

  public static NeoHealthGoServiceBus newInstance() {
    return new NeoHealthGoServiceBus();
  }

  private static final class InstanceHolder {
    private static final NeoHealthGoServiceBus_Factory INSTANCE = new NeoHealthGoServiceBus_Factory();
  }
}
