/*
 * Writes the one injected field, the body-metric definition repository, into an existing
 * BodyMetricsInteractor. The static setter is shared with BodyMetricsInteractor_Factory, so both
 * paths set the field the same way.
 */
package velrato.android.features.progress.presentation.screen.selector.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BodyMetricsInteractor_MembersInjector implements MembersInjector<BodyMetricsInteractor> {
  private Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider;

  public BodyMetricsInteractor_MembersInjector(
      Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider) {
    this.bodyMetricDefinitionRepositoryProvider = bodyMetricDefinitionRepositoryProvider;
  }

  @Override
  public void injectMembers(BodyMetricsInteractor instance) {
    BodyMetricsInteractor_MembersInjector.injectBodyMetricDefinitionRepository(instance, bodyMetricDefinitionRepositoryProvider.get());
  }

  // The field named in the annotation must stay visible to this package, since the setter assigns
  // it directly.
  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.selector.model.BodyMetricsInteractor.bodyMetricDefinitionRepository")
  public static void injectBodyMetricDefinitionRepository(BodyMetricsInteractor instance,
      BodyMetricDefinitionRepository bodyMetricDefinitionRepository) {
    instance.bodyMetricDefinitionRepository = bodyMetricDefinitionRepository;
  }
}
