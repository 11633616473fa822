/*
 * Supplies FoodHomeStateProvider objects. Eight Providers are captured at construction, and get()
 * builds a state provider with its no-argument constructor. It then fills eight fields through
 * FoodHomeStateProvider_MembersInjector, pulling each dependency from its Provider at that moment.
 * Each get() produces a separate instance, and the dependencies are whatever the Providers return,
 * whether new or shared.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.image.loader.ImageLoader;
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionOverviewModel;
import velrato.android.features.progress.domain.bmi.BmiInteractor;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository;
import velrato.virtuagym.foodtracker.presentation.screen.foodplan.model.FoodPlanInteractor;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class FoodHomeStateProvider_Factory implements Factory<FoodHomeStateProvider> {
    /**
     * The fields are listed alphabetically while get() injects them in another order; the two
     * orders are independent because each inject call touches only one field.
     */
    private Provider<BmiInteractor> bmiInteractor;
    private Provider<BodyMetricRepository> bodyMetricRepository;
    private Provider<ClubFeatures> clubFeatures;
    private Provider<ConnectionOverviewModel> connectionOverviewModel;
    private Provider<FoodPlanInteractor> foodPlanInteractor;
    private Provider<FoodPlanRepository> foodPlanRepository;
    private Provider<ImageLoader> imageLoader;
    private Provider<UserDetails> userDetails;

    /**
     * The Providers are only stored here and none is called until get(), so building the factory
     * resolves no dependencies.
     */
    public FoodHomeStateProvider_Factory(Provider<BmiInteractor> bmiInteractor,
            Provider<BodyMetricRepository> bodyMetricRepository,
            Provider<ClubFeatures> clubFeatures,
            Provider<ConnectionOverviewModel> connectionOverviewModel,
            Provider<FoodPlanInteractor> foodPlanInteractor,
            Provider<FoodPlanRepository> foodPlanRepository, Provider<ImageLoader> imageLoader,
            Provider<UserDetails> userDetails) {
        this.bmiInteractor = bmiInteractor;
        this.bodyMetricRepository = bodyMetricRepository;
        this.clubFeatures = clubFeatures;
        this.connectionOverviewModel = connectionOverviewModel;
        this.foodPlanInteractor = foodPlanInteractor;
        this.foodPlanRepository = foodPlanRepository;
        this.imageLoader = imageLoader;
        this.userDetails = userDetails;
    }

    @Override // javax.inject.Provider
    public FoodHomeStateProvider get() {
        // The fields are written after construction, so FoodHomeStateProvider's constructor runs
        // with all eight dependencies unset.
        FoodHomeStateProvider instance = newInstance();
        // The call order fixes when each Provider is asked, from userDetails first to clubFeatures
        // last. If a Provider throws, the fields injected before it are already set on an instance
        // that is then never returned.
        FoodHomeStateProvider_MembersInjector.injectUserDetails(instance, this.userDetails.get());
        FoodHomeStateProvider_MembersInjector.injectFoodPlanRepository(instance, this.foodPlanRepository.get());
        FoodHomeStateProvider_MembersInjector.injectBodyMetricRepository(instance, this.bodyMetricRepository.get());
        FoodHomeStateProvider_MembersInjector.injectFoodPlanInteractor(instance, this.foodPlanInteractor.get());
        FoodHomeStateProvider_MembersInjector.injectBmiInteractor(instance, this.bmiInteractor.get());
        FoodHomeStateProvider_MembersInjector.injectImageLoader(instance, this.imageLoader.get());
        FoodHomeStateProvider_MembersInjector.injectConnectionOverviewModel(instance, this.connectionOverviewModel.get());
        FoodHomeStateProvider_MembersInjector.injectClubFeatures(instance, this.clubFeatures.get());
        return instance;
    }

    /**
     * Returns a bare instance with none of the eight fields set, for callers that inject the
     * members themselves.
     */
    public static FoodHomeStateProvider newInstance() {
        return new FoodHomeStateProvider();
    }
}
