/*
 * Sets the single PrimaryColor field of a DeviceConnectionListAdapter.ViewHolder. injectMembers
 * calls the provider once per injection and passes the value to the static setter.
 */
package velrato.android.features.devices.presentation.deviceconnection;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.branding.PrimaryColor;

@QualifierMetadata
@DaggerGenerated
public final class DeviceConnectionListAdapter_ViewHolder_MembersInjector implements MembersInjector<DeviceConnectionListAdapter.ViewHolder> {
  private final Provider<PrimaryColor> primaryColorProvider;

  public DeviceConnectionListAdapter_ViewHolder_MembersInjector(
      Provider<PrimaryColor> primaryColorProvider) {
    this.primaryColorProvider = primaryColorProvider;
  }

  @Override
  public void injectMembers(DeviceConnectionListAdapter.ViewHolder instance) {
    // Calls get again each time a holder is injected, so whether holders share one PrimaryColor
    // depends on the provider.
    injectPrimaryColor(instance, primaryColorProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionListAdapter.ViewHolder.primaryColor")
  public static void injectPrimaryColor(DeviceConnectionListAdapter.ViewHolder instance,
      PrimaryColor primaryColor) {
    // Assigns directly, so ViewHolder.primaryColor must be reachable from this package. A null
    // argument is stored unchanged.
    instance.primaryColor = primaryColor;
  }
}
