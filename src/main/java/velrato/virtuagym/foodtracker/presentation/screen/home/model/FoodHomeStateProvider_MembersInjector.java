/*
 * Writes dependencies into the fields of FoodHomeStateProvider, with one static setter per field.
 * FoodHomeStateProvider_Factory calls these setters after creating the instance. Each method
 * assigns its argument directly with no check, so null is stored as given and a second call
 * replaces the first value.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.image.loader.ImageLoader;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionOverviewModel;
import velrato.android.features.progress.domain.bmi.BmiInteractor;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository;
import velrato.virtuagym.foodtracker.presentation.screen.foodplan.model.FoodPlanInteractor;

@QualifierMetadata
@DaggerGenerated
public final class FoodHomeStateProvider_MembersInjector implements MembersInjector<FoodHomeStateProvider> {
    /**
     * FoodHomeStateProvider_Factory fills the fields through the static methods and never goes
     * through injectMembers.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(FoodHomeStateProvider foodHomeStateProvider) {
        // Members are injected through the static methods below.
    }

    /**
     * The recorded field name is bmiInteractorField, not bmiInteractor, which matches the
     * assignment below. Of the eight setters in this class, this is the only one where the
     * parameter name and the field name differ.
     */
    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeStateProvider.bmiInteractorField")
    public static void injectBmiInteractor(FoodHomeStateProvider foodHomeStateProvider, BmiInteractor bmiInteractor) {
        // Assigning across classes needs the field to be visible from this package; making it
        // private in FoodHomeStateProvider would stop this line compiling.
        foodHomeStateProvider.bmiInteractorField = bmiInteractor;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeStateProvider.bodyMetricRepository")
    public static void injectBodyMetricRepository(FoodHomeStateProvider foodHomeStateProvider, BodyMetricRepository bodyMetricRepository) {
        foodHomeStateProvider.bodyMetricRepository = bodyMetricRepository;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeStateProvider.clubFeatures")
    public static void injectClubFeatures(FoodHomeStateProvider foodHomeStateProvider, ClubFeatures clubFeatures) {
        foodHomeStateProvider.clubFeatures = clubFeatures;
    }

    /**
     * ConnectionOverviewModel is imported from the connections feature package, so a change to
     * that type affects both this setter and the factory's get().
     */
    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeStateProvider.connectionOverviewModel")
    public static void injectConnectionOverviewModel(FoodHomeStateProvider foodHomeStateProvider, ConnectionOverviewModel connectionOverviewModel) {
        foodHomeStateProvider.connectionOverviewModel = connectionOverviewModel;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeStateProvider.foodPlanInteractor")
    public static void injectFoodPlanInteractor(FoodHomeStateProvider foodHomeStateProvider, FoodPlanInteractor foodPlanInteractor) {
        foodHomeStateProvider.foodPlanInteractor = foodPlanInteractor;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeStateProvider.foodPlanRepository")
    public static void injectFoodPlanRepository(FoodHomeStateProvider foodHomeStateProvider, FoodPlanRepository foodPlanRepository) {
        foodHomeStateProvider.foodPlanRepository = foodPlanRepository;
    }

    /**
     * Each setter stands alone, so adding an injected field takes one more method here and one
     * more call in FoodHomeStateProvider_Factory.get().
     */
    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeStateProvider.imageLoader")
    public static void injectImageLoader(FoodHomeStateProvider foodHomeStateProvider, ImageLoader imageLoader) {
        foodHomeStateProvider.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeStateProvider.userDetails")
    public static void injectUserDetails(FoodHomeStateProvider foodHomeStateProvider, UserDetails userDetails) {
        foodHomeStateProvider.userDetails = userDetails;
    }
}
