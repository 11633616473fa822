/*
 * Creates a ConnectionsLookingForGoogleFitItemDelegateAdapter with its no-argument constructor.
 * The factory has no dependencies, so each get() simply returns the result of newInstance().
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.base.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionsLookingForGoogleFitItemDelegateAdapter_Factory implements Factory<ConnectionsLookingForGoogleFitItemDelegateAdapter> {
  @Override
  public ConnectionsLookingForGoogleFitItemDelegateAdapter get() {
    return newInstance();
  }

  public static ConnectionsLookingForGoogleFitItemDelegateAdapter newInstance() {
    return new ConnectionsLookingForGoogleFitItemDelegateAdapter();
  }

  /**
   * The nested holder defers creating the single shared factory until the holder class is
   * initialized, which the JVM does at most once even when threads race.
   */
  private static final class InstanceHolder {
    private static final ConnectionsLookingForGoogleFitItemDelegateAdapter_Factory INSTANCE = new ConnectionsLookingForGoogleFitItemDelegateAdapter_Factory();
  }
}
