/*
 * Builds NeoHealthGoReminderSettingsInteractor objects: get() calls the no-argument constructor,
 * then sets five fields (context, app package, device model, permission checker and package
 * manager) through the static setters of the matching members injector. Every get() call produces
 * a new interactor, and each of the five providers is asked exactly once per call.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go.reminder;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.data.AppPackage;
import velrato.android.common.presentation.permission.PermissionChecker;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NeoHealthGoReminderSettingsInteractor_Factory implements Factory<NeoHealthGoReminderSettingsInteractor> {
  /**
   * Provider fields keep dependency lookup lazy until get() runs.
   */
  private Provider<Context> contextProvider;

  private Provider<AppPackage> appPackageProvider;

  private Provider<NeoHealthGo> goProvider;

  private Provider<PermissionChecker> permissionCheckerProvider;

  private Provider<PackageManager> packageManagerProvider;

  /**
   * Parameter order decides which provider is which. Two of them supply Android framework types,
   * Context and PackageManager.
   */
  public NeoHealthGoReminderSettingsInteractor_Factory(Provider<Context> contextProvider,
      Provider<AppPackage> appPackageProvider, Provider<NeoHealthGo> goProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<PackageManager> packageManagerProvider) {
    this.contextProvider = contextProvider;
    this.appPackageProvider = appPackageProvider;
    this.goProvider = goProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public NeoHealthGoReminderSettingsInteractor get() {
    // All five fields are unset while the interactor's constructor runs, because injection only
    // follows newInstance.
    NeoHealthGoReminderSettingsInteractor instance = newInstance();
    NeoHealthGoReminderSettingsInteractor_MembersInjector.injectContext(instance, contextProvider.get());
    NeoHealthGoReminderSettingsInteractor_MembersInjector.injectAppPackage(instance, appPackageProvider.get());
    // The device model comes from goProvider, which the members injector calls
    // neoHealthGoProvider.
    NeoHealthGoReminderSettingsInteractor_MembersInjector.injectNeoHealthGo(instance, goProvider.get());
    NeoHealthGoReminderSettingsInteractor_MembersInjector.injectPermissionChecker(instance, permissionCheckerProvider.get());
    NeoHealthGoReminderSettingsInteractor_MembersInjector.injectPackageManager(instance, packageManagerProvider.get());
    return instance;
  }

  public static NeoHealthGoReminderSettingsInteractor newInstance() {
    return new NeoHealthGoReminderSettingsInteractor();
  }
}
