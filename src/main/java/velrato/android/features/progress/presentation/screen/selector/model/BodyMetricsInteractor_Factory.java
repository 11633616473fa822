/*
 * Creates a BodyMetricsInteractor with its no-argument constructor, then writes its single
 * dependency, a definition repository taken from the provider, through
 * BodyMetricsInteractor_MembersInjector. Each get() call yields a new interactor.
 */
package velrato.android.features.progress.presentation.screen.selector.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BodyMetricsInteractor_Factory implements Factory<BodyMetricsInteractor> {
  private Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider;

  public BodyMetricsInteractor_Factory(
      Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider) {
    this.bodyMetricDefinitionRepositoryProvider = bodyMetricDefinitionRepositoryProvider;
  }

  @Override
  public BodyMetricsInteractor get() {
    // If the repository provider throws, the interactor is never returned. A null repository is
    // stored unchecked.
    BodyMetricsInteractor instance = newInstance();
    BodyMetricsInteractor_MembersInjector.injectBodyMetricDefinitionRepository(instance, bodyMetricDefinitionRepositoryProvider.get());
    return instance;
  }

  // Returns an interactor whose repository field is still unset.
  public static BodyMetricsInteractor newInstance() {
    return new BodyMetricsInteractor();
  }
}
