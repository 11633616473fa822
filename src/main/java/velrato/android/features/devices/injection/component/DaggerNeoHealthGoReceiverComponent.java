/*
 * Builds the dependencies for the incoming-call receiver and the notification listener service
 * from a required ApplicationComponent. The ApplicationComponent supplies the context,
 * preferences, package manager, notification manager and resource retriever. A caller gets a
 * Builder, sets the ApplicationComponent, calls build, and then passes an already created receiver
 * or service to one of the two inject methods. Nothing is cached. Each private provider method
 * creates a fresh object through its factory and fills its fields through the matching members
 * injector, so each injection yields a new tree of interactors, NeoHealthGo, ClubFeatures and
 * UserDetails objects.
 */
package velrato.android.features.devices.injection.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.UserDetails_Factory;
import velrato.android.common.structure.domain.UserDetails_MembersInjector;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.model.club.ClubFeatures_Factory;
import velrato.android.common.structure.domain.model.club.ClubFeatures_MembersInjector;
import velrato.android.common.injection.component.ApplicationComponent;
import velrato.android.common.presentation.permission.PermissionChecker;
import velrato.android.common.presentation.permission.PermissionChecker_Factory;
import velrato.android.common.presentation.permission.PermissionChecker_MembersInjector;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo_Factory;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo_MembersInjector;
import velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoForwardReminderInteractor;
import velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoForwardReminderInteractor_Factory;
import velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoForwardReminderInteractor_MembersInjector;
import velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoReminderSettingsInteractor;
import velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoReminderSettingsInteractor_Factory;
import velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoReminderSettingsInteractor_MembersInjector;
import velrato.android.features.devices.domain.model.jstyle.device.go.reminder.receiver.call.NeoHealthGoIncomingCallReceiver;
import velrato.android.features.devices.domain.model.jstyle.device.go.reminder.receiver.call.NeoHealthGoIncomingCallReceiver_MembersInjector;
import velrato.android.features.devices.domain.model.jstyle.device.go.reminder.receiver.notification.NeoHealthGoIncomingNotificationListenerService;
import velrato.android.features.devices.domain.model.jstyle.device.go.reminder.receiver.notification.NeoHealthGoIncomingNotificationListenerService_MembersInjector;

@DaggerGenerated
public final class DaggerNeoHealthGoReceiverComponent {
  /**
   * The private constructor means the class is never instantiated; it only serves as the holder of
   * the static builder() entry point.
   */
  private DaggerNeoHealthGoReceiverComponent() {
  }

  /**
   * Each call returns a new, empty Builder, and setApplicationComponent must be called on it
   * before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until setApplicationComponent runs, and build rejects the missing value.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // checkNotNull throws NullPointerException for a null argument, so this field never holds
      // null after a successful call. Returning this allows chaining, as in
      // builder().setApplicationComponent(app).build().
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public NeoHealthGoReceiverComponent build() {
      // checkBuilderRequirement throws IllegalStateException when setApplicationComponent was
      // never called. Each build call returns a new component that shares the same
      // ApplicationComponent.
      Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
      return new NeoHealthGoReceiverComponentImpl(applicationComponent);
    }
  }

  /**
   * Holds only the ApplicationComponent and builds every other object on demand without keeping
   * any of them.
   */
  private static final class NeoHealthGoReceiverComponentImpl implements NeoHealthGoReceiverComponent {
    private final NeoHealthGoReceiverComponentImpl neoHealthGoReceiverComponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private NeoHealthGoReceiverComponentImpl(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
    }

    /**
     * Returns a new NeoHealthGo on each call. Injecting one call receiver calls this three times:
     * once directly and once through each of the two interactors. Those three holders therefore
     * end up with distinct NeoHealthGo objects.
     */
    private NeoHealthGo neoHealthGo() {
      return injectNeoHealthGo(NeoHealthGo_Factory.newInstance());
    }

    private ClubFeatures clubFeatures() {
      return injectClubFeatures(ClubFeatures_Factory.newInstance());
    }

