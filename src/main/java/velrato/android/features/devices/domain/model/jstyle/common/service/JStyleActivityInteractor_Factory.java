/*
 * Builds JStyleActivityInteractor instances with five collaborators: an activity repository, an
 * activity data mapper, a distance unit, a JStyleActivityFactory and the Bluetooth device model.
 * get() constructs the interactor with no arguments, then passes each provider's value to the
 * matching static setter of JStyleActivityInteractor_MembersInjector. One provider yields a
 * JStyleActivityFactory, so calling get() here may also construct and inject that factory,
 * depending on how its provider is bound.
 */
package velrato.android.features.devices.domain.model.jstyle.common.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityDataMapper;
import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.features.devices.domain.model.BluetoothDevice;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JStyleActivityInteractor_Factory implements Factory<JStyleActivityInteractor> {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  private final Provider<ActivityDataMapper> activityDataMapperProvider;

  private final Provider<DistanceUnit> distanceUnitProvider;

  private final Provider<velrato.android.features.devices.domain.model.jstyle.common.service.JStyleActivityFactory> jStyleActivityFactoryProvider;

  private final Provider<BluetoothDevice.Model> bluetoothDeviceModelProvider;

  public JStyleActivityInteractor_Factory(
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<ActivityDataMapper> activityDataMapperProvider,
      Provider<DistanceUnit> distanceUnitProvider,
      Provider<JStyleActivityFactory> jStyleActivityFactoryProvider,
      Provider<BluetoothDevice.Model> bluetoothDeviceModelProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.activityDataMapperProvider = activityDataMapperProvider;
    this.distanceUnitProvider = distanceUnitProvider;
    this.jStyleActivityFactoryProvider = jStyleActivityFactoryProvider;
    this.bluetoothDeviceModelProvider = bluetoothDeviceModelProvider;
  }

  @Override
  public JStyleActivityInteractor get() {
    // The interactor's fields stay null until the five inject calls that follow. Those calls run
    // in the same order as the provider fields are declared.
    JStyleActivityInteractor instance = newInstance();
    JStyleActivityInteractor_MembersInjector.injectActivityRepository(instance, activityRepositoryProvider.get());
    JStyleActivityInteractor_MembersInjector.injectActivityDataMapper(instance, activityDataMapperProvider.get());
    JStyleActivityInteractor_MembersInjector.injectDistanceUnit(instance, distanceUnitProvider.get());
    JStyleActivityInteractor_MembersInjector.injectJStyleActivityFactory(instance, jStyleActivityFactoryProvider.get());
    JStyleActivityInteractor_MembersInjector.injectBluetoothDeviceModel(instance, bluetoothDeviceModelProvider.get());
    return instance;
  }

  /**
   * Returns an interactor with no collaborators set. Callers that use it directly must inject the
   * fields themselves, for example through JStyleActivityInteractor_MembersInjector.
   */
  public static JStyleActivityInteractor newInstance() {
    return new JStyleActivityInteractor();
  }
}
