/*
 * Builds FoodDiaryDayInteractor objects for dependency injection. It keeps one Provider per
 * dependency, creates the interactor with its no-argument constructor and then writes five fields
 * through FoodDiaryDayInteractor_MembersInjector. Every get() call yields a new interactor and
 * asks each Provider again, so whether the repositories and calculator are shared depends on the
 * Providers passed in.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository;
import velrato.virtuagym.foodtracker.domain.util.conversion.FoodInstanceCalculator;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class FoodDiaryDayInteractor_Factory implements Factory<FoodDiaryDayInteractor> {
    private Provider<ActivityRepository> activityRepository;
    private Provider<FoodInstanceCalculator> foodInstanceCalculator;
    private Provider<FoodInstanceListItemRepository> foodInstanceListItemRepository;
    private Provider<FoodPlanRepository> foodPlanRepository;
    private Provider<UserDetails> userDetails;

    /**
     * The Providers are stored without a null check; a null Provider only shows up as a
     * NullPointerException once get() runs.
     */
    public FoodDiaryDayInteractor_Factory(Provider<ActivityRepository> activityRepository,
            Provider<FoodInstanceCalculator> foodInstanceCalculator,
            Provider<FoodInstanceListItemRepository> foodInstanceListItemRepository,
            Provider<FoodPlanRepository> foodPlanRepository, Provider<UserDetails> userDetails) {
        this.activityRepository = activityRepository;
        this.foodInstanceCalculator = foodInstanceCalculator;
        this.foodInstanceListItemRepository = foodInstanceListItemRepository;
        this.foodPlanRepository = foodPlanRepository;
        this.userDetails = userDetails;
    }

    @Override // javax.inject.Provider
    public FoodDiaryDayInteractor get() {
        // The interactor is complete only after all five inject calls, so its constructor, and
        // anything that constructor triggers, sees these fields unset.
        FoodDiaryDayInteractor instance = newInstance();
        FoodDiaryDayInteractor_MembersInjector.injectFoodPlanRepository(instance, this.foodPlanRepository.get());
        FoodDiaryDayInteractor_MembersInjector.injectFoodInstanceCalculator(instance, this.foodInstanceCalculator.get());
        FoodDiaryDayInteractor_MembersInjector.injectFoodInstanceListItemRepository(instance, this.foodInstanceListItemRepository.get());
        FoodDiaryDayInteractor_MembersInjector.injectUserDetails(instance, this.userDetails.get());
        FoodDiaryDayInteractor_MembersInjector.injectActivityRepository(instance, this.activityRepository.get());
        return instance;
    }

    /**
     * Because it is static, callers can build a bare interactor with no dependencies set and do
     * the field injection themselves.
     */
    public static FoodDiaryDayInteractor newInstance() {
        return new FoodDiaryDayInteractor();
    }
}
