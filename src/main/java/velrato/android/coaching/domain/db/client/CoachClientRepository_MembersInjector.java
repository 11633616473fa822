/*
 * Fills the coachClientMapper field of a CoachClientRepository that already exists. injectMembers
 * takes a value from the stored provider and writes it through the static injectCoachClientMapper.
 * CoachClientRepository_Factory also calls that setter right after construction.
 */
package velrato.android.coaching.domain.db.client;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.coaching.domain.model.client.CoachClientMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CoachClientRepository_MembersInjector implements MembersInjector<CoachClientRepository> {
  private Provider<CoachClientMapper> coachClientMapperProvider;

  public CoachClientRepository_MembersInjector(
      Provider<CoachClientMapper> coachClientMapperProvider) {
    this.coachClientMapperProvider = coachClientMapperProvider;
  }

  /**
   * Static entry point that returns the injector typed as the MembersInjector interface, wrapping
   * the given provider.
   */
  public static MembersInjector<CoachClientRepository> create(
      Provider<CoachClientMapper> coachClientMapperProvider) {
    return new CoachClientRepository_MembersInjector(coachClientMapperProvider);
  }

  @Override
  public void injectMembers(CoachClientRepository instance) {
    // Asks the provider again on every call, so injecting twice may store a different mapper the
    // second time.
    injectCoachClientMapper(instance, coachClientMapperProvider.get());
  }

  @InjectedFieldSignature("velrato.android.coaching.domain.db.client.CoachClientRepository.coachClientMapper")
  public static void injectCoachClientMapper(CoachClientRepository instance,
      CoachClientMapper coachClientMapper) {
    // Plain field write with no checks; a null mapper is stored as given.
    instance.coachClientMapper = coachClientMapper;
  }
}
