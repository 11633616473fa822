/*
 * Injects the eight dependency fields of AntSessionSaveInteractor. This happens either all at once
 * through injectMembers on an existing object, or one field at a time through static helpers that
 * AntSessionSaveInteractor_Factory calls after construction. Each helper assigns exactly one field
 * and reads nothing else from the instance, so the helpers do not depend on one another. The
 * assignments reach the fields directly, so those fields must be accessible from this package.
 */
package velrato.android.features.devices.domain.ant.session;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityDataMapper;
import velrato.android.activity_core.domain.model.activity.ActivityFactory;
import velrato.android.activity_core.domain.model.activityinfo.ActivityCalorieCalculator;
import velrato.android.activity_core.trainingsessions.domain.GpsCardioSessionInteractor;
import velrato.android.activity_core.trainingsessions.domain.HeartRateCardioSessionInteractor;
import velrato.android.coaching.domain.db.client.CoachClientDataMapper;
import velrato.android.coaching.domain.db.client.CoachClientRepository;
import velrato.android.common.structure.domain.UserDetails;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AntSessionSaveInteractor_MembersInjector implements MembersInjector<AntSessionSaveInteractor> {
    /**
     * Each provider field maps to one interactor field, and injectMembers reads each provider once
     * per call.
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
     * Providers arrive in the same order as in AntSessionSaveInteractor_Factory, and each has a
     * distinct type.
     */
    public AntSessionSaveInteractor_MembersInjector(Provider<ActivityFactory> activityFactoryProvider,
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
    public void injectMembers(AntSessionSaveInteractor instance) {
        injectActivityFactory(instance, activityFactoryProvider.get());
        injectActivityDataMapper(instance, activityDataMapperProvider.get());
        injectUserDetails(instance, userDetailsProvider.get());
        injectActivityCalorieCalculator(instance, activityCalorieCalculatorProvider.get());
        injectHeartRateCardioSessionInteractor(instance, heartRateCardioSessionInteractorProvider.get());
        injectGpsCardioSessionInteractor(instance, gpsCardioSessionInteractorProvider.get());
        injectCoachClientRepository(instance, coachClientRepositoryProvider.get());
        injectCoachClientDataMapper(instance, coachClientDataMapperProvider.get());
    }

    /**
     * The annotation records the fully qualified field name that the helper writes; each helper
     * below carries one for its own field.
     */
    @InjectedFieldSignature("velrato.android.features.devices.domain.ant.session.AntSessionSaveInteractor.activityFactory")
    public static void injectActivityFactory(AntSessionSaveInteractor instance,
                                             ActivityFactory activityFactory) {
        // Replaces any value already in the field, so injecting twice keeps only the latest
        // activity factory.
        instance.activityFactory = activityFactory;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.ant.session.AntSessionSaveInteractor.activityDataMapper")
    public static void injectActivityDataMapper(AntSessionSaveInteractor instance,
                                                ActivityDataMapper activityDataMapper) {
        instance.activityDataMapper = activityDataMapper;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.ant.session.AntSessionSaveInteractor.userDetails")
    public static void injectUserDetails(AntSessionSaveInteractor instance,
                                         UserDetails userDetails) {
        // Takes a UserDetails value, the same type that the fitzone interactor and connection
        // message factory injectors also set on their own targets.
        instance.userDetails = userDetails;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.ant.session.AntSessionSaveInteractor.activityCalorieCalculator")
    public static void injectActivityCalorieCalculator(AntSessionSaveInteractor instance,
                                                       ActivityCalorieCalculator activityCalorieCalculator) {
        // Stored with no null check, so a null calculator from the provider is kept as is.
        instance.activityCalorieCalculator = activityCalorieCalculator;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.ant.session.AntSessionSaveInteractor.heartRateCardioSessionInteractor")
    public static void injectHeartRateCardioSessionInteractor(
            AntSessionSaveInteractor instance,
            HeartRateCardioSessionInteractor heartRateCardioSessionInteractor) {
        // The heart rate and GPS cardio session interactors go into separate fields from separate
        // providers, even though they are set one after the other.
        instance.heartRateCardioSessionInteractor = heartRateCardioSessionInteractor;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.ant.session.AntSessionSaveInteractor.gpsCardioSessionInteractor")
    public static void injectGpsCardioSessionInteractor(AntSessionSaveInteractor instance,
                                                        GpsCardioSessionInteractor gpsCardioSessionInteractor) {
        // Writes only the GPS cardio session field; the heart rate field set just before is left
        // untouched.
        instance.gpsCardioSessionInteractor = gpsCardioSessionInteractor;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.ant.session.AntSessionSaveInteractor.coachClientRepository")
    public static void injectCoachClientRepository(AntSessionSaveInteractor instance,
                                                   CoachClientRepository coachClientRepository) {
        // Receives the CoachClientRepository type that AntSessionFitzoneInteractor_MembersInjector
        // also injects into its own target.
        instance.coachClientRepository = coachClientRepository;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.ant.session.AntSessionSaveInteractor.coachClientDataMapper")
    public static void injectCoachClientDataMapper(AntSessionSaveInteractor instance,
                                                   CoachClientDataMapper coachClientDataMapper) {
        // This is the last assignment in both injection orders; after it, every one of the eight
        // fields has been written.
        instance.coachClientDataMapper = coachClientDataMapper;
    }
}
