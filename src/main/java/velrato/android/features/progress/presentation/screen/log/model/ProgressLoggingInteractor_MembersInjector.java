/*
 * Fills the five injectable fields of ProgressLoggingInteractor from Providers. injectMembers
 * calls every static setter in alphabetical field order, and each setter writes the interactor's
 * field directly, so those fields must stay visible from this package.
 * ProgressLoggingInteractor_Factory uses the same setters in a different order on objects it
 * constructs itself. The repositories, mapper, factory and user details held here are only
 * assigned, never read or checked by this class.
 */
package velrato.android.features.progress.presentation.screen.log.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricFactory;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProgressLoggingInteractor_MembersInjector implements MembersInjector<ProgressLoggingInteractor> {
  /**
   * One Provider per interactor field, in alphabetical field order; the constructor and create()
   * use the same order.
   */
  private final Provider<BodyMetricDataMapper> bodyMetricDataMapperProvider;
  private final Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider;
  private final Provider<BodyMetricFactory> bodyMetricFactoryProvider;
  private final Provider<BodyMetricRepository> bodyMetricRepositoryProvider;
  private final Provider<UserDetails> userDetailsProvider;

  /**
   * Every Provider type differs, so swapped arguments are a compile error rather than a miswiring.
   */
  public ProgressLoggingInteractor_MembersInjector(Provider<BodyMetricDataMapper> bodyMetricDataMapperProvider, Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider, Provider<BodyMetricFactory> bodyMetricFactoryProvider, Provider<BodyMetricRepository> bodyMetricRepositoryProvider, Provider<UserDetails> userDetailsProvider) {
    this.bodyMetricDataMapperProvider = bodyMetricDataMapperProvider;
    this.bodyMetricDefinitionRepositoryProvider = bodyMetricDefinitionRepositoryProvider;
    this.bodyMetricFactoryProvider = bodyMetricFactoryProvider;
    this.bodyMetricRepositoryProvider = bodyMetricRepositoryProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * Static counterpart of the constructor with identical parameters.
   */
  public static MembersInjector<ProgressLoggingInteractor> create(Provider<BodyMetricDataMapper> bodyMetricDataMapperProvider, Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider, Provider<BodyMetricFactory> bodyMetricFactoryProvider, Provider<BodyMetricRepository> bodyMetricRepositoryProvider, Provider<UserDetails> userDetailsProvider) {
    return new ProgressLoggingInteractor_MembersInjector(bodyMetricDataMapperProvider, bodyMetricDefinitionRepositoryProvider, bodyMetricFactoryProvider, bodyMetricRepositoryProvider, userDetailsProvider);
  }

  @Override
  public void injectMembers(ProgressLoggingInteractor instance) {
    // Each call fetches one value per provider and overwrites the field, so injecting twice
    // replaces all five. Null values are stored without complaint. A provider that throws stops
    // the sequence, leaving earlier fields updated and later ones unchanged.
    injectBodyMetricDataMapper(instance, bodyMetricDataMapperProvider.get());
    injectBodyMetricDefinitionRepository(instance, bodyMetricDefinitionRepositoryProvider.get());
    injectBodyMetricFactory(instance, bodyMetricFactoryProvider.get());
    injectBodyMetricRepository(instance, bodyMetricRepositoryProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.log.model.ProgressLoggingInteractor.bodyMetricDataMapper")
  public static void injectBodyMetricDataMapper(ProgressLoggingInteractor instance, BodyMetricDataMapper bodyMetricDataMapper) {
    // Plain assignment; public and static so the factory can set one field without an injector
    // instance.
    instance.bodyMetricDataMapper = bodyMetricDataMapper;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.log.model.ProgressLoggingInteractor.bodyMetricDefinitionRepository")
  public static void injectBodyMetricDefinitionRepository(ProgressLoggingInteractor instance,
      BodyMetricDefinitionRepository bodyMetricDefinitionRepository) {
    // The factory calls this setter first, although none of the five writes depends on another.
    instance.bodyMetricDefinitionRepository = bodyMetricDefinitionRepository;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.log.model.ProgressLoggingInteractor.bodyMetricFactory")
  public static void injectBodyMetricFactory(ProgressLoggingInteractor instance, BodyMetricFactory bodyMetricFactory) {
    // Stores the BodyMetricFactory as given, replacing any earlier one.
    instance.bodyMetricFactory = bodyMetricFactory;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.log.model.ProgressLoggingInteractor.bodyMetricRepository")
  public static void injectBodyMetricRepository(ProgressLoggingInteractor instance,
      BodyMetricRepository bodyMetricRepository) {
    // Direct field write with no validation of the repository passed in.
    instance.bodyMetricRepository = bodyMetricRepository;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.log.model.ProgressLoggingInteractor.userDetails")
  public static void injectUserDetails(ProgressLoggingInteractor instance, UserDetails userDetails) {
    // Also the setter the factory calls fourth, after the mapper; the value is assigned as is.
    instance.userDetails = userDetails;
  }
}
