/*
 * Writes nine collaborators into an existing OnboardingActivity. An injector is created once from
 * nine providers, either through create() or the constructor. injectMembers() then asks each
 * provider for a value in alphabetical field order and hands it to a matching static setter, which
 * assigns the activity's field directly. The setters can also be used on their own to set a single
 * field. The injector holds only its providers, so one instance can serve any number of
 * activities, each getting whatever the providers return at that call.
 */
package velrato.virtuagym.foodtracker.presentation.screen.onboarding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.domain.sync.worker.SyncWorkerManager;
import velrato.android.common.presentation.permission.PermissionChecker;
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController;
import velrato.virtuagym.foodtracker.domain.util.SwitchUnitSyncHelper;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingSaveUserInteractor;

import javax.inject.Provider;

/**
 * No qualifier metadata is recorded, so each field is resolved by type alone.
 */
@DaggerGenerated
@QualifierMetadata
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  /**
   * Final providers are fixed at construction; nothing is fetched from them until injectMembers()
   * runs.
   */
  private final Provider<BecomeProController> becomeProControllerProvider;
  private final Provider<ClubFeatures> clubFeaturesProvider;
  private final Provider<FoodPlanRepository> foodPlanRepositoryProvider;
  private final Provider<Navigator> navigatorProvider;
  /**
   * The save interactor arrives as a finished object; its own dependencies are the concern of its
   * provider, not of this injector.
   */
  private final Provider<OnboardingSaveUserInteractor> onboardingSaveUserInteractorProvider;
  private final Provider<PermissionChecker> permissionCheckerProvider;
  private final Provider<SwitchUnitSyncHelper> switchUnitSyncHelperProvider;
  private final Provider<SyncWorkerManager> syncWorkerManagerProvider;
  private final Provider<UserDetails> userDetailsProvider;

  /**
   * Assignments only, so construction cannot fail on account of a dependency and can happen before
   * any activity exists.
   */
  public OnboardingActivity_MembersInjector(Provider<BecomeProController> becomeProControllerProvider, Provider<ClubFeatures> clubFeaturesProvider, Provider<FoodPlanRepository> foodPlanRepositoryProvider, Provider<Navigator> navigatorProvider, Provider<OnboardingSaveUserInteractor> onboardingSaveUserInteractorProvider, Provider<PermissionChecker> permissionCheckerProvider, Provider<SwitchUnitSyncHelper> switchUnitSyncHelperProvider, Provider<SyncWorkerManager> syncWorkerManagerProvider, Provider<UserDetails> userDetailsProvider) {
    this.becomeProControllerProvider = becomeProControllerProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.foodPlanRepositoryProvider = foodPlanRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.onboardingSaveUserInteractorProvider = onboardingSaveUserInteractorProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.switchUnitSyncHelperProvider = switchUnitSyncHelperProvider;
    this.syncWorkerManagerProvider = syncWorkerManagerProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * Only forwards to the constructor; every parameter type differs, so arguments in the wrong
   * order fail to compile.
   */
  public static MembersInjector<OnboardingActivity> create(Provider<BecomeProController> becomeProControllerProvider, Provider<ClubFeatures> clubFeaturesProvider, Provider<FoodPlanRepository> foodPlanRepositoryProvider, Provider<Navigator> navigatorProvider, Provider<OnboardingSaveUserInteractor> onboardingSaveUserInteractorProvider, Provider<PermissionChecker> permissionCheckerProvider, Provider<SwitchUnitSyncHelper> switchUnitSyncHelperProvider, Provider<SyncWorkerManager> syncWorkerManagerProvider, Provider<UserDetails> userDetailsProvider) {
    return new OnboardingActivity_MembersInjector(becomeProControllerProvider, clubFeaturesProvider, foodPlanRepositoryProvider, navigatorProvider, onboardingSaveUserInteractorProvider, permissionCheckerProvider, switchUnitSyncHelperProvider, syncWorkerManagerProvider, userDetailsProvider);
  }

  /**
   * Calling this again on the same activity fetches fresh values and overwrites all nine fields.
   */
  @Override
  public void injectMembers(OnboardingActivity instance) {
    // If a provider throws, fields already assigned above keep their new values and the later ones
    // are left unchanged.
    injectBecomeProController(instance, becomeProControllerProvider.get());
    injectClubFeatures(instance, clubFeaturesProvider.get());
    injectFoodPlanRepository(instance, foodPlanRepositoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectOnboardingSaveUserInteractor(instance, onboardingSaveUserInteractorProvider.get());
    injectPermissionChecker(instance, permissionCheckerProvider.get());
    injectSwitchUnitSyncHelper(instance, switchUnitSyncHelperProvider.get());
    injectSyncWorkerManager(instance, syncWorkerManagerProvider.get());
    // Fields are written in alphabetical order of their names, matching the declarations, so the
    // order carries no meaning of its own and no setter depends on another.
    injectUserDetails(instance, userDetailsProvider.get());
  }

    /**
     * Each setter is one unchecked assignment to the field named in its annotation. It compiles
     * only while that field is not private in OnboardingActivity, and a null argument is stored as
     * is.
     */
    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingActivity.becomeProController")
    public static void injectBecomeProController(OnboardingActivity instance, BecomeProController becomeProController) {
        instance.becomeProController = becomeProController;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingActivity.clubFeatures")
    public static void injectClubFeatures(OnboardingActivity instance, ClubFeatures clubFeatures) {
        instance.clubFeatures = clubFeatures;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingActivity.foodPlanRepository")
    public static void injectFoodPlanRepository(OnboardingActivity instance, FoodPlanRepository foodPlanRepository) {
        instance.foodPlanRepository = foodPlanRepository;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingActivity.navigator")
    public static void injectNavigator(OnboardingActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingActivity.onboardingSaveUserInteractor")
    public static void injectOnboardingSaveUserInteractor(OnboardingActivity instance, OnboardingSaveUserInteractor onboardingSaveUserInteractor) {
        instance.onboardingSaveUserInteractor = onboardingSaveUserInteractor;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingActivity.permissionChecker")
    public static void injectPermissionChecker(OnboardingActivity instance, PermissionChecker permissionChecker) {
        instance.permissionChecker = permissionChecker;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingActivity.switchUnitSyncHelper")
    public static void injectSwitchUnitSyncHelper(OnboardingActivity instance, SwitchUnitSyncHelper switchUnitSyncHelper) {
        instance.switchUnitSyncHelper = switchUnitSyncHelper;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingActivity.syncWorkerManager")
    public static void injectSyncWorkerManager(OnboardingActivity instance, SyncWorkerManager syncWorkerManager) {
        instance.syncWorkerManager = syncWorkerManager;
    }

    /**
     * UserDetails is stored by reference, so if its provider returns a shared object, the activity
     * sees later changes made to it elsewhere.
     */
    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingActivity.userDetails")
    public static void injectUserDetails(OnboardingActivity instance, UserDetails userDetails) {
        instance.userDetails = userDetails;
    }
}
