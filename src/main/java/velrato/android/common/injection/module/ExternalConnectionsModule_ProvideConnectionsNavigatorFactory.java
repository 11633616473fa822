/*
 * Returns the IExternalConnectionsNavigator built by the stored ExternalConnectionsModule. The
 * instance method and the static proxy share one path, so code that holds a module but no factory
 * can call the proxy directly and still get the null check.
 */
package velrato.android.common.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.presentation.navigation.IExternalConnectionsNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalConnectionsModule_ProvideConnectionsNavigatorFactory implements Factory<IExternalConnectionsNavigator> {
  private ExternalConnectionsModule module;

  public ExternalConnectionsModule_ProvideConnectionsNavigatorFactory(
      ExternalConnectionsModule module) {
    this.module = module;
  }

  @Override
  public IExternalConnectionsNavigator get() {  
    return proxyProvideConnectionsNavigator(module);
  }

  /**
   * Proxies {@link ExternalConnectionsModule#provideConnectionsNavigator()}.
   */
  public static IExternalConnectionsNavigator proxyProvideConnectionsNavigator(ExternalConnectionsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never see null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionsNavigator());
  }
}
