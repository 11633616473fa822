/*
 * Builds NeoHealthOnyxSettingsModel objects for dependency injection. get creates an empty model
 * through newInstance, then pulls one value from each of the four providers and assigns it to the
 * model through the static setters of NeoHealthOnyxSettingsModel_MembersInjector. The model takes
 * no constructor arguments, so all four dependencies arrive by field assignment after
 * construction.
 */
package velrato.android.features.devices.presentation.screen.settings.onyx.setting.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.coaching.domain.db.client.CoachClientRepository;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NeoHealthOnyxSettingsModel_Factory implements Factory<NeoHealthOnyxSettingsModel> {
  private Provider<UserDetails> userDetailsProvider;

  private Provider<NeoHealthOnyx> neoHealthOnyxProvider;

  private Provider<CoachClientRepository> coachClientRepositoryProvider;

  private Provider<ResourceRetriever> resourceRetrieverProvider;

  public NeoHealthOnyxSettingsModel_Factory(Provider<UserDetails> userDetailsProvider,
      Provider<NeoHealthOnyx> neoHealthOnyxProvider,
      Provider<CoachClientRepository> coachClientRepositoryProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.neoHealthOnyxProvider = neoHealthOnyxProvider;
    this.coachClientRepositoryProvider = coachClientRepositoryProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  @Override
  public NeoHealthOnyxSettingsModel get() {
    // Construction comes first and assignment second; until the four inject calls below run, this
    // factory has not set the model's user details, Onyx device, coach client repository or
    // resource retriever.
    NeoHealthOnyxSettingsModel instance = newInstance();
    // Each provider's get is called once per call of this get, so whether the model shares a
    // dependency with other objects depends on how that provider is scoped.
    NeoHealthOnyxSettingsModel_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    NeoHealthOnyxSettingsModel_MembersInjector.injectNeoHealthOnyx(instance, neoHealthOnyxProvider.get());
    NeoHealthOnyxSettingsModel_MembersInjector.injectCoachClientRepository(instance, coachClientRepositoryProvider.get());
    NeoHealthOnyxSettingsModel_MembersInjector.injectResourceRetriever(instance, resourceRetrieverProvider.get());
    return instance;
  }

  /**
   * Public and static so a model can be made without providers; such an instance gets no
   * dependencies unless the inject methods are then called on it.
   */
  public static NeoHealthOnyxSettingsModel newInstance() {
    return new NeoHealthOnyxSettingsModel();
  }
}
