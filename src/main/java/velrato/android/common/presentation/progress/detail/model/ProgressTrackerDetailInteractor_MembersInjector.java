/*
 * Writes each ProgressTrackerDetailInteractor dependency into its field through one static method
 * per field. The matching factory calls these right after construction. The direct assignments
 * need those fields to be reachable from this package, and each InjectedFieldSignature string
 * records the exact field its method fills.
 */
package velrato.android.common.presentation.progress.detail.model;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

public final class ProgressTrackerDetailInteractor_MembersInjector implements MembersInjector<ProgressTrackerDetailInteractor> {
  @Override
  public void injectMembers(ProgressTrackerDetailInteractor instance) {
    // Fields are injected through the static inject methods below.
  }

  /**
   * No null check is made, so a null argument is stored as given; a second call simply overwrites
   * the earlier value.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.progress.detail.model.ProgressTrackerDetailInteractor.definitionRepository")
  public static void injectDefinitionRepository(
      ProgressTrackerDetailInteractor instance, BodyMetricDefinitionRepository definitionRepository) {
    instance.definitionRepository = definitionRepository;
  }

  /**
   * The method name and field name differ (injectBodyMetricRepository fills repository); the
   * annotation string records the real target field and must change if the field is renamed.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.progress.detail.model.ProgressTrackerDetailInteractor.repository")
  public static void injectBodyMetricRepository(
      ProgressTrackerDetailInteractor instance, BodyMetricRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.progress.detail.model.ProgressTrackerDetailInteractor.dataMapper")
  public static void injectBodyMetricDataMapper(
      ProgressTrackerDetailInteractor instance, BodyMetricDataMapper dataMapper) {
    instance.dataMapper = dataMapper;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.progress.detail.model.ProgressTrackerDetailInteractor.metricMapper")
  public static void injectBodyMetricMapper(
      ProgressTrackerDetailInteractor instance, BodyMetricMapper metricMapper) {
    instance.metricMapper = metricMapper;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.progress.detail.model.ProgressTrackerDetailInteractor.userDetails")
  public static void injectUserDetails(
      ProgressTrackerDetailInteractor instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
