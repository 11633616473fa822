/*
 * Fills the dependency fields of an existing NeoHealthOnyxSettingsPresenter. This happens either
 * all at once through injectMembers or one field at a time through the public static setters,
 * which NeoHealthOnyxSettingsPresenter_Factory also calls after construction. The constructor
 * captures ten providers. Each injectMembers call reads every provider once and writes the result
 * straight into a presenter field. The lifecycle is set through Presenter_MembersInjector rather
 * than a setter here, so this class and the base presenter's injector together cover all ten
 * assignments.
 */
package velrato.android.features.devices.presentation.screen.settings.onyx.setting.presenter;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe;
import velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices;
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.model.NeoHealthOnyxSettingsModel;
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.model.NeoHealthSettingsBus;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeoHealthOnyxSettingsPresenter_MembersInjector implements MembersInjector<NeoHealthOnyxSettingsPresenter> {
  @Override
  public void injectMembers(NeoHealthOnyxSettingsPresenter instance) {
    // The base presenter's lifecycle is assigned before the presenter's own fields, matching the
    // order in NeoHealthOnyxSettingsPresenter_Factory.get.
    Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
    injectContext(instance, contextProvider.get());
    injectSettingsModel(instance, settingsModelProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSettingsBus(instance, settingsBusProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    injectBluetoothDeviceBondInteractor(instance, bondInteractorProvider.get());
    injectOnyxSe(instance, onyxSeProvider.get());
    // The plain Onyx object is assigned last, after the SE object; if any provider throws earlier,
    // the fields after it keep whatever values they had.
    injectOnyx(instance, onyxProvider.get());
  }

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NeoHealthOnyxSettingsModel> settingsModelProvider;

  private final Provider<UserDetails> userDetailsProvider;

  private final Provider<NavigatorExternalDevices> navigatorProvider;

  private final Provider<NeoHealthSettingsBus> settingsBusProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<BluetoothDeviceBondInteractor> bondInteractorProvider;

  private final Provider<NeoHealthOnyxSe> onyxSeProvider;

  private final Provider<NeoHealthOnyx> onyxProvider;

  // Only stores the providers; nothing is fetched until injectMembers runs.
  public NeoHealthOnyxSettingsPresenter_MembersInjector(Provider<Lifecycle> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<NeoHealthOnyxSettingsModel> settingsModelProvider,
      Provider<UserDetails> userDetailsProvider, Provider<NavigatorExternalDevices> navigatorProvider,
      Provider<NeoHealthSettingsBus> settingsBusProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<BluetoothDeviceBondInteractor> bondInteractorProvider,
      Provider<NeoHealthOnyxSe> onyxSeProvider, Provider<NeoHealthOnyx> onyxProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.settingsModelProvider = settingsModelProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.navigatorProvider = navigatorProvider;
    this.settingsBusProvider = settingsBusProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.bondInteractorProvider = bondInteractorProvider;
    this.onyxSeProvider = onyxSeProvider;
    this.onyxProvider = onyxProvider;
  }

  // Writes straight into the presenter's context field, so that field must be visible from this
  // package; a repeated call replaces the previous value.
  public static void injectContext(NeoHealthOnyxSettingsPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectSettingsModel(NeoHealthOnyxSettingsPresenter instance,
      NeoHealthOnyxSettingsModel settingsModel) {
    // The parameter is named settingsModel, but the value lands in the presenter's field named
    // model, the name to search for when tracing its use.
    instance.model = settingsModel;
  }

  public static void injectUserDetails(NeoHealthOnyxSettingsPresenter instance,
      UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  public static void injectNavigator(NeoHealthOnyxSettingsPresenter instance,
      NavigatorExternalDevices navigator) {
    instance.navigator = navigator;
  }

  public static void injectSettingsBus(NeoHealthOnyxSettingsPresenter instance,
      NeoHealthSettingsBus settingsBus) {
    instance.settingsBus = settingsBus;
  }

  public static void injectAnalyticsInteractor(NeoHealthOnyxSettingsPresenter instance,
      AnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }

  // Stores the bond interactor in the presenter's bluetoothDeviceBondInteractor field;
  // injectMembers feeds it from the field named bondInteractorProvider.
  public static void injectBluetoothDeviceBondInteractor(
      NeoHealthOnyxSettingsPresenter instance,
      BluetoothDeviceBondInteractor bluetoothDeviceBondInteractor) {
    instance.bluetoothDeviceBondInteractor = bluetoothDeviceBondInteractor;
  }

  public static void injectOnyxSe(NeoHealthOnyxSettingsPresenter instance,
      NeoHealthOnyxSe neoHealthOnyxSe) {
    // The SE variant goes into neoHealthOnyxSe, separate from the neoHealthOnyx field set by
    // injectOnyx below.
    instance.neoHealthOnyxSe = neoHealthOnyxSe;
  }

  public static void injectOnyx(NeoHealthOnyxSettingsPresenter instance,
      NeoHealthOnyx neoHealthOnyx) {
    instance.neoHealthOnyx = neoHealthOnyx;
  }
}
