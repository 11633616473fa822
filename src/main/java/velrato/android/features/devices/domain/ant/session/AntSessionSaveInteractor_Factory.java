/*
 * Dagger factory for AntSessionSaveInteractor, which has eight injected dependencies. They span
 * activity creation and mapping, user details, calorie calculation, heart rate and GPS cardio
 * session handling, and coach client storage and mapping. The constructor keeps one provider for
 * each. get builds a bare interactor, then sets every field through the static helpers of
 * AntSessionSaveInteractor_MembersInjector in a fixed order. Each get call asks every provider
 * once and returns a distinct object.
 */
package velrato.android.features.devices.domain.ant.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityDataMapper;
import velrato.android.activity_core.domain.model.activity.ActivityFactory;
import velrato.android.activity_core.domain.model.activityinfo.ActivityCalorieCalculator;
import velrato.android.activity_core.trainingsessions.domain.GpsCardioSessionInteractor;
import velrato.android.activity_core.trainingsessions.domain.HeartRateCardioSessionInteractor;
import velrato.android.coaching.domain.db.client.CoachClientDataMapper;
import velrato.android.coaching.domain.db.client.CoachClientRepository;
import velrato.android.common.structure.domain.UserDetails;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AntSessionSaveInteractor_Factory implements Factory<AntSessionSaveInteractor> {
    /**
     * Provider fields are assigned only in the constructor and read in get, so the factory keeps
     * no per-instance state between calls.
     */
    private Provider<ActivityFactory> activityFactoryProvider;

    private Provider<ActivityDataMapper> activityDataMapperProvider;

    private Provider<UserDetails> userDetailsProvider;

    private Provider<ActivityCalorieCalculator> activityCalorieCalculatorProvider;

    private Provider<HeartRateCardioSessionInteractor> heartRateCardioSessionInteractorProvider;

    private Provider<GpsCardioSessionInteractor> gpsCardioSessionInteractorProvider;

    private Provider<CoachClientRepository> coachClientRepositoryProvider;

    private Provider<CoachClientDataMapper> coachClientDataMapperProvider;

    /**
     * Each of the eight parameters has its own provider type, so the constructor cannot be called
     * with two providers swapped.
     */
    public AntSessionSaveInteractor_Factory(Provider<ActivityFactory> activityFactoryProvider,
        Provider<ActivityDataMapper> activityDataMapperProvider,
        Provider<UserDetails> userDetailsProvider,
        Provider<ActivityCalorieCalculator> activityCalorieCalculatorProvider,
        Provider<HeartRateCardioSessionInteractor> heartRateCardioSessionInteractorProvider,
        Provider<GpsCardioSessionInteractor> gpsCardioSessionInteractorProvider,
        Provider<CoachClientRepository> coachClientRepositoryProvider,
        Provider<CoachClientDataMapper> coachClientDataMapperProvider) {
        this.activityFactoryProvider = activityFactoryProvider;
        this.activityDataMapperProvider = activityDataMapperProvider;
        this.userDetailsProvider = userDetailsProvider;
        this.activityCalorieCalculatorProvider = activityCalorieCalculatorProvider;
        this.heartRateCardioSessionInteractorProvider = heartRateCardioSessionInteractorProvider;
        this.gpsCardioSessionInteractorProvider = gpsCardioSessionInteractorProvider;
        this.coachClientRepositoryProvider = coachClientRepositoryProvider;
        this.coachClientDataMapperProvider = coachClientDataMapperProvider;
    }

    @Override
    public AntSessionSaveInteractor get() {
        // The interactor starts with all eight fields unset and is returned only after the eight
        // inject calls have run.
        AntSessionSaveInteractor instance = newInstance();
        AntSessionSaveInteractor_MembersInjector.injectActivityFactory(instance, activityFactoryProvider.get());
        AntSessionSaveInteractor_MembersInjector.injectActivityDataMapper(instance, activityDataMapperProvider.get());
        AntSessionSaveInteractor_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
        AntSessionSaveInteractor_MembersInjector.injectActivityCalorieCalculator(instance, activityCalorieCalculatorProvider.get());
        // The order here matches injectMembers, so both paths leave fields set identically,
        // including after a provider fails partway.
        AntSessionSaveInteractor_MembersInjector.injectHeartRateCardioSessionInteractor(instance, heartRateCardioSessionInteractorProvider.get());
        AntSessionSaveInteractor_MembersInjector.injectGpsCardioSessionInteractor(instance, gpsCardioSessionInteractorProvider.get());
        AntSessionSaveInteractor_MembersInjector.injectCoachClientRepository(instance, coachClientRepositoryProvider.get());
        AntSessionSaveInteractor_MembersInjector.injectCoachClientDataMapper(instance, coachClientDataMapperProvider.get());
        // If any provider's get throws, nothing is returned and the partly filled instance is
        // discarded.
        return instance;
    }

    /**
     * Uses the no-argument constructor, so the returned object has none of its eight fields set
     * until it is injected.
     */
    public static AntSessionSaveInteractor newInstance() {
        return new AntSessionSaveInteractor();
    }
}
