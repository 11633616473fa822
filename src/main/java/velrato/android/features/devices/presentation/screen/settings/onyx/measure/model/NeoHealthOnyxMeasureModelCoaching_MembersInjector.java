package velrato.android.features.devices.presentation.screen.settings.onyx.measure.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.coaching.domain.db.client.CoachClientRepository;

/**
 * Setter for the single field that NeoHealthOnyxMeasureModelCoaching adds on top of its parent
 * model.
 */
@DaggerGenerated
@QualifierMetadata
public final class NeoHealthOnyxMeasureModelCoaching_MembersInjector implements MembersInjector<NeoHealthOnyxMeasureModelCoaching> {
    /**
     * A direct assignment that accepts null, so the field must stay reachable from this package.
     */
    @InjectedFieldSignature
    public static void injectCoachClientRepository(NeoHealthOnyxMeasureModelCoaching neoHealthOnyxMeasureModelCoaching, CoachClientRepository coachClientRepository) {
        neoHealthOnyxMeasureModelCoaching.coachClientRepository = coachClientRepository;
    }
}
