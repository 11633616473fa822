/*
 * Produces CoachClientRepository instances for Dagger. get() constructs the repository with no
 * arguments and then sets its coachClientMapper field through the static setter of
 * CoachClientRepository_MembersInjector. It draws a value from the stored provider on each call.
 */
package velrato.android.coaching.domain.db.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.coaching.domain.model.client.CoachClientMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoachClientRepository_Factory implements Factory<CoachClientRepository> {
  /**
   * Final, so the provider given to the constructor is the only one this factory ever uses.
   */
  private final Provider<CoachClientMapper> coachClientMapperProvider;

  public CoachClientRepository_Factory(Provider<CoachClientMapper> coachClientMapperProvider) {
    this.coachClientMapperProvider = coachClientMapperProvider;
  }

  @Override
  public CoachClientRepository get() {
    CoachClientRepository instance = newInstance();
    // Injection happens after construction, so the repository's constructor sees coachClientMapper
    // as null.
    CoachClientRepository_MembersInjector.injectCoachClientMapper(instance, coachClientMapperProvider.get());
    return instance;
  }

  public static CoachClientRepository_Factory create(
      Provider<CoachClientMapper> coachClientMapperProvider) {
    return new CoachClientRepository_Factory(coachClientMapperProvider);
  }

  /**
   * Returns a repository without its mapper; get() sets it afterwards.
   */
  public static CoachClientRepository newInstance() {
    return new CoachClientRepository();
  }
}