    /**
     * Builds a UserDetails that is not shared. A NeoHealthGo receives one directly and another
     * inside its ClubFeatures, so these are two separate objects.
     */
    private UserDetails getUserDetails() {
      return injectUserDetails(UserDetails_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private NeoHealthGo injectNeoHealthGo(NeoHealthGo instance) {
      NeoHealthGo_MembersInjector.injectClubFeatures(instance, clubFeatures());
      NeoHealthGo_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      NeoHealthGo_MembersInjector.injectUserDetails(instance, getUserDetails());
      NeoHealthGo_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ClubFeatures injectClubFeatures(ClubFeatures instance) {
      ClubFeatures_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
      ClubFeatures_MembersInjector.injectUserDetails(instance, getUserDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private UserDetails injectUserDetails(UserDetails instance) {
      UserDetails_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      UserDetails_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    @Override
    public void injectIncomingCallReceiver(NeoHealthGoIncomingCallReceiver neoHealthGoIncomingCallReceiver) {
      injectNeoHealthGoIncomingCallReceiver(neoHealthGoIncomingCallReceiver);
    }

    @Override
    public void injectIncomingNotificationListenerService(NeoHealthGoIncomingNotificationListenerService neoHealthGoIncomingNotificationListenerService) {
      injectNeoHealthGoIncomingNotificationListenerService(neoHealthGoIncomingNotificationListenerService);
    }

    @CanIgnoreReturnValue
    private NeoHealthGoForwardReminderInteractor injectNeoHealthGoForwardReminderInteractor(
        NeoHealthGoForwardReminderInteractor instance) {
      NeoHealthGoForwardReminderInteractor_MembersInjector.injectNeoHealthGo(instance, neoHealthGo());
      NeoHealthGoForwardReminderInteractor_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
      return instance;
    }

    @CanIgnoreReturnValue
    private NeoHealthGoReminderSettingsInteractor injectNeoHealthGoReminderSettingsInteractor(
        NeoHealthGoReminderSettingsInteractor instance) {
      NeoHealthGoReminderSettingsInteractor_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      NeoHealthGoReminderSettingsInteractor_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.notificationManager()));
      NeoHealthGoReminderSettingsInteractor_MembersInjector.injectNeoHealthGo(instance, neoHealthGo());
      NeoHealthGoReminderSettingsInteractor_MembersInjector.injectPermissionChecker(instance, permissionChecker());
      NeoHealthGoReminderSettingsInteractor_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private NeoHealthGoIncomingCallReceiver injectNeoHealthGoIncomingCallReceiver(
        NeoHealthGoIncomingCallReceiver instance) {
      NeoHealthGoIncomingCallReceiver_MembersInjector.injectNeoHealthGoReminderSettingsInteractor(instance, neoHealthGoReminderSettingsInteractor());
      NeoHealthGoIncomingCallReceiver_MembersInjector.injectNeoHealthGo(instance, neoHealthGo());
      NeoHealthGoIncomingCallReceiver_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
      NeoHealthGoIncomingCallReceiver_MembersInjector.injectNeoHealthGoForwardReminderInteractor(instance, neoHealthGoForwardReminderInteractor());
      return instance;
    }

    @CanIgnoreReturnValue
    private NeoHealthGoIncomingNotificationListenerService injectNeoHealthGoIncomingNotificationListenerService(
        NeoHealthGoIncomingNotificationListenerService instance) {
      NeoHealthGoIncomingNotificationListenerService_MembersInjector.injectNeoHealthGoReminderSettingsInteractor(instance, neoHealthGoReminderSettingsInteractor());
      NeoHealthGoIncomingNotificationListenerService_MembersInjector.injectNeoHealthGo(instance, neoHealthGo());
      NeoHealthGoIncomingNotificationListenerService_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
      NeoHealthGoIncomingNotificationListenerService_MembersInjector.injectNeoHealthGoForwardReminderInteractor(instance, neoHealthGoForwardReminderInteractor());
      return instance;
    }

    private NeoHealthGoForwardReminderInteractor neoHealthGoForwardReminderInteractor() {
      return injectNeoHealthGoForwardReminderInteractor(NeoHealthGoForwardReminderInteractor_Factory.newInstance());
    }

    private NeoHealthGoReminderSettingsInteractor neoHealthGoReminderSettingsInteractor() {
      return injectNeoHealthGoReminderSettingsInteractor(NeoHealthGoReminderSettingsInteractor_Factory.newInstance());
    }

    /**
     * Creates a new PermissionChecker for each settings interactor and injects only the
     * application context into it.
     */
    private PermissionChecker permissionChecker() {
      return injectPermissionChecker(PermissionChecker_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private PermissionChecker injectPermissionChecker(PermissionChecker instance) {
      PermissionChecker_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
      return instance;
    }
  }
}
