/*
 * Injects the eleven dependency fields of AntSessionFitzoneInteractor. injectMembers reads every
 * provider once and assigns each result to its field through a static helper per field.
 * AntSessionFitzoneInteractor_Factory calls the same helpers directly after it constructs a bare
 * instance. Each helper writes a single field and nothing else, so the two routes leave an
 * instance in the same state. Because the helpers assign fields on the instance directly, every
 * target field must be visible within this package.
 */
package velrato.android.features.devices.domain.ant.session;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.coaching.domain.api.clubmemberdevice.requester.ClubMemberDeviceRequester;
import velrato.android.coaching.domain.db.client.CoachClientRepository;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.conversion.DurationFormatter;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.image.loader.ImageLoader;
import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.android.features.devices.domain.api.fitzone.socket.FitzoneSocketInteractor;
import velrato.android.features.heartrate.domain.model.HeartRateSessionSquasher;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AntSessionFitzoneInteractor_MembersInjector implements MembersInjector<AntSessionFitzoneInteractor> {
    /**
     * Providers are held rather than values, so each injectMembers call asks for fresh values. Two
     * injected instances share an object only when the provider returns the same one.
     */
    private Provider<UserDetails> userDetailsProvider;

    private Provider<FitzoneSocketInteractor> fitzoneSocketInteractorProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<CoachClientRepository> coachClientRepositoryProvider;

    private Provider<ClubMemberDeviceRequester> clubMemberDeviceRequesterProvider;

    private Provider<AntSessionSaveInteractor> antSessionSaveInteractorProvider;

    private Provider<ResourceRetriever> resourceRetrieverProvider;

    private Provider<DurationFormatter> durationFormatterProvider;

    private Provider<AntSessionConnectionMessageFactory> antSessionConnectionMessageFactoryProvider;

    private Provider<ClubFeatures> clubFeaturesProvider;

    private Provider<HeartRateSessionSquasher> heartRateSessionSquasherProvider;

    /**
     * Takes the same eleven providers in the same order as AntSessionFitzoneInteractor_Factory,
     * each with a distinct type, so they cannot be crossed without a compile error.
     */
    public AntSessionFitzoneInteractor_MembersInjector(Provider<UserDetails> userDetailsProvider,
        Provider<FitzoneSocketInteractor> fitzoneSocketInteractorProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<CoachClientRepository> coachClientRepositoryProvider,
        Provider<ClubMemberDeviceRequester> clubMemberDeviceRequesterProvider,
        Provider<AntSessionSaveInteractor> antSessionSaveInteractorProvider,
        Provider<ResourceRetriever> resourceRetrieverProvider,
        Provider<DurationFormatter> durationFormatterProvider,
        Provider<AntSessionConnectionMessageFactory> antSessionConnectionMessageFactoryProvider,
        Provider<ClubFeatures> clubFeaturesProvider,
        Provider<HeartRateSessionSquasher> heartRateSessionSquasherProvider) {
        this.userDetailsProvider = userDetailsProvider;
        this.fitzoneSocketInteractorProvider = fitzoneSocketInteractorProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.coachClientRepositoryProvider = coachClientRepositoryProvider;
        this.clubMemberDeviceRequesterProvider = clubMemberDeviceRequesterProvider;
        this.antSessionSaveInteractorProvider = antSessionSaveInteractorProvider;
        this.resourceRetrieverProvider = resourceRetrieverProvider;
        this.durationFormatterProvider = durationFormatterProvider;
        this.antSessionConnectionMessageFactoryProvider = antSessionConnectionMessageFactoryProvider;
        this.clubFeaturesProvider = clubFeaturesProvider;
        this.heartRateSessionSquasherProvider = heartRateSessionSquasherProvider;
    }

    @Override
    public void injectMembers(AntSessionFitzoneInteractor instance) {
        injectUserDetails(instance, userDetailsProvider.get());
        injectFitzoneSocketInteractor(instance, fitzoneSocketInteractorProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectCoachClientRepository(instance, coachClientRepositoryProvider.get());
        injectClubMemberDeviceRequester(instance, clubMemberDeviceRequesterProvider.get());
        injectAntSessionSaveInteractor(instance, antSessionSaveInteractorProvider.get());
        injectResourceRetriever(instance, resourceRetrieverProvider.get());
        injectDurationFormatter(instance, durationFormatterProvider.get());
        injectAntSessionConnectionMessageFactory(instance, antSessionConnectionMessageFactoryProvider.get());
        injectClubFeatures(instance, clubFeaturesProvider.get());
        injectHeartRateSessionSquasher(instance, heartRateSessionSquasherProvider.get());
    }

    /**
     * The annotation names the fully qualified field that this helper writes; the helpers below
     * carry the same kind of annotation for their own fields.
     */
    @InjectedFieldSignature("velrato.android.features.devices.domain.ant.session.AntSessionFitzoneInteractor.userDetails")
    public static void injectUserDetails(AntSessionFitzoneInteractor instance,
                                         UserDetails userDetails) {
        // Overwrites any existing value, so calling the helper again replaces the user details
        // rather than failing.
        instance.userDetails = userDetails;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.ant.session.AntSessionFitzoneInteractor.fitzoneSocketInteractor")
    public static void injectFitzoneSocketInteractor(AntSessionFitzoneInteractor instance,
                                                     FitzoneSocketInteractor fitzoneSocketInteractor) {
        // Sets the field to the given socket interactor as is, with no null check, so whatever the
        // provider returns is what the interactor holds.
        instance.fitzoneSocketInteractor = fitzoneSocketInteractor;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.ant.session.AntSessionFitzoneInteractor.imageLoader")
    public static void injectImageLoader(AntSessionFitzoneInteractor instance,
                                         ImageLoader imageLoader) {
        // Writes the image loader field directly; this helper neither wraps nor copies the value.
        instance.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.ant.session.AntSessionFitzoneInteractor.coachClientRepository")
    public static void injectCoachClientRepository(AntSessionFitzoneInteractor instance,
                                                   CoachClientRepository coachClientRepository) {
        instance.coachClientRepository = coachClientRepository;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.ant.session.AntSessionFitzoneInteractor.clubMemberDeviceRequester")
    public static void injectClubMemberDeviceRequester(
            AntSessionFitzoneInteractor instance,
            ClubMemberDeviceRequester clubMemberDeviceRequester) {
        // Like the other helpers, this one reads nothing from the instance, so the helpers can be
        // called in any order when injecting by hand.
        instance.clubMemberDeviceRequester = clubMemberDeviceRequester;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.ant.session.AntSessionFitzoneInteractor.antSessionSaveInteractor")
    public static void injectAntSessionSaveInteractor(AntSessionFitzoneInteractor instance,
                                                      AntSessionSaveInteractor antSessionSaveInteractor) {
        // Receives an AntSessionSaveInteractor, a type that AntSessionSaveInteractor_Factory
        // builds after injecting its own eight fields.
        instance.antSessionSaveInteractor = antSessionSaveInteractor;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.ant.session.AntSessionFitzoneInteractor.resourceRetriever")
    public static void injectResourceRetriever(AntSessionFitzoneInteractor instance,
                                                ResourceRetriever resourceRetriever) {
        // Other injectors in this package also set a resource retriever field of this type, but
        // each injector reads its own provider.
        instance.resourceRetriever = resourceRetriever;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.ant.session.AntSessionFitzoneInteractor.durationFormatter")
    public static void injectDurationFormatter(AntSessionFitzoneInteractor instance,
                                               DurationFormatter durationFormatter) {
        // Returns nothing and reports no error, so a null formatter passes through unnoticed.
        instance.durationFormatter = durationFormatter;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.ant.session.AntSessionFitzoneInteractor.antSessionConnectionMessageFactory")
    public static void injectAntSessionConnectionMessageFactory(
            AntSessionFitzoneInteractor instance,
            AntSessionConnectionMessageFactory antSessionConnectionMessageFactory) {
        // Receives an AntSessionConnectionMessageFactory, the type whose own two fields
        // AntSessionConnectionMessageFactory_MembersInjector sets.
        instance.antSessionConnectionMessageFactory = antSessionConnectionMessageFactory;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.ant.session.AntSessionFitzoneInteractor.clubFeatures")
    public static void injectClubFeatures(AntSessionFitzoneInteractor instance,
                                          ClubFeatures clubFeatures) {
        // Stores club features as given; nothing here derives or checks them.
        instance.clubFeatures = clubFeatures;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.ant.session.AntSessionFitzoneInteractor.heartRateSessionSquasher")
    public static void injectHeartRateSessionSquasher(AntSessionFitzoneInteractor instance,
                                                      HeartRateSessionSquasher heartRateSessionSquasher) {
        // This is the last field in both injection orders; once it is set, every one of the eleven
        // fields has been assigned.
        instance.heartRateSessionSquasher = heartRateSessionSquasher;
    }
}
