/*
 * Fills the eight injected fields of an AdminSettingsActivity that has already been built
 * elsewhere. The injector holds one provider per field. injectMembers asks each provider once and
 * writes the result through a static setter that assigns the activity's field directly, so those
 * fields must be visible from this package. Until injectMembers runs, the fields hold only what
 * the activity itself gave them. One injector can serve several activity instances, and every
 * injection fetches fresh values from the providers.
 */
package velrato.android.common.presentation.screen.adminsettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.session.SessionHandler;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.access.email.EmailAccessRequester;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.domain.sync.worker.SyncWorkerManager;
import velrato.android.common.presentation.navigation.IAccessNavigator;
import velrato.android.common.presentation.screen.devsettings.model.DevSettingsModel;
import velrato.android.common.presentation.widget.dialog.DialogFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdminSettingsActivity_MembersInjector implements MembersInjector<AdminSettingsActivity> {
  @Override
  public void injectMembers(AdminSettingsActivity instance) {
    // Fields are written in this fixed order. If a provider throws part-way, the earlier fields
    // are already set and the later ones are left untouched, so the activity is only partly
    // injected.
    injectDevSettingsModel(instance, devSettingsModelProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectEmailAccessRequester(instance, emailAccessRequesterProvider.get());
    injectAccessNavigator(instance, accessNavigatorProvider.get());
    injectSessionHandler(instance, sessionHandlerProvider.get());
    injectSyncBus(instance, syncBusProvider.get());
    injectSyncWorkerManager(instance, syncWorkerManagerProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  /**
   * Kept for the injector's lifetime. These are providers, not values, so each injectMembers call
   * gets whatever the binding yields at that moment.
   */
  private final Provider<DevSettingsModel> devSettingsModelProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<EmailAccessRequester> emailAccessRequesterProvider;

  private final Provider<IAccessNavigator> accessNavigatorProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<SyncBus> syncBusProvider;

  private final Provider<SyncWorkerManager> syncWorkerManagerProvider;

  private final Provider<UserDetails> userDetailsProvider;

  /**
   * Only stores the eight providers; none of them is called here.
   */
  public AdminSettingsActivity_MembersInjector(
      Provider<DevSettingsModel> devSettingsModelProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<EmailAccessRequester> emailAccessRequesterProvider,
      Provider<IAccessNavigator> accessNavigatorProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<SyncBus> syncBusProvider,
      Provider<SyncWorkerManager> syncWorkerManagerProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.devSettingsModelProvider = devSettingsModelProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.emailAccessRequesterProvider = emailAccessRequesterProvider;
    this.accessNavigatorProvider = accessNavigatorProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.syncBusProvider = syncBusProvider;
    this.syncWorkerManagerProvider = syncWorkerManagerProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * Each static setter is public and needs no injector instance, so any caller can set a single
   * field. The annotation names the exact field written.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.screen.adminsettings.AdminSettingsActivity.devSettingsModel")
  public static void injectDevSettingsModel(AdminSettingsActivity instance,
      DevSettingsModel devSettingsModel) {
    instance.devSettingsModel = devSettingsModel;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.screen.adminsettings.AdminSettingsActivity.dialogFactory")
  public static void injectDialogFactory(AdminSettingsActivity instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.screen.adminsettings.AdminSettingsActivity.emailAccessRequester")
  public static void injectEmailAccessRequester(AdminSettingsActivity instance,
      EmailAccessRequester emailAccessRequester) {
    instance.emailAccessRequester = emailAccessRequester;
  }

  /**
   * The field is typed as the IAccessNavigator interface, so it stores whichever implementation
   * the provider is bound to.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.screen.adminsettings.AdminSettingsActivity.accessNavigator")
  public static void injectAccessNavigator(AdminSettingsActivity instance,
      IAccessNavigator accessNavigator) {
    instance.accessNavigator = accessNavigator;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.screen.adminsettings.AdminSettingsActivity.sessionHandler")
  public static void injectSessionHandler(AdminSettingsActivity instance,
      SessionHandler sessionHandler) {
    instance.sessionHandler = sessionHandler;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.screen.adminsettings.AdminSettingsActivity.syncBus")
  public static void injectSyncBus(AdminSettingsActivity instance, SyncBus syncBus) {
    instance.syncBus = syncBus;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.screen.adminsettings.AdminSettingsActivity.syncWorkerManager")
  public static void injectSyncWorkerManager(AdminSettingsActivity instance,
      SyncWorkerManager syncWorkerManager) {
    instance.syncWorkerManager = syncWorkerManager;
  }

  /**
   * UserDetails is also injected into BecomeProPlatformActivity, BecomeProInteractor and
   * ProIabInteractor here. Whether they all receive the same object depends on how the UserDetails
   * provider is scoped.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.screen.adminsettings.AdminSettingsActivity.userDetails")
  public static void injectUserDetails(AdminSettingsActivity instance,
      UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
