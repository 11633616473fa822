/*
 * Dagger factory for AntSessionFitzoneInteractor, which has eleven injected dependencies. They
 * cover user details, the fitzone socket, image loading, coach client and club member device data,
 * session saving, resources, duration formatting, connection messages, club features and heart
 * rate session squashing. The constructor stores one provider per dependency. get creates a bare
 * interactor and fills each field through the static methods of
 * AntSessionFitzoneInteractor_MembersInjector. Two of the providers supply types that other
 * factories in this package also build: AntSessionSaveInteractor and
 * AntSessionConnectionMessageFactory.
 */
package velrato.android.features.devices.domain.ant.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AntSessionFitzoneInteractor_Factory implements Factory<AntSessionFitzoneInteractor> {
    /**
     * Each provider field is read on every get call, so the values a new interactor receives
     * depend on how each provider is bound, not on this factory.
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
     * Every parameter has a distinct provider type, so passing them in the wrong order fails to
     * compile rather than mixing up dependencies.
     */
    public AntSessionFitzoneInteractor_Factory(Provider<UserDetails> userDetailsProvider,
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
    public AntSessionFitzoneInteractor get() {
        // The new interactor starts with all eleven fields unset. It is returned only after every
        // inject call below has run, in the same order injectMembers uses.
        AntSessionFitzoneInteractor instance = newInstance();
        AntSessionFitzoneInteractor_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
        AntSessionFitzoneInteractor_MembersInjector.injectFitzoneSocketInteractor(instance, fitzoneSocketInteractorProvider.get());
        AntSessionFitzoneInteractor_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AntSessionFitzoneInteractor_MembersInjector.injectCoachClientRepository(instance, coachClientRepositoryProvider.get());
        AntSessionFitzoneInteractor_MembersInjector.injectClubMemberDeviceRequester(instance, clubMemberDeviceRequesterProvider.get());
        // This value and the connection message factory below come from providers of types that
        // AntSessionSaveInteractor_Factory and AntSessionConnectionMessageFactory_Factory also
        // produce, each of which builds a fresh object per get.
        AntSessionFitzoneInteractor_MembersInjector.injectAntSessionSaveInteractor(instance, antSessionSaveInteractorProvider.get());
        AntSessionFitzoneInteractor_MembersInjector.injectResourceRetriever(instance, resourceRetrieverProvider.get());
        AntSessionFitzoneInteractor_MembersInjector.injectDurationFormatter(instance, durationFormatterProvider.get());
        AntSessionFitzoneInteractor_MembersInjector.injectAntSessionConnectionMessageFactory(instance, antSessionConnectionMessageFactoryProvider.get());
        AntSessionFitzoneInteractor_MembersInjector.injectClubFeatures(instance, clubFeaturesProvider.get());
        AntSessionFitzoneInteractor_MembersInjector.injectHeartRateSessionSquasher(instance, heartRateSessionSquasherProvider.get());
        // If any provider throws, the partly injected instance is dropped and the exception leaves
        // get, so callers of get never receive a half-filled interactor.
        return instance;
    }

    /**
     * Calls the no-argument constructor and returns the instance with no fields injected; a new
     * object comes back on every call.
     */
    public static AntSessionFitzoneInteractor newInstance() {
        return new AntSessionFitzoneInteractor();
    }
}
