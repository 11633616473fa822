/*
 * Populates the twenty injected fields of a FoodSettingsActivity. These cover user data and
 * mapping, the food API client, reminder storage, date formatting, network and sync state, unit
 * switching, external actions, permissions, navigation, an Android Context, the settings state
 * model, club features, support access and resource lookup. The constructor receives one
 * javax.inject.Provider for each dependency and keeps it. injectMembers later pulls one value from
 * every provider and routes it through the matching static inject method, which assigns exactly
 * one non-private field on the activity. Nothing is memoised, so each injection asks all twenty
 * providers again.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.network.NetworkDetector;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.user.requester.UserRequesterRepository;
import velrato.android.common.domain.conversion.DateFormatter;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.structure.domain.prefs.UserSettingsPrefsDataMapper;
import velrato.android.common.domain.sync.worker.SyncWorkerManager;
import velrato.android.common.presentation.navigation.ExternalActionHandler;
import velrato.android.common.presentation.permission.PermissionChecker;
import velrato.android.common.presentation.permission.PermissionRequester;
import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.android.common.presentation.screen.grantaccess.model.SupportAccessInteractor;
import velrato.virtuagym.foodtracker.domain.api.FoodApiClient;
import velrato.virtuagym.foodtracker.domain.db.reminder.ReminderDataMapper;
import velrato.virtuagym.foodtracker.domain.db.reminder.ReminderRepository;
import velrato.virtuagym.foodtracker.domain.util.SwitchUnitSyncHelper;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.FoodSettingsStateProvider;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FoodSettingsActivity_MembersInjector implements MembersInjector<FoodSettingsActivity> {
  /**
   * Takes an activity that already exists; the injector does not construct it, so the injected
   * fields must not be used before this call has finished.
   */
  @Override
  public void injectMembers(FoodSettingsActivity instance) {
    // Fields are filled strictly in this sequence, with one provider get() each. If a provider
    // throws, injection stops partway: the fields assigned above keep their new values and those
    // below keep whatever they held before.
    injectUserRequesterRepository(instance, userRequesterRepositoryProvider.get());
    injectUserMapper(instance, userMapperProvider.get());
    injectFoodApiClient(instance, foodApiClientProvider.get());
    injectReminderRepository(instance, reminderRepositoryProvider.get());
    injectReminderDataMapper(instance, reminderDataMapperProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectNetworkDetector(instance, networkDetectorProvider.get());
    injectSyncWorkerManager(instance, syncWorkerManagerProvider.get());
    injectUserSettingsPrefsDataMapper(instance, userSettingsPrefsDataMapperProvider.get());
    injectSwitchUnitSyncHelper(instance, switchUnitSyncHelperProvider.get());
    injectExternalActionHandler(instance, externalActionHandlerProvider.get());
    injectPermissionChecker(instance, permissionCheckerProvider.get());
    injectPermissionRequester(instance, permissionRequesterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    // The Context is taken from contextProvider, not from the activity instance being injected.
    injectContext(instance, contextProvider.get());
    // This supplies a FoodSettingsStateProvider object. Its provider field is named
    // foodSettingsStateProvider, without the Provider suffix that every other field here carries.
    injectFoodSettingsStateProvider(instance, foodSettingsStateProvider.get());
    injectClubFeatures(instance, clubFeaturesProvider.get());
    injectSupportAccessInteractor(instance, supportAccessInteractorProvider.get());
    // This is the last assignment, so once resourceRetriever is set, every other injected field of
    // the activity has been set too.
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
  }

  /**
   * Each Provider field below is assigned once in the constructor, and nothing in this class
   * writes it again, even though the fields are not final.
   */
  private Provider<UserRequesterRepository> userRequesterRepositoryProvider;

  private Provider<UserMapper> userMapperProvider;

  private Provider<FoodApiClient> foodApiClientProvider;

  private Provider<ReminderRepository> reminderRepositoryProvider;

  private Provider<ReminderDataMapper> reminderDataMapperProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<NetworkDetector> networkDetectorProvider;

  private Provider<SyncWorkerManager> syncWorkerManagerProvider;

  private Provider<UserSettingsPrefsDataMapper> userSettingsPrefsDataMapperProvider;

  private Provider<SwitchUnitSyncHelper> switchUnitSyncHelperProvider;

  private Provider<ExternalActionHandler> externalActionHandlerProvider;

  private Provider<PermissionChecker> permissionCheckerProvider;

  private Provider<PermissionRequester> permissionRequesterProvider;

  private Provider<Navigator> navigatorProvider;

  /**
   * Supplies an android.content.Context and is kept like every other dependency.
   */
  private Provider<Context> contextProvider;

  /**
   * Holds the javax Provider that yields FoodSettingsStateProvider objects; despite its name, this
   * field is not itself a FoodSettingsStateProvider.
   */
  private Provider<FoodSettingsStateProvider> foodSettingsStateProvider;

  private Provider<ClubFeatures> clubFeaturesProvider;

  private Provider<SupportAccessInteractor> supportAccessInteractorProvider;

  private Provider<ResourceRetriever> resourceRetrieverProvider;

  /**
   * Every parameter has a distinct Provider type argument, so passing two of them in swapped
   * positions fails to compile. No argument is checked for null; a null provider only surfaces as
   * a NullPointerException at the next injectMembers call.
   */
  public FoodSettingsActivity_MembersInjector(
      Provider<UserRequesterRepository> userRequesterRepositoryProvider,
      Provider<UserMapper> userMapperProvider, Provider<FoodApiClient> foodApiClientProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<ReminderDataMapper> reminderDataMapperProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<UserDetails> userDetailsProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<SyncWorkerManager> syncWorkerManagerProvider,
      Provider<UserSettingsPrefsDataMapper> userSettingsPrefsDataMapperProvider,
      Provider<SwitchUnitSyncHelper> switchUnitSyncHelperProvider,
      Provider<ExternalActionHandler> externalActionHandlerProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<PermissionRequester> permissionRequesterProvider,
      Provider<Navigator> navigatorProvider, Provider<Context> contextProvider,
      Provider<FoodSettingsStateProvider> foodSettingsStateProvider,
      Provider<ClubFeatures> clubFeaturesProvider,
      Provider<SupportAccessInteractor> supportAccessInteractorProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider) {
    // Providers are only stored here. No get() runs until injectMembers, so building the injector
    // resolves no dependency.
    this.userRequesterRepositoryProvider = userRequesterRepositoryProvider;
    this.userMapperProvider = userMapperProvider;
    this.foodApiClientProvider = foodApiClientProvider;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.reminderDataMapperProvider = reminderDataMapperProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.syncWorkerManagerProvider = syncWorkerManagerProvider;
    this.userSettingsPrefsDataMapperProvider = userSettingsPrefsDataMapperProvider;
    this.switchUnitSyncHelperProvider = switchUnitSyncHelperProvider;
    this.externalActionHandlerProvider = externalActionHandlerProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.navigatorProvider = navigatorProvider;
    this.contextProvider = contextProvider;
    this.foodSettingsStateProvider = foodSettingsStateProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.supportAccessInteractorProvider = supportAccessInteractorProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  /**
   * Each static inject method pairs an InjectedFieldSignature, naming the exact field it writes,
   * with a single assignment. The annotation string and the activity's field name have to change
   * together.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity.userRequesterRepository")
  public static void injectUserRequesterRepository(FoodSettingsActivity instance,
      UserRequesterRepository userRequesterRepository) {
    // Overwrites any earlier value, so after two calls the field holds the last repository passed.
    instance.userRequesterRepository = userRequesterRepository;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity.userMapper")
  public static void injectUserMapper(FoodSettingsActivity instance, UserMapper userMapper) {
    instance.userMapper = userMapper;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity.foodApiClient")
  public static void injectFoodApiClient(FoodSettingsActivity instance,
      FoodApiClient foodApiClient) {
    instance.foodApiClient = foodApiClient;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity.reminderRepository")
  public static void injectReminderRepository(FoodSettingsActivity instance,
      ReminderRepository reminderRepository) {
    instance.reminderRepository = reminderRepository;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity.reminderDataMapper")
  public static void injectReminderDataMapper(FoodSettingsActivity instance,
      ReminderDataMapper reminderDataMapper) {
    instance.reminderDataMapper = reminderDataMapper;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity.dateFormatter")
  public static void injectDateFormatter(FoodSettingsActivity instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity.userDetails")
  public static void injectUserDetails(FoodSettingsActivity instance, UserDetails userDetails) {
    // FoodSettingsStateProvider has a userDetails field of the same type, filled by its own
    // injector. The activity gets whatever its own userDetailsProvider returns.
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity.networkDetector")
  public static void injectNetworkDetector(FoodSettingsActivity instance,
      NetworkDetector networkDetector) {
    // NetworkDetector and SyncWorkerManager are also fields of FoodSettingsStateProvider. Here the
    // activity receives its own references through its own providers.
    instance.networkDetector = networkDetector;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity.syncWorkerManager")
  public static void injectSyncWorkerManager(FoodSettingsActivity instance,
      SyncWorkerManager syncWorkerManager) {
    instance.syncWorkerManager = syncWorkerManager;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity.userSettingsPrefsDataMapper")
  public static void injectUserSettingsPrefsDataMapper(FoodSettingsActivity instance,
      UserSettingsPrefsDataMapper userSettingsPrefsDataMapper) {
    instance.userSettingsPrefsDataMapper = userSettingsPrefsDataMapper;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity.switchUnitSyncHelper")
  public static void injectSwitchUnitSyncHelper(FoodSettingsActivity instance,
      SwitchUnitSyncHelper switchUnitSyncHelper) {
    // No check on the value; a null helper is stored as is, like every other field here.
    instance.switchUnitSyncHelper = switchUnitSyncHelper;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity.externalActionHandler")
  public static void injectExternalActionHandler(FoodSettingsActivity instance,
      ExternalActionHandler externalActionHandler) {
    instance.externalActionHandler = externalActionHandler;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity.permissionChecker")
  public static void injectPermissionChecker(FoodSettingsActivity instance,
      PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity.permissionRequester")
  public static void injectPermissionRequester(FoodSettingsActivity instance,
      PermissionRequester permissionRequester) {
    instance.permissionRequester = permissionRequester;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity.navigator")
  public static void injectNavigator(FoodSettingsActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity.context")
  public static void injectContext(FoodSettingsActivity instance, Context context) {
    // Stored in the activity's field named context; the injector does not look at the value.
    instance.context = context;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity.foodSettingsStateProvider")
  public static void injectFoodSettingsStateProvider(FoodSettingsActivity instance,
      FoodSettingsStateProvider foodSettingsStateProvider) {
    // If the provider is backed by FoodSettingsStateProvider_Factory, the object arriving here
    // already has its four fields set.
    instance.foodSettingsStateProvider = foodSettingsStateProvider;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity.clubFeatures")
  public static void injectClubFeatures(FoodSettingsActivity instance, ClubFeatures clubFeatures) {
    // ClubFeatures is injected here and into FoodBodyCompositionFragment, each through its own
    // provider.
    instance.clubFeatures = clubFeatures;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity.supportAccessInteractor")
  public static void injectSupportAccessInteractor(FoodSettingsActivity instance,
      SupportAccessInteractor supportAccessInteractor) {
    instance.supportAccessInteractor = supportAccessInteractor;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity.resourceRetriever")
  public static void injectResourceRetriever(FoodSettingsActivity instance,
      ResourceRetriever resourceRetriever) {
    // This setter is also public and static, so calling it alone replaces only resourceRetriever
    // and leaves the other nineteen fields as they are.
    instance.resourceRetriever = resourceRetriever;
  }
}
