/*
 * Injects five dependencies into an existing NeoHealthGoReminderSettingsInteractor: a Context, the
 * app package, the NeoHealthGo device model, a permission checker and the Android PackageManager.
 * injectMembers fetches one value from each provider and passes it to a static setter that writes
 * the interactor's field directly. NeoHealthGoReminderSettingsInteractor_Factory uses the same
 * setters in the same order, so a change to a setter affects both construction paths. The target
 * fields must stay visible to this package for the direct writes to compile.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go.reminder;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.data.AppPackage;
import velrato.android.common.presentation.permission.PermissionChecker;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NeoHealthGoReminderSettingsInteractor_MembersInjector implements MembersInjector<NeoHealthGoReminderSettingsInteractor> {
  /**
   * One provider per injected field. The injector keeps no values itself, so each injection pass
   * asks again.
   */
  private final Provider<Context> contextProvider;
  private final Provider<AppPackage> appPackageProvider;
  private final Provider<NeoHealthGo> neoHealthGoProvider;
  private final Provider<PermissionChecker> permissionCheckerProvider;
  private final Provider<PackageManager> packageManagerProvider;

  public NeoHealthGoReminderSettingsInteractor_MembersInjector(Provider<Context> contextProvider, Provider<AppPackage> appPackageProvider, Provider<NeoHealthGo> neoHealthGoProvider, Provider<PermissionChecker> permissionCheckerProvider, Provider<PackageManager> packageManagerProvider) {
    this.contextProvider = contextProvider;
    this.appPackageProvider = appPackageProvider;
    this.neoHealthGoProvider = neoHealthGoProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.packageManagerProvider = packageManagerProvider;
  }

  /**
   * Stores the five providers; nothing is fetched until injectMembers is called.
   */
  public static MembersInjector<NeoHealthGoReminderSettingsInteractor> create(Provider<Context> contextProvider, Provider<AppPackage> appPackageProvider, Provider<NeoHealthGo> neoHealthGoProvider, Provider<PermissionChecker> permissionCheckerProvider, Provider<PackageManager> packageManagerProvider) {
    return new NeoHealthGoReminderSettingsInteractor_MembersInjector(contextProvider, appPackageProvider, neoHealthGoProvider, permissionCheckerProvider, packageManagerProvider);
  }

  @Override
  public void injectMembers(NeoHealthGoReminderSettingsInteractor instance) {
    // Context comes first and PackageManager last. Each setter touches only its own field, so no
    // write relies on an earlier one.
    injectContext(instance, contextProvider.get());
    injectAppPackage(instance, appPackageProvider.get());
    injectNeoHealthGo(instance, neoHealthGoProvider.get());
    injectPermissionChecker(instance, permissionCheckerProvider.get());
    injectPackageManager(instance, packageManagerProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoReminderSettingsInteractor.context")
  public static void injectContext(NeoHealthGoReminderSettingsInteractor instance, Context context) {
    instance.context = context;
  }

  /**
   * AppPackage is stored as given; the setter does not read it.
   */
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoReminderSettingsInteractor.appPackage")
  public static void injectAppPackage(NeoHealthGoReminderSettingsInteractor instance,
      AppPackage appPackage) {
    instance.appPackage = appPackage;
  }

  /**
   * Same NeoHealthGo type injected into the controllers and the forward reminder interactor;
   * whether it is one instance depends on its binding.
   */
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoReminderSettingsInteractor.neoHealthGo")
  public static void injectNeoHealthGo(NeoHealthGoReminderSettingsInteractor instance,
      NeoHealthGo neoHealthGo) {
    instance.neoHealthGo = neoHealthGo;
  }

  /**
   * Stores the permission checker reference without calling it.
   */
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoReminderSettingsInteractor.permissionChecker")
  public static void injectPermissionChecker(NeoHealthGoReminderSettingsInteractor instance,
      PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }

  /**
   * PackageManager is written last in both injection paths.
   */
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoReminderSettingsInteractor.packageManager")
  public static void injectPackageManager(NeoHealthGoReminderSettingsInteractor instance,
      PackageManager packageManager) {
    instance.packageManager = packageManager;
  }
}
