/*
 * Creates HealthConnectConnectionItemDelegateAdapter objects for the injector: get calls
 * newInstance, and newInstance calls the no-argument constructor, so each request returns a new
 * adapter and no state is shared between calls.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthConnectConnectionItemDelegateAdapter_Factory implements Factory<HealthConnectConnectionItemDelegateAdapter> {
  @Override
  public HealthConnectConnectionItemDelegateAdapter get() {
    return newInstance();
  }

  public static HealthConnectConnectionItemDelegateAdapter newInstance() {
    return new HealthConnectConnectionItemDelegateAdapter();
  }

  /**
   * The JVM initializes this nested class, and so creates INSTANCE, only when the class is first
   * accessed.
   */
  private static final class InstanceHolder {
    private static final HealthConnectConnectionItemDelegateAdapter_Factory INSTANCE = new HealthConnectConnectionItemDelegateAdapter_Factory();
  }
}
