/*
 * Hands out the IActivityUiNavigator that ActivityUiNavigationModule.providesActivityUiNavigator
 * returns. get() passes the stored module to the static proxy, which rejects a null result with a
 * NullPointerException.
 */
package velrato.android.common.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.presentation.navigation.IActivityUiNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityUiNavigationModule_ProvidesActivityUiNavigatorFactory implements Factory<IActivityUiNavigator> {
  private ActivityUiNavigationModule module;

  public ActivityUiNavigationModule_ProvidesActivityUiNavigatorFactory(
      ActivityUiNavigationModule module) {
    this.module = module;
  }

  @Override
  public IActivityUiNavigator get() {  
    // A fresh call to the module on every get(); whether the same navigator comes back depends on
    // the module alone.
    return proxyProvidesActivityUiNavigator(module);
  }

  /**
   * Proxies {@link ActivityUiNavigationModule#providesActivityUiNavigator()}.
   */
  public static IActivityUiNavigator proxyProvidesActivityUiNavigator(ActivityUiNavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivityUiNavigator());
  }
}
