/*
 * Fills the accentColor field of an existing ConnectionDeviceItemDelegateAdapter from a
 * Provider<AccentColor>. injectMembers reads the provider once and hands the value to the static
 * injectAccentColor. The factory in this package calls that same static method directly, so both
 * paths write the field the same way.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.base.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.branding.AccentColor;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConnectionDeviceItemDelegateAdapter_MembersInjector implements MembersInjector<ConnectionDeviceItemDelegateAdapter> {
  private final Provider<AccentColor> accentColorProvider;

  public ConnectionDeviceItemDelegateAdapter_MembersInjector(Provider<AccentColor> accentColorProvider) {
    this.accentColorProvider = accentColorProvider;
  }

  @Override
  public void injectMembers(ConnectionDeviceItemDelegateAdapter instance) {
    injectAccentColor(instance, accentColorProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionDeviceItemDelegateAdapter.accentColor")
  public static void injectAccentColor(ConnectionDeviceItemDelegateAdapter instance,
      AccentColor accentColor) {
    // This is a direct field write from another class, so accentColor must not be private; it
    // overwrites any earlier value.
    instance.accentColor = accentColor;
  }
}
