/*
 * Static setters that write each TimeFrameSelector dependency into its field, plus a hook that
 * invokes the selector's initialize method. The factory calls all four setters before the hook,
 * and any caller using these by hand needs the same order.
 */
package velrato.android.common.presentation.progress.detail.model.graph;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository;

public final class TimeFrameSelector_MembersInjector implements MembersInjector<TimeFrameSelector> {
  @Override
  public void injectMembers(TimeFrameSelector instance) {
    // Fields are injected through the static inject methods below.
  }

  /**
   * Stores the argument directly with no check, so a null mapper is kept as is.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.progress.detail.model.graph.TimeFrameSelector.dataMapper")
  public static void injectDataMapper(
      TimeFrameSelector instance, BodyMetricDataMapper dataMapper) {
    instance.dataMapper = dataMapper;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.progress.detail.model.graph.TimeFrameSelector.repository")
  public static void injectBodyMetricRepository(
      TimeFrameSelector instance, BodyMetricRepository repository) {
    instance.repository = repository;
  }

  /**
   * Carries no InjectedFieldSignature because it fills no field; it forwards to the instance's
   * initialize, which the factory calls once per instance after the setters.
   */
  public static void initialize(TimeFrameSelector instance) {
    instance.initialize();
  }

  @InjectedFieldSignature("velrato.android.common.presentation.progress.detail.model.graph.TimeFrameSelector.timeFrameFactory")
  public static void injectTimeFrameFactory(
      TimeFrameSelector instance, TimeFrameFactory timeFrameFactory) {
    instance.timeFrameFactory = timeFrameFactory;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.progress.detail.model.graph.TimeFrameSelector.userDetails")
  public static void injectUserDetails(
      TimeFrameSelector instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
