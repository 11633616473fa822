/*
 * Sets the four dependency fields of an OtherOpenBluetoothDevice that already exists.
 * injectMembers reads each stored provider and hands the result to a static setter.
 * OtherOpenBluetoothDevice_Factory calls the same setters directly after it constructs a device,
 * so both routes write the fields identically. Every setter is a direct field assignment, which
 * requires the target fields to be visible within this package.
 */
package velrato.android.features.devices.domain.model.thirdparty.other;

import android.content.pm.PackageManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OtherOpenBluetoothDevice_MembersInjector implements MembersInjector<OtherOpenBluetoothDevice> {
  /**
   * One provider per injected field; none is called until injectMembers runs.
   */
  private Provider<ClubFeatures> clubFeatures;
  private Provider<PackageManager> packageManager;
  private Provider<ResourceRetriever> resourceRetriever;
  private Provider<UserDetails> userDetails;

  public OtherOpenBluetoothDevice_MembersInjector(Provider<ClubFeatures> clubFeatures,
      Provider<PackageManager> packageManager, Provider<ResourceRetriever> resourceRetriever,
      Provider<UserDetails> userDetails) {
    this.clubFeatures = clubFeatures;
    this.packageManager = packageManager;
    this.resourceRetriever = resourceRetriever;
    this.userDetails = userDetails;
  }

  @Override
  public void injectMembers(OtherOpenBluetoothDevice instance) {
    injectClubFeatures(instance, clubFeatures.get());
    injectPackageManager(instance, packageManager.get());
    injectResourceRetriever(instance, resourceRetriever.get());
    injectUserDetails(instance, userDetails.get());
  }

  /**
   * The annotation records which field of the device this setter writes; the argument is stored
   * unchecked, so passing null clears the field.
   */
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.thirdparty.other.OtherOpenBluetoothDevice.clubFeatures")
  public static void injectClubFeatures(OtherOpenBluetoothDevice instance, ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.thirdparty.other.OtherOpenBluetoothDevice.packageManager")
  public static void injectPackageManager(OtherOpenBluetoothDevice instance, PackageManager packageManager) {
    instance.packageManager = packageManager;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.thirdparty.other.OtherOpenBluetoothDevice.resourceRetriever")
  public static void injectResourceRetriever(OtherOpenBluetoothDevice instance, ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }

  /**
   * This is the last field written, both here and in the factory.
   */
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.thirdparty.other.OtherOpenBluetoothDevice.userDetails")
  public static void injectUserDetails(OtherOpenBluetoothDevice instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
