package velrato.android.features.devices.domain.model.jstyle.device.go.reminder;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.AppPackage;
import velrato.android.common.presentation.permission.PermissionChecker;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo;

/**
 * Field injector for NeoHealthGoReminderSettingsInteractor; each static method assigns a single
 * field without validation.
 */
@DaggerGenerated
@QualifierMetadata
public final class NeoHealthGoReminderSettingsInteractor_MembersInjector implements MembersInjector<NeoHealthGoReminderSettingsInteractor> {
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoReminderSettingsInteractor.context")
  public static void injectContext(NeoHealthGoReminderSettingsInteractor instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoReminderSettingsInteractor.appPackage")
  public static void injectAppPackage(NeoHealthGoReminderSettingsInteractor instance,
      AppPackage appPackage) {
    instance.appPackage = appPackage;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoReminderSettingsInteractor.neoHealthGo")
  public static void injectNeoHealthGo(NeoHealthGoReminderSettingsInteractor instance,
      NeoHealthGo neoHealthGo) {
    instance.neoHealthGo = neoHealthGo;
  }

  /**
   * As with the others, a null argument is stored without any check.
   */
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoReminderSettingsInteractor.permissionChecker")
  public static void injectPermissionChecker(NeoHealthGoReminderSettingsInteractor instance,
      PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoReminderSettingsInteractor.packageManager")
  public static void injectPackageManager(NeoHealthGoReminderSettingsInteractor instance,
      PackageManager packageManager) {
    instance.packageManager = packageManager;
  }
}
