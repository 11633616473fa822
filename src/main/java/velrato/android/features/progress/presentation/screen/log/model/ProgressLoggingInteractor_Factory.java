/*
 * Builds a new ProgressLoggingInteractor on each get() call. It runs the no-argument constructor
 * and then writes five dependencies into its fields, each read from a Provider at that moment. The
 * writes go through the static setters of ProgressLoggingInteractor_MembersInjector, so a field
 * added there must also be added to get() here.
 */
package velrato.android.features.progress.presentation.screen.log.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricFactory;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgressLoggingInteractor_Factory implements Factory<ProgressLoggingInteractor> {
  /**
   * Providers are stored, not resolved; nothing is fetched before get() runs.
   */
  private Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepository;

  private Provider<BodyMetricRepository> bodyMetricRepository;

  private Provider<BodyMetricDataMapper> bodyMetricDataMapper;

  private Provider<UserDetails> userDetails;

  private Provider<BodyMetricFactory> bodyMetricFactory;

  /**
   * The five Provider types are all distinct, so the compiler rejects a misordered call.
   */
  public ProgressLoggingInteractor_Factory(
      Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepository,
      Provider<BodyMetricRepository> bodyMetricRepository,
      Provider<BodyMetricDataMapper> bodyMetricDataMapper, Provider<UserDetails> userDetails,
      Provider<BodyMetricFactory> bodyMetricFactory) {
    this.bodyMetricDefinitionRepository = bodyMetricDefinitionRepository;
    this.bodyMetricRepository = bodyMetricRepository;
    this.bodyMetricDataMapper = bodyMetricDataMapper;
    this.userDetails = userDetails;
    this.bodyMetricFactory = bodyMetricFactory;
  }

  @Override
  public ProgressLoggingInteractor get() {
    // The constructor runs before any field is set, so it sees all five dependencies as null.
    ProgressLoggingInteractor instance = newInstance();
    // Setters run in constructor-parameter order. If one provider throws, get() throws and the
    // partly filled interactor is never returned.
    ProgressLoggingInteractor_MembersInjector.injectBodyMetricDefinitionRepository(instance, bodyMetricDefinitionRepository.get());
    ProgressLoggingInteractor_MembersInjector.injectBodyMetricRepository(instance, bodyMetricRepository.get());
    ProgressLoggingInteractor_MembersInjector.injectBodyMetricDataMapper(instance, bodyMetricDataMapper.get());
    ProgressLoggingInteractor_MembersInjector.injectUserDetails(instance, userDetails.get());
    ProgressLoggingInteractor_MembersInjector.injectBodyMetricFactory(instance, bodyMetricFactory.get());
    return instance;
  }

  /**
   * Always returns a fresh object, so no two get() calls share an interactor.
   */
  public static ProgressLoggingInteractor newInstance() {
    return new ProgressLoggingInteractor();
  }
}
