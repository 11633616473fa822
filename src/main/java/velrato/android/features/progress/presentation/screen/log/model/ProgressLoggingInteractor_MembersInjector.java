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

/**
 * Writes the interactor's dependencies straight into its fields. Those fields must be reachable
 * from this package, and their names must match the ones used here.
 */
@DaggerGenerated
@QualifierMetadata
public final class ProgressLoggingInteractor_MembersInjector implements MembersInjector<ProgressLoggingInteractor> {
  /**
   * Each method replaces the current value without any check. Calling it again with a different
   * mapper or repository swaps it for all later calls.
   */
  @InjectedFieldSignature
  public static void injectBodyMetricDataMapper(ProgressLoggingInteractor instance, BodyMetricDataMapper bodyMetricDataMapper) {
    instance.bodyMetricDataMapper = bodyMetricDataMapper;
  }

  @InjectedFieldSignature
  public static void injectBodyMetricDefinitionRepository(ProgressLoggingInteractor instance,
      BodyMetricDefinitionRepository bodyMetricDefinitionRepository) {
    instance.bodyMetricDefinitionRepository = bodyMetricDefinitionRepository;
  }

  @InjectedFieldSignature
  public static void injectBodyMetricFactory(ProgressLoggingInteractor instance, BodyMetricFactory bodyMetricFactory) {
    instance.bodyMetricFactory = bodyMetricFactory;
  }

  @InjectedFieldSignature
  public static void injectBodyMetricRepository(ProgressLoggingInteractor instance,
      BodyMetricRepository bodyMetricRepository) {
    instance.bodyMetricRepository = bodyMetricRepository;
  }

  @InjectedFieldSignature
  public static void injectUserDetails(ProgressLoggingInteractor instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
