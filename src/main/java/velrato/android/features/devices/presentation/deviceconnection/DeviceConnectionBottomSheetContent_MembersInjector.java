/*
 * Sets the fourteen injected fields of a DeviceConnectionBottomSheetContent from providers passed
 * in at construction. The fields cover permission and dialog helpers, a lifecycle, seven device
 * types, bond and heart-rate interactors, club features and analytics. injectMembers takes one
 * value from each provider and hands it to a static setter that writes straight into the target's
 * field. The static setters can also be called alone to set a single field.
 */
package velrato.android.features.devices.presentation.deviceconnection;

import androidx.lifecycle.Lifecycle;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.permission.PermissionRequester;
import velrato.android.common.presentation.widget.dialog.DialogFactory;
import velrato.android.features.devices.domain.heartrate.BluetoothDeviceHeartRateInteractor;
import velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor;
import velrato.android.features.devices.domain.model.beat.NeoHealthBeat;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo;
import velrato.android.features.devices.domain.model.pulse.NeoHealthPulse;
import velrato.android.features.devices.domain.model.thirdparty.garmin.GarminDevice;
import velrato.android.features.devices.domain.model.thirdparty.myzone.MyzoneDevice;
import velrato.android.features.devices.domain.model.thirdparty.other.OtherOpenBluetoothDevice;
import velrato.android.features.devices.domain.model.thirdparty.polar.PolarDevice;

@QualifierMetadata
@DaggerGenerated
public final class DeviceConnectionBottomSheetContent_MembersInjector implements MembersInjector<DeviceConnectionBottomSheetContent> {
  /**
   * These provider fields are read only in injectMembers. Each provider decides whether its get
   * call returns a new object or a shared one.
   */
  private final Provider<PermissionRequester> permissionRequesterProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<PolarDevice> polarDeviceProvider;

  private final Provider<GarminDevice> garminDeviceProvider;

  private final Provider<NeoHealthGo> neoHealthGoProvider;

  private final Provider<NeoHealthPulse> neoHealthPulseProvider;

  private final Provider<NeoHealthBeat> neoHealthBeatProvider;

  private final Provider<MyzoneDevice> myzoneDeviceProvider;

  /**
   * Provides an OtherOpenBluetoothDevice, although the field and the setter use the name
   * otherBluetoothDevice.
   */
  private final Provider<OtherOpenBluetoothDevice> otherBluetoothDeviceProvider;

  private final Provider<BluetoothDeviceBondInteractor> bondInteractorProvider;

  private final Provider<BluetoothDeviceHeartRateInteractor> heartRateInteractorProvider;

