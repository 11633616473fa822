/*
 * Supplies a NeoHealthBus built by its no-argument constructor; get() delegates to newInstance(),
 * so every call makes a new object.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.device;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NeoHealthBus_Factory implements Factory<NeoHealthBus> {
  @Override
  public NeoHealthBus get() {
    return newInstance();
  }

  public static NeoHealthBus newInstance() {
    return new NeoHealthBus();
  }

  /**
   * One shared factory, created on first use of the holder class.
   */
  private static final class InstanceHolder {
    private static final NeoHealthBus_Factory INSTANCE = new NeoHealthBus_Factory();
  }
}
