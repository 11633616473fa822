/*
 * Obtains an IExternalDevicesNavigator from the ExternalDevicesModule kept since construction.
 * get() forwards to the static proxy, which calls provideExternalDevicesNavigator and throws a
 * NullPointerException instead of returning null.
 */
package velrato.android.common.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.presentation.navigation.IExternalDevicesNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalDevicesModule_ProvideExternalDevicesNavigatorFactory implements Factory<IExternalDevicesNavigator> {
  private ExternalDevicesModule module;

  public ExternalDevicesModule_ProvideExternalDevicesNavigatorFactory(
      ExternalDevicesModule module) {
    this.module = module;
  }

  @Override
  public IExternalDevicesNavigator get() {  
    // The module is asked on every call; this class keeps no copy of the result.
    return proxyProvideExternalDevicesNavigator(module);
  }

  /**
   * Proxies {@link ExternalDevicesModule#provideExternalDevicesNavigator()}.
   */
  public static IExternalDevicesNavigator proxyProvideExternalDevicesNavigator(ExternalDevicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExternalDevicesNavigator());
  }
}