  private final Provider<ClubFeatures> clubFeaturesProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs. No
   * argument is checked, so a null provider fails with NullPointerException only when injection
   * happens.
   */
  public DeviceConnectionBottomSheetContent_MembersInjector(
      Provider<PermissionRequester> permissionRequesterProvider,
      Provider<DialogFactory> dialogFactoryProvider, Provider<Lifecycle> lifecycleProvider,
      Provider<PolarDevice> polarDeviceProvider, Provider<GarminDevice> garminDeviceProvider,
      Provider<NeoHealthGo> neoHealthGoProvider, Provider<NeoHealthPulse> neoHealthPulseProvider,
      Provider<NeoHealthBeat> neoHealthBeatProvider, Provider<MyzoneDevice> myzoneDeviceProvider,
      Provider<OtherOpenBluetoothDevice> otherBluetoothDeviceProvider,
      Provider<BluetoothDeviceBondInteractor> bondInteractorProvider,
      Provider<BluetoothDeviceHeartRateInteractor> heartRateInteractorProvider,
      Provider<ClubFeatures> clubFeaturesProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.polarDeviceProvider = polarDeviceProvider;
    this.garminDeviceProvider = garminDeviceProvider;
    this.neoHealthGoProvider = neoHealthGoProvider;
    this.neoHealthPulseProvider = neoHealthPulseProvider;
    this.neoHealthBeatProvider = neoHealthBeatProvider;
    this.myzoneDeviceProvider = myzoneDeviceProvider;
    this.otherBluetoothDeviceProvider = otherBluetoothDeviceProvider;
    this.bondInteractorProvider = bondInteractorProvider;
    this.heartRateInteractorProvider = heartRateInteractorProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public void injectMembers(DeviceConnectionBottomSheetContent instance) {
    injectPermissionRequester(instance, permissionRequesterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectLifecycle(instance, lifecycleProvider.get());
    injectPolarDevice(instance, polarDeviceProvider.get());
    injectGarminDevice(instance, garminDeviceProvider.get());
    injectNeoHealthGo(instance, neoHealthGoProvider.get());
    injectNeoHealthPulse(instance, neoHealthPulseProvider.get());
    injectNeoHealthBeat(instance, neoHealthBeatProvider.get());
    injectMyzoneDevice(instance, myzoneDeviceProvider.get());
    injectOtherBluetoothDevice(instance, otherBluetoothDeviceProvider.get());
    injectBondInteractor(instance, bondInteractorProvider.get());
    injectHeartRateInteractor(instance, heartRateInteractorProvider.get());
    injectClubFeatures(instance, clubFeaturesProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetContent.analyticsInteractor")
  public static void injectAnalyticsInteractor(DeviceConnectionBottomSheetContent instance,
      AnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetContent.bondInteractor")
  public static void injectBondInteractor(DeviceConnectionBottomSheetContent instance,
      BluetoothDeviceBondInteractor bondInteractor) {
    instance.bondInteractor = bondInteractor;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetContent.heartRateInteractor")
  public static void injectHeartRateInteractor(DeviceConnectionBottomSheetContent instance,
      BluetoothDeviceHeartRateInteractor heartRateInteractor) {
    instance.heartRateInteractor = heartRateInteractor;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetContent.clubFeatures")
  public static void injectClubFeatures(DeviceConnectionBottomSheetContent instance,
      ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetContent.dialogFactory")
  public static void injectDialogFactory(DeviceConnectionBottomSheetContent instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetContent.garminDevice")
  public static void injectGarminDevice(DeviceConnectionBottomSheetContent instance,
      GarminDevice garminDevice) {
    instance.garminDevice = garminDevice;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetContent.lifecycle")
  public static void injectLifecycle(DeviceConnectionBottomSheetContent instance,
      Lifecycle lifecycle) {
    instance.lifecycle = lifecycle;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetContent.myzoneDevice")
  public static void injectMyzoneDevice(DeviceConnectionBottomSheetContent instance,
      MyzoneDevice myzoneDevice) {
    instance.myzoneDevice = myzoneDevice;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetContent.neoHealthBeat")
  public static void injectNeoHealthBeat(DeviceConnectionBottomSheetContent instance,
      NeoHealthBeat neoHealthBeat) {
    instance.neoHealthBeat = neoHealthBeat;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetContent.neoHealthGo")
  public static void injectNeoHealthGo(DeviceConnectionBottomSheetContent instance,
      NeoHealthGo neoHealthGo) {
    instance.neoHealthGo = neoHealthGo;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetContent.neoHealthPulse")
  public static void injectNeoHealthPulse(DeviceConnectionBottomSheetContent instance,
      NeoHealthPulse neoHealthPulse) {
    instance.neoHealthPulse = neoHealthPulse;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetContent.otherBluetoothDevice")
  public static void injectOtherBluetoothDevice(DeviceConnectionBottomSheetContent instance,
      OtherOpenBluetoothDevice otherBluetoothDevice) {
    instance.otherBluetoothDevice = otherBluetoothDevice;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetContent.permissionRequester")
  public static void injectPermissionRequester(DeviceConnectionBottomSheetContent instance,
      PermissionRequester permissionRequester) {
    instance.permissionRequester = permissionRequester;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetContent.polarDevice")
  public static void injectPolarDevice(DeviceConnectionBottomSheetContent instance,
      PolarDevice polarDevice) {
    instance.polarDevice = polarDevice;
  }
}
