/*
 * Creates a ConnectionSupportedDevicesItemDelegateAdapter through its no-argument constructor with
 * nothing to inject, so get() and newInstance() give the same kind of result.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.base.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionSupportedDevicesItemDelegateAdapter_Factory implements Factory<ConnectionSupportedDevicesItemDelegateAdapter> {
  @Override
  public ConnectionSupportedDevicesItemDelegateAdapter get() {
    return newInstance();
  }

  public static ConnectionSupportedDevicesItemDelegateAdapter newInstance() {
    return new ConnectionSupportedDevicesItemDelegateAdapter();
  }

  /**
   * Holds one shared factory, built only when this holder class is first used, following Java's
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final ConnectionSupportedDevicesItemDelegateAdapter_Factory INSTANCE = new ConnectionSupportedDevicesItemDelegateAdapter_Factory();
  }
}
