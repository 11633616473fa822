/*
 * Writes the five injected fields of a JStyleActivityFactory that already exists. injectMembers
 * takes one value from each stored provider and assigns them in this order: repository, user
 * details, distance unit, speed unit, device model. The five static methods each perform one
 * assignment, and JStyleActivityFactory_Factory calls the same methods after constructing the
 * object. Because the fields are written directly rather than through a constructor, they must be
 * visible within the package and stay null until injection has run.
 */
package velrato.android.features.devices.domain.model.jstyle.common.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.devices.domain.model.BluetoothDevice;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class JStyleActivityFactory_MembersInjector implements MembersInjector<JStyleActivityFactory> {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  private final Provider<UserDetails> userDetailsProvider;

  private final Provider<DistanceUnit> distanceUnitProvider;

  private final Provider<VelocityUnit> speedUnitProvider;

  private final Provider<BluetoothDevice.Model> bluetoothDeviceModelProvider;

  public JStyleActivityFactory_MembersInjector(
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<UserDetails> userDetailsProvider, Provider<DistanceUnit> distanceUnitProvider,
      Provider<VelocityUnit> speedUnitProvider, Provider<BluetoothDevice.Model> bluetoothDeviceModelProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.distanceUnitProvider = distanceUnitProvider;
    this.speedUnitProvider = speedUnitProvider;
    this.bluetoothDeviceModelProvider = bluetoothDeviceModelProvider;
  }

  @Override
  public void injectMembers(JStyleActivityFactory instance) {
    // A provider that throws stops the sequence here, leaving the later fields unset on the
    // instance.
    injectActivityRepository(instance, activityRepositoryProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectDistanceUnit(instance, distanceUnitProvider.get());
    injectSpeedUnit(instance, speedUnitProvider.get());
    injectBluetoothDeviceModel(instance, bluetoothDeviceModelProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.service.JStyleActivityFactory.a")
  public static void injectActivityRepository(JStyleActivityFactory instance,
      ActivityRepository activityRepository) {
    // Each call replaces any repository set earlier on the same instance.
    instance.activityRepository = activityRepository;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.service.JStyleActivityFactory.b")
  public static void injectUserDetails(JStyleActivityFactory instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.service.JStyleActivityFactory.c")
  public static void injectDistanceUnit(JStyleActivityFactory instance,
      DistanceUnit distanceUnit) {
    instance.distanceUnit = distanceUnit;
  }

  /**
   * The parameter is a VelocityUnit but is stored in the field named speedUnit. The annotation's
   * field signature is what ties this method to that field.
   */
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.service.JStyleActivityFactory.d")
  public static void injectSpeedUnit(JStyleActivityFactory instance, VelocityUnit speedUnit) {
    instance.speedUnit = speedUnit;
  }

  /**
   * The device model is stored in the field named model, not in one named after the provider.
   */
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.service.JStyleActivityFactory.e")
  public static void injectBluetoothDeviceModel(JStyleActivityFactory instance, BluetoothDevice.Model model) {
    instance.model = model;
  }
}
