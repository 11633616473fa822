/*
 * Builds ProgressTrackerDetailInteractor objects from five held providers. Each get() call creates
 * a new instance with the no-argument constructor, then fills its five dependency fields through
 * the static setters of ProgressTrackerDetailInteractor_MembersInjector. Every provider is asked
 * for a value on each get(), so whether dependencies are shared between interactors depends on how
 * those providers are scoped. create() and the public constructor build an identical factory.
 */
package velrato.android.common.presentation.progress.detail.model;

import dagger.internal.Factory;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

import javax.inject.Provider;

public final class ProgressTrackerDetailInteractor_Factory implements Factory<ProgressTrackerDetailInteractor> {
  private Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider;

  private Provider<BodyMetricRepository> repositoryProvider;

  private Provider<BodyMetricDataMapper> dataMapperProvider;

  private Provider<BodyMetricMapper> metricMapperProvider;

  private Provider<UserDetails> userDetailsProvider;

  public ProgressTrackerDetailInteractor_Factory(
      Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider,
      Provider<BodyMetricRepository> repositoryProvider,
      Provider<BodyMetricDataMapper> dataMapperProvider,
      Provider<BodyMetricMapper> metricMapperProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.definitionRepositoryProvider = definitionRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.metricMapperProvider = metricMapperProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  public static ProgressTrackerDetailInteractor_Factory create(
      Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider,
      Provider<BodyMetricRepository> repositoryProvider,
      Provider<BodyMetricDataMapper> dataMapperProvider,
      Provider<BodyMetricMapper> metricMapperProvider,
      Provider<UserDetails> userDetailsProvider) {
    return new ProgressTrackerDetailInteractor_Factory(definitionRepositoryProvider, repositoryProvider,
        dataMapperProvider, metricMapperProvider, userDetailsProvider);
  }

  /**
   * Returns a bare interactor with none of the five fields set here, so callers can construct one
   * and inject it themselves.
   */
  public static ProgressTrackerDetailInteractor newInstance() {
    return new ProgressTrackerDetailInteractor();
  }

  @Override
  public ProgressTrackerDetailInteractor get() {
    // Construction comes before any field is set, so the interactor's constructor cannot rely on
    // the injected dependencies.
    ProgressTrackerDetailInteractor instance = newInstance();
    // Providers are queried in this fixed order; if one throws, the partly filled instance is
    // dropped and never returned.
    ProgressTrackerDetailInteractor_MembersInjector.injectDefinitionRepository(instance, definitionRepositoryProvider.get());
    ProgressTrackerDetailInteractor_MembersInjector.injectBodyMetricRepository(instance, repositoryProvider.get());
    ProgressTrackerDetailInteractor_MembersInjector.injectBodyMetricDataMapper(instance, dataMapperProvider.get());
    ProgressTrackerDetailInteractor_MembersInjector.injectBodyMetricMapper(instance, metricMapperProvider.get());
    ProgressTrackerDetailInteractor_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }
}
