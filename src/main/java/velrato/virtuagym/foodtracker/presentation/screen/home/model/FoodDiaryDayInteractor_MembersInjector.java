/*
 * Writes each dependency straight into the matching field of a FoodDiaryDayInteractor, with one
 * static method per field. FoodDiaryDayInteractor_Factory calls these methods right after
 * construction. The methods share no state and can run in any order, and each one overwrites its
 * field with the value given, including null.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository;
import velrato.virtuagym.foodtracker.domain.util.conversion.FoodInstanceCalculator;

@QualifierMetadata
@DaggerGenerated
public final class FoodDiaryDayInteractor_MembersInjector implements MembersInjector<FoodDiaryDayInteractor> {
    /**
     * FoodDiaryDayInteractor_Factory does not go through injectMembers; it calls the static
     * methods directly, so the result of building through the factory does not depend on this
     * body.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(FoodDiaryDayInteractor foodDiaryDayInteractor) {
        // Members are injected through the static methods below.
    }

    /**
     * The annotation string names the field that the method below writes; if that field is
     * renamed, keep the string in step with the assignment.
     */
    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodDiaryDayInteractor.activityRepository")
    public static void injectActivityRepository(FoodDiaryDayInteractor foodDiaryDayInteractor, ActivityRepository activityRepository) {
        // Assigning from this class requires the field to be at least package-private in
        // FoodDiaryDayInteractor, which lives in this same package.
        foodDiaryDayInteractor.activityRepository = activityRepository;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodDiaryDayInteractor.foodInstanceCalculator")
    public static void injectFoodInstanceCalculator(FoodDiaryDayInteractor foodDiaryDayInteractor, FoodInstanceCalculator foodInstanceCalculator) {
        foodDiaryDayInteractor.foodInstanceCalculator = foodInstanceCalculator;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodDiaryDayInteractor.foodInstanceListItemRepository")
    public static void injectFoodInstanceListItemRepository(FoodDiaryDayInteractor foodDiaryDayInteractor, FoodInstanceListItemRepository foodInstanceListItemRepository) {
        // FoodInstanceListItemRepository needs no import because it is in this package, and the
        // factory fills it with its own mapper before passing it here.
        foodDiaryDayInteractor.foodInstanceListItemRepository = foodInstanceListItemRepository;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodDiaryDayInteractor.foodPlanRepository")
    public static void injectFoodPlanRepository(FoodDiaryDayInteractor foodDiaryDayInteractor, FoodPlanRepository foodPlanRepository) {
        foodDiaryDayInteractor.foodPlanRepository = foodPlanRepository;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodDiaryDayInteractor.userDetails")
    public static void injectUserDetails(FoodDiaryDayInteractor foodDiaryDayInteractor, UserDetails userDetails) {
        foodDiaryDayInteractor.userDetails = userDetails;
    }
}
