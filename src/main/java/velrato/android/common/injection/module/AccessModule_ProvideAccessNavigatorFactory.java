/*
 * Supplies an IAccessNavigator by calling provideAccessNavigator on the AccessModule passed at
 * construction. get() and the static proxy both end in that call, and a null result fails at once
 * with a NullPointerException instead of reaching the caller.
 */
package velrato.android.common.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.presentation.navigation.IAccessNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccessModule_ProvideAccessNavigatorFactory implements Factory<IAccessNavigator> {
  private AccessModule module;

  public AccessModule_ProvideAccessNavigatorFactory(AccessModule module) {
    this.module = module;
  }

  @Override
  public IAccessNavigator get() {  
    // Nothing is cached here, so each get() asks the module again.
    return proxyProvideAccessNavigator(module);
  }

  /**
   * Proxies {@link AccessModule#provideAccessNavigator()}.
   */
  public static IAccessNavigator proxyProvideAccessNavigator(AccessModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccessNavigator());
  }
}
