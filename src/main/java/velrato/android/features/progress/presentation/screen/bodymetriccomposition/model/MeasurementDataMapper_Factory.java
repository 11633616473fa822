/*
 * Builds a ready MeasurementDataMapper: get() creates it with the no-argument constructor and then
 * sets its four dependencies through the static setters of MeasurementDataMapper_MembersInjector,
 * so the field writes live in one place for both paths. Each get() call returns a new object,
 * since newInstance runs new every time.
 */
package velrato.android.features.progress.presentation.screen.bodymetriccomposition.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.android.features.progress.domain.bmi.BmiInteractor;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeasurementDataMapper_Factory implements Factory<MeasurementDataMapper> {
  private Provider<BmiInteractor> bmiInteractorProvider;

  private Provider<ResourceRetriever> resourceRetrieverProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider;

  public MeasurementDataMapper_Factory(Provider<BmiInteractor> bmiInteractorProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider) {
    this.bmiInteractorProvider = bmiInteractorProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.bodyMetricDefinitionRepositoryProvider = bodyMetricDefinitionRepositoryProvider;
  }

  @Override
  public MeasurementDataMapper get() {
    // The constructor takes no arguments, so the four fields are still unset while it runs; the
    // mapper's constructor cannot use bmiInteractor, resourceRetriever, userDetails or
    // bodyMetricDefinitionRepository.
    MeasurementDataMapper instance = newInstance();
    MeasurementDataMapper_MembersInjector.injectBmiInteractor(instance, bmiInteractorProvider.get());
    MeasurementDataMapper_MembersInjector.injectResourceRetriever(instance, resourceRetrieverProvider.get());
    MeasurementDataMapper_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    MeasurementDataMapper_MembersInjector.injectBodyMetricDefinitionRepository(instance, bodyMetricDefinitionRepositoryProvider.get());
    // If any Provider throws before this line, the half-filled instance is dropped and never
    // returned.
    return instance;
  }

  public static MeasurementDataMapper newInstance() {
    return new MeasurementDataMapper();
  }
}
