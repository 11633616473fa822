/*
 * Produces JStyleActivityFactory instances with five dependencies filled in: the activity
 * repository, user details, distance unit, speed unit and Bluetooth device model. The constructor
 * stores one provider per dependency. get() builds the object with its no-argument constructor,
 * then calls the five static setters of JStyleActivityFactory_MembersInjector in a fixed order.
 * Each get() queries every provider again, so whether two factories share a repository or unit
 * depends on how those providers are bound.
 */
package velrato.android.features.devices.domain.model.jstyle.common.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.devices.domain.model.BluetoothDevice;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JStyleActivityFactory_Factory implements Factory<JStyleActivityFactory> {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  private final Provider<UserDetails> userDetailsProvider;

  private final Provider<DistanceUnit> distanceUnitProvider;

  /**
   * Supplies a VelocityUnit, which ends up in the object's speedUnit field.
   */
  private final Provider<VelocityUnit> speedUnitProvider;

  private final Provider<BluetoothDevice.Model> bluetoothDeviceModelProvider;

  public JStyleActivityFactory_Factory(Provider<ActivityRepository> activityRepositoryProvider,
      Provider<UserDetails> userDetailsProvider, Provider<DistanceUnit> distanceUnitProvider,
      Provider<VelocityUnit> speedUnitProvider, Provider<BluetoothDevice.Model> bluetoothDeviceModelProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.distanceUnitProvider = distanceUnitProvider;
    this.speedUnitProvider = speedUnitProvider;
    this.bluetoothDeviceModelProvider = bluetoothDeviceModelProvider;
  }

  @Override
  public JStyleActivityFactory get() {
    // Between construction and the last inject call, the object has some fields set and others
    // still null, so it must not be handed out before this method returns.
    JStyleActivityFactory instance = newInstance();
    JStyleActivityFactory_MembersInjector.injectActivityRepository(instance, activityRepositoryProvider.get());
    JStyleActivityFactory_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    JStyleActivityFactory_MembersInjector.injectDistanceUnit(instance, distanceUnitProvider.get());
    JStyleActivityFactory_MembersInjector.injectSpeedUnit(instance, speedUnitProvider.get());
    JStyleActivityFactory_MembersInjector.injectBluetoothDeviceModel(instance, bluetoothDeviceModelProvider.get());
    return instance;
  }

  public static JStyleActivityFactory newInstance() {
    return new JStyleActivityFactory();
  }
}
