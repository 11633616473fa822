/*
 * Produces OtherOpenBluetoothDevice objects on request: get() builds one with the no-argument
 * constructor via newInstance, then passes the current value of each of four providers to the
 * matching static setter in OtherOpenBluetoothDevice_MembersInjector. The factory keeps no
 * instance, so repeated get() calls return separate devices, each with freshly requested
 * dependencies.
 */
package velrato.android.features.devices.domain.model.thirdparty.other;

import android.content.pm.PackageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtherOpenBluetoothDevice_Factory implements Factory<OtherOpenBluetoothDevice> {
  private Provider<ClubFeatures> clubFeatures;

  private Provider<PackageManager> packageManager;

  private Provider<ResourceRetriever> resourceRetriever;

  private Provider<UserDetails> userDetails;

  /**
   * Providers are stored here, not called; their values are requested only when get() runs.
   */
  public OtherOpenBluetoothDevice_Factory(Provider<ClubFeatures> clubFeatures,
      Provider<PackageManager> packageManager, Provider<ResourceRetriever> resourceRetriever,
      Provider<UserDetails> userDetails) {
    this.clubFeatures = clubFeatures;
    this.packageManager = packageManager;
    this.resourceRetriever = resourceRetriever;
    this.userDetails = userDetails;
  }

  @Override
  public OtherOpenBluetoothDevice get() {
    // Injection order is clubFeatures, packageManager, resourceRetriever, then userDetails; if one
    // provider throws, get() fails and the partly filled device is dropped.
    OtherOpenBluetoothDevice instance = newInstance();
    OtherOpenBluetoothDevice_MembersInjector.injectClubFeatures(instance, clubFeatures.get());
    OtherOpenBluetoothDevice_MembersInjector.injectPackageManager(instance, packageManager.get());
    OtherOpenBluetoothDevice_MembersInjector.injectResourceRetriever(instance, resourceRetriever.get());
    OtherOpenBluetoothDevice_MembersInjector.injectUserDetails(instance, userDetails.get());
    return instance;
  }

  public static OtherOpenBluetoothDevice newInstance() {
    return new OtherOpenBluetoothDevice();
  }
}
