/*
 * Supplies UserConnectionItemDelegateAdapter objects to the injector: both get and newInstance end
 * in the no-argument constructor, so each request yields a new adapter.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserConnectionItemDelegateAdapter_Factory implements Factory<UserConnectionItemDelegateAdapter> {
  @Override
  public UserConnectionItemDelegateAdapter get() {
    return newInstance();
  }

  public static UserConnectionItemDelegateAdapter newInstance() {
    return new UserConnectionItemDelegateAdapter();
  }

  /**
   * INSTANCE is built once, when this holder class is first touched, so the factory is not created
   * until then.
   */
  private static final class InstanceHolder {
    private static final UserConnectionItemDelegateAdapter_Factory INSTANCE = new UserConnectionItemDelegateAdapter_Factory();
  }
}
