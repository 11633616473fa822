/*
 * Assigns the four dependencies of an existing MeasurementDataMapper from Providers stored at
 * construction. injectMembers takes one value from each Provider and writes it with the static
 * setter for that field. MeasurementDataMapper_Factory calls the same static setters after
 * creating a mapper, so both ways of obtaining a mapper set the fields in the same order: BMI
 * interactor, resource retriever, user details, metric definition repository.
 */
package velrato.android.features.progress.presentation.screen.bodymetriccomposition.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.android.features.progress.domain.bmi.BmiInteractor;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MeasurementDataMapper_MembersInjector implements MembersInjector<MeasurementDataMapper> {
  private Provider<BmiInteractor> bmiInteractorProvider;

  private Provider<ResourceRetriever> resourceRetrieverProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider;

  /**
   * Takes the same four Provider types, in the same order, as MeasurementDataMapper_Factory does.
   */
  public MeasurementDataMapper_MembersInjector(Provider<BmiInteractor> bmiInteractorProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider) {
    this.bmiInteractorProvider = bmiInteractorProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.bodyMetricDefinitionRepositoryProvider = bodyMetricDefinitionRepositoryProvider;
  }

  @Override
  public void injectMembers(MeasurementDataMapper instance) {
    // Each call to injectMembers asks every Provider again; calling it twice on one mapper
    // overwrites all four fields with whatever the Providers return the second time.
    injectBmiInteractor(instance, bmiInteractorProvider.get());
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectBodyMetricDefinitionRepository(instance, bodyMetricDefinitionRepositoryProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.MeasurementDataMapper.bmiInteractor")
  public static void injectBmiInteractor(MeasurementDataMapper instance,
      BmiInteractor bmiInteractor) {
    // A plain field write with no null check, so a null from the Provider leaves the mapper
    // without a BMI interactor.
    instance.bmiInteractor = bmiInteractor;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.MeasurementDataMapper.resourceRetriever")
  public static void injectResourceRetriever(MeasurementDataMapper instance,
      ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.MeasurementDataMapper.userDetails")
  public static void injectUserDetails(MeasurementDataMapper instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.MeasurementDataMapper.bodyMetricDefinitionRepository")
  public static void injectBodyMetricDefinitionRepository(MeasurementDataMapper instance,
      BodyMetricDefinitionRepository bodyMetricDefinitionRepository) {
    // Last of the four writes in both injectMembers and the factory's get, so a failure in an
    // earlier Provider leaves this field untouched.
    instance.bodyMetricDefinitionRepository = bodyMetricDefinitionRepository;
  }
}
