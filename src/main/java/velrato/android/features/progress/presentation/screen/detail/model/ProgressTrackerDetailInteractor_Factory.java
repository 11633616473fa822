/*
 * Produces a ProgressTrackerDetailInteractor with all five dependencies set: get() calls the
 * no-argument constructor, then passes each value from its Provider to the matching static setter
 * on ProgressTrackerDetailInteractor_MembersInjector. A new interactor comes back on every get()
 * call, because newInstance runs new each time and this factory keeps nothing but the Providers.
 */
package velrato.android.features.progress.presentation.screen.detail.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgressTrackerDetailInteractor_Factory implements Factory<ProgressTrackerDetailInteractor> {
  private Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider;

  private Provider<BodyMetricRepository> bodyMetricRepositoryProvider;

  private Provider<BodyMetricDataMapper> bodyMetricDataMapperProvider;

  private Provider<BodyMetricMapper> bodyMetricMapperProvider;

  private Provider<UserDetails> userDetailsProvider;

  /**
   * The five Providers are all of different types, so passing them in the wrong order is a compile
   * error rather than a swapped field.
   */
  public ProgressTrackerDetailInteractor_Factory(
      Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider,
      Provider<BodyMetricRepository> bodyMetricRepositoryProvider,
      Provider<BodyMetricDataMapper> bodyMetricDataMapperProvider,
      Provider<BodyMetricMapper> bodyMetricMapperProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.bodyMetricDefinitionRepositoryProvider = bodyMetricDefinitionRepositoryProvider;
    this.bodyMetricRepositoryProvider = bodyMetricRepositoryProvider;
    this.bodyMetricDataMapperProvider = bodyMetricDataMapperProvider;
    this.bodyMetricMapperProvider = bodyMetricMapperProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public ProgressTrackerDetailInteractor get() {
    // Right after construction the five fields are unset; the interactor cannot rely on them in
    // its constructor, since only the following lines fill them.
    ProgressTrackerDetailInteractor instance = newInstance();
    ProgressTrackerDetailInteractor_MembersInjector.injectBodyMetricDefinitionRepository(instance, bodyMetricDefinitionRepositoryProvider.get());
    ProgressTrackerDetailInteractor_MembersInjector.injectBodyMetricRepository(instance, bodyMetricRepositoryProvider.get());
    ProgressTrackerDetailInteractor_MembersInjector.injectBodyMetricDataMapper(instance, bodyMetricDataMapperProvider.get());
    ProgressTrackerDetailInteractor_MembersInjector.injectBodyMetricMapper(instance, bodyMetricMapperProvider.get());
    // If a Provider throws on any of these lines, the writes already done are lost with the
    // instance, since it is never returned.
    ProgressTrackerDetailInteractor_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  public static ProgressTrackerDetailInteractor newInstance() {
    return new ProgressTrackerDetailInteractor();
  }
}
