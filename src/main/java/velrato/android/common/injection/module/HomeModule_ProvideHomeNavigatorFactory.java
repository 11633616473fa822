/*
 * Gives out whatever IHomeNavigator the stored HomeModule provides. Each get() goes through the
 * static proxy, which calls the module anew and refuses a null result by throwing a
 * NullPointerException.
 */
package velrato.android.common.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.presentation.navigation.IHomeNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideHomeNavigatorFactory implements Factory<IHomeNavigator> {
  private HomeModule module;

  public HomeModule_ProvideHomeNavigatorFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public IHomeNavigator get() {  
    return proxyProvideHomeNavigator(module);
  }

  /**
   * Proxies {@link HomeModule#provideHomeNavigator()}.
   */
  public static IHomeNavigator proxyProvideHomeNavigator(HomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeNavigator());
  }
}
