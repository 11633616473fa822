/*
 * Builds a ConnectionDeviceItemDelegateAdapter in two steps. get() first calls the no-argument
 * constructor through newInstance(). It then sets the accentColor field through the static
 * injectAccentColor of ConnectionDeviceItemDelegateAdapter_MembersInjector, so no injector
 * instance is needed.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.base.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.branding.AccentColor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionDeviceItemDelegateAdapter_Factory implements Factory<ConnectionDeviceItemDelegateAdapter> {
  private Provider<AccentColor> accentColorProvider;

  public ConnectionDeviceItemDelegateAdapter_Factory(Provider<AccentColor> accentColorProvider) {
    this.accentColorProvider = accentColorProvider;
  }

  @Override
  public ConnectionDeviceItemDelegateAdapter get() {
    ConnectionDeviceItemDelegateAdapter instance = newInstance();
    // Reads accentColorProvider once per get() call and stores whatever it yields, null included,
    // with no check.
    ConnectionDeviceItemDelegateAdapter_MembersInjector.injectAccentColor(instance, accentColorProvider.get());
    return instance;
  }

  public static ConnectionDeviceItemDelegateAdapter newInstance() {
    return new ConnectionDeviceItemDelegateAdapter();
  }
}
