/*
 * Writes the coach client repository into an existing NeoHealthOnyxMeasureModelCoaching, taking
 * the value from a single provider. Only this one field is handled here. The controller, user
 * details and context fields, which the factory also fills, go through
 * NeoHealthOnyxMeasureModel_MembersInjector instead.
 */
package velrato.android.features.devices.presentation.screen.settings.onyx.measure.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.coaching.domain.db.client.CoachClientRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NeoHealthOnyxMeasureModelCoaching_MembersInjector implements MembersInjector<NeoHealthOnyxMeasureModelCoaching> {
  /**
   * The single provider, asked once per injectMembers call.
   */
  private final Provider<CoachClientRepository> coachClientRepositoryProvider;

  public NeoHealthOnyxMeasureModelCoaching_MembersInjector(Provider<CoachClientRepository> coachClientRepositoryProvider) {
    this.coachClientRepositoryProvider = coachClientRepositoryProvider;
  }

  public static MembersInjector<NeoHealthOnyxMeasureModelCoaching> create(Provider<CoachClientRepository> coachClientRepositoryProvider) {
    return new NeoHealthOnyxMeasureModelCoaching_MembersInjector(coachClientRepositoryProvider);
  }

  @Override
  public void injectMembers(NeoHealthOnyxMeasureModelCoaching instance) {
    // Injecting two instances asks the provider twice; whether they share one repository depends
    // on the binding's scope.
    injectCoachClientRepository(instance, coachClientRepositoryProvider.get());
  }

    /**
     * Public and static so NeoHealthOnyxMeasureModelCoaching_Factory can write the field without
     * an injector instance.
     */
    @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.settings.onyx.measure.model.NeoHealthOnyxMeasureModelCoaching.coachClientRepository")
    public static void injectCoachClientRepository(NeoHealthOnyxMeasureModelCoaching neoHealthOnyxMeasureModelCoaching, CoachClientRepository coachClientRepository) {
        neoHealthOnyxMeasureModelCoaching.coachClientRepository = coachClientRepository;
    }
}
