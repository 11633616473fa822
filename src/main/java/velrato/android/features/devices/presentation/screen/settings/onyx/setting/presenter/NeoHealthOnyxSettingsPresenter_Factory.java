/*
 * Builds NeoHealthOnyxSettingsPresenter objects. get creates a presenter with its no-argument
 * constructor, then fills ten fields from ten providers. The lifecycle goes through
 * Presenter_MembersInjector from the shared presenter base package. The other nine go through the
 * static setters of NeoHealthOnyxSettingsPresenter_MembersInjector, in the same order that
 * injector's injectMembers uses.
 */
package velrato.android.features.devices.presentation.screen.settings.onyx.setting.presenter;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
@ScopeMetadata
public final class NeoHealthOnyxSettingsPresenter_Factory implements Factory<NeoHealthOnyxSettingsPresenter> {
  /**
   * One provider per injected presenter field; none is read until get runs, and each get reads all
   * ten once.
   */
  private Provider<Lifecycle> lifecycleProvider;

  private Provider<Context> contextProvider;

  private Provider<NeoHealthOnyxSettingsModel> settingsModelProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<NavigatorExternalDevices> navigatorProvider;

  private Provider<NeoHealthSettingsBus> settingsBusProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<BluetoothDeviceBondInteractor> bondInteractorProvider;

  private Provider<NeoHealthOnyxSe> onyxSeProvider;

  private Provider<NeoHealthOnyx> onyxProvider;

  public NeoHealthOnyxSettingsPresenter_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<Context> contextProvider, Provider<NeoHealthOnyxSettingsModel> settingsModelProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<NavigatorExternalDevices> navigatorProvider,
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

  @Override
  public NeoHealthOnyxSettingsPresenter get() {
    NeoHealthOnyxSettingsPresenter instance = newInstance();
    // The base presenter's lifecycle is assigned before any presenter-specific field, the same
    // order NeoHealthOnyxSettingsPresenter_MembersInjector.injectMembers follows.
    Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
    NeoHealthOnyxSettingsPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // injectSettingsModel stores this value in the presenter's field named model.
    NeoHealthOnyxSettingsPresenter_MembersInjector.injectSettingsModel(instance, settingsModelProvider.get());
    NeoHealthOnyxSettingsPresenter_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    NeoHealthOnyxSettingsPresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    NeoHealthOnyxSettingsPresenter_MembersInjector.injectSettingsBus(instance, settingsBusProvider.get());
    NeoHealthOnyxSettingsPresenter_MembersInjector.injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    NeoHealthOnyxSettingsPresenter_MembersInjector.injectBluetoothDeviceBondInteractor(instance, bondInteractorProvider.get());
    // The Onyx SE object and the plain Onyx object come from separate providers and land in
    // separate presenter fields, so the presenter holds both.
    NeoHealthOnyxSettingsPresenter_MembersInjector.injectOnyxSe(instance, onyxSeProvider.get());
    NeoHealthOnyxSettingsPresenter_MembersInjector.injectOnyx(instance, onyxProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with no fields assigned, not even the lifecycle; code using it directly
   * has to supply every dependency itself.
   */
  public static NeoHealthOnyxSettingsPresenter newInstance() {
    return new NeoHealthOnyxSettingsPresenter();
  }
}
