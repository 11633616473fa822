/*
 * Assigns dependencies into the fields of an already constructed NeoHealthOnyxSettingsModel.
 * injectMembers pulls a value from each of four providers held since construction and passes it to
 * the matching static setter. NeoHealthOnyxSettingsModel_Factory calls the same static setters
 * directly, so both paths write the same four fields. The setters assign the model's fields
 * directly, which requires those fields to be non-private and reachable from this package.
 */
package velrato.android.features.devices.presentation.screen.settings.onyx.setting.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import velrato.android.coaching.domain.db.client.CoachClientRepository;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeoHealthOnyxSettingsModel_MembersInjector implements MembersInjector<NeoHealthOnyxSettingsModel> {
  // Calls each provider's get in a fixed order, user details first and resource retriever last; an
  // exception from any provider stops the remaining assignments, so the later fields stay unset.
  @Override
  public void injectMembers(NeoHealthOnyxSettingsModel instance) {
    injectUserDetails(instance, userDetailsProvider.get());
    injectNeoHealthOnyx(instance, neoHealthOnyxProvider.get());
    injectCoachClientRepository(instance, coachClientRepositoryProvider.get());
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
  }

  private final Provider<UserDetails> userDetailsProvider;

  private final Provider<NeoHealthOnyx> neoHealthOnyxProvider;

  private final Provider<CoachClientRepository> coachClientRepositoryProvider;

  private final Provider<ResourceRetriever> resourceRetrieverProvider;

  // Only stores the providers; no value is fetched until injectMembers runs, and each run fetches
  // all four again.
  public NeoHealthOnyxSettingsModel_MembersInjector(Provider<UserDetails> userDetailsProvider,
      Provider<NeoHealthOnyx> neoHealthOnyxProvider,
      Provider<CoachClientRepository> coachClientRepositoryProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.neoHealthOnyxProvider = neoHealthOnyxProvider;
    this.coachClientRepositoryProvider = coachClientRepositoryProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  // Overwrites the field on every call, so calling it again replaces the earlier value, and a null
  // argument is stored as null.
  public static void injectUserDetails(NeoHealthOnyxSettingsModel instance,
      UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  public static void injectNeoHealthOnyx(NeoHealthOnyxSettingsModel instance,
      NeoHealthOnyx neoHealthOnyx) {
    instance.neoHealthOnyx = neoHealthOnyx;
  }

  public static void injectCoachClientRepository(NeoHealthOnyxSettingsModel instance,
      CoachClientRepository coachClientRepository) {
    instance.coachClientRepository = coachClientRepository;
  }

  public static void injectResourceRetriever(NeoHealthOnyxSettingsModel instance,
      ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }
}
