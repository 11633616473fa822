/*
 * Fills in the five dependency fields of a JStyleActivityInteractor created elsewhere. It keeps
 * one provider per dependency. injectMembers reads each provider once and assigns the results in a
 * fixed order: repository, data mapper, distance unit, activity factory, device model. The static
 * inject methods each write exactly one field, and JStyleActivityInteractor_Factory calls them
 * after constructing the interactor, so both creation paths set the same fields.
 */
package velrato.android.features.devices.domain.model.jstyle.common.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityDataMapper;
import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.features.devices.domain.model.BluetoothDevice;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class JStyleActivityInteractor_MembersInjector implements MembersInjector<JStyleActivityInteractor> {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  private final Provider<ActivityDataMapper> activityDataMapperProvider;

  private final Provider<DistanceUnit> distanceUnitProvider;

  private final Provider<velrato.android.features.devices.domain.model.jstyle.common.service.JStyleActivityFactory> jStyleActivityFactoryProvider;

  private final Provider<BluetoothDevice.Model> bluetoothDeviceModelProvider;

  public JStyleActivityInteractor_MembersInjector(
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
  public void injectMembers(JStyleActivityInteractor instance) {
    // Provider values are fetched at injection time, not when this injector is constructed, so the
    // interactor gets whatever the bindings yield at that moment.
    injectActivityRepository(instance, activityRepositoryProvider.get());
    injectActivityDataMapper(instance, activityDataMapperProvider.get());
    injectDistanceUnit(instance, distanceUnitProvider.get());
    injectJStyleActivityFactory(instance, jStyleActivityFactoryProvider.get());
    // This runs last, so an exception from an earlier provider leaves the device model unset as
    // well.
    injectBluetoothDeviceModel(instance, bluetoothDeviceModelProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.service.JStyleActivityInteractor.a")
  public static void injectActivityRepository(JStyleActivityInteractor instance,
      ActivityRepository activityRepository) {
    // A plain field write; repeated calls replace the previous repository.
    instance.activityRepository = activityRepository;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.service.JStyleActivityInteractor.b")
  public static void injectActivityDataMapper(JStyleActivityInteractor instance,
      ActivityDataMapper activityDataMapper) {
    instance.activityDataMapper = activityDataMapper;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.service.JStyleActivityInteractor.c")
  public static void injectDistanceUnit(JStyleActivityInteractor instance,
      DistanceUnit distanceUnit) {
    instance.distanceUnit = distanceUnit;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.service.JStyleActivityInteractor.d")
  public static void injectJStyleActivityFactory(JStyleActivityInteractor instance,
      JStyleActivityFactory jStyleActivityFactory) {
    // The interactor keeps its own reference to the activity factory. It shares that factory with
    // other injected objects only if the provider returns a shared instance.
    instance.jStyleActivityFactory = jStyleActivityFactory;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.service.JStyleActivityInteractor.e")
  public static void injectBluetoothDeviceModel(JStyleActivityInteractor instance, BluetoothDevice.Model model) {
    // The device model goes into the field named model. The field signature annotation above links
    // this setter to that field.
    instance.model = model;
  }
}
