/*
 * Builds a NeoHealthOnyxMeasureModelCoaching with its no-argument constructor and fills four
 * fields. The controller, user details and context are written through
 * NeoHealthOnyxMeasureModel_MembersInjector, whose setters accept this coaching model. The coach
 * client repository is written through the coaching model's own injector.
 */
package velrato.android.features.devices.presentation.screen.settings.onyx.measure.model;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.coaching.domain.db.client.CoachClientRepository;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxController;
import velrato.android.features.devices.presentation.screen.measure.neohealth.model.NeoHealthOnyxMeasureModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NeoHealthOnyxMeasureModelCoaching_Factory implements Factory<NeoHealthOnyxMeasureModelCoaching> {
    /**
     * Four providers, one per field, each asked once per get() call.
     */
    private Provider<CoachClientRepository> coachClientRepositoryProvider;
    private Provider<Context> contextProvider;
    private Provider<NeoHealthOnyxController> neoHealthOnyxControllerProvider;
    private Provider<UserDetails> userDetailsProvider;

    public NeoHealthOnyxMeasureModelCoaching_Factory(
            Provider<CoachClientRepository> coachClientRepositoryProvider,
            Provider<Context> contextProvider,
            Provider<NeoHealthOnyxController> neoHealthOnyxControllerProvider,
            Provider<UserDetails> userDetailsProvider) {
        this.coachClientRepositoryProvider = coachClientRepositoryProvider;
        this.contextProvider = contextProvider;
        this.neoHealthOnyxControllerProvider = neoHealthOnyxControllerProvider;
        this.userDetailsProvider = userDetailsProvider;
    }

    /**
     * Returns the model with all four injected fields still unset.
     */
    public static NeoHealthOnyxMeasureModelCoaching newInstance() {
        return new NeoHealthOnyxMeasureModelCoaching();
    }

    @Override
    public NeoHealthOnyxMeasureModelCoaching get() {
        NeoHealthOnyxMeasureModelCoaching newInstance = newInstance();
        // These three setters come from the injector of the other model type, in another package;
        // the coaching injector sets only the repository, so dropping these lines would leave the
        // controller, user details and context unset.
        NeoHealthOnyxMeasureModel_MembersInjector.injectNeoHealthOnyxController(newInstance, this.neoHealthOnyxControllerProvider.get());
        NeoHealthOnyxMeasureModel_MembersInjector.injectUserDetails(newInstance, this.userDetailsProvider.get());
        NeoHealthOnyxMeasureModel_MembersInjector.injectContext(newInstance, this.contextProvider.get());
        // The repository is written last, after the three fields handled by the other injector,
        // and is the only field the coaching injector knows about.
        NeoHealthOnyxMeasureModelCoaching_MembersInjector.injectCoachClientRepository(newInstance, this.coachClientRepositoryProvider.get());
        return newInstance;
    }
}
