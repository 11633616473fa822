/*
 * Fills four dependencies of an existing TimeFrameSelector and then runs its initTimeFrames step.
 * injectMembers takes one value from each stored Provider, writes it through the static setter for
 * that field, and calls callPostConstruct last. TimeFrameSelector_Factory uses the same static
 * methods in the same order, so a selector is set up the same way whichever path creates it.
 */
package velrato.android.features.progress.presentation.screen.detail.model.graph;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.widget.graph.TimeFrameFactory;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TimeFrameSelector_MembersInjector implements MembersInjector<TimeFrameSelector> {
  private Provider<TimeFrameFactory> timeFrameFactoryProvider;

  private Provider<BodyMetricDataMapper> bodyMetricDataMapperProvider;

  private Provider<BodyMetricRepository> bodyMetricRepositoryProvider;

  private Provider<UserDetails> userDetailsProvider;

  public TimeFrameSelector_MembersInjector(Provider<TimeFrameFactory> timeFrameFactoryProvider,
      Provider<BodyMetricDataMapper> bodyMetricDataMapperProvider,
      Provider<BodyMetricRepository> bodyMetricRepositoryProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.timeFrameFactoryProvider = timeFrameFactoryProvider;
    this.bodyMetricDataMapperProvider = bodyMetricDataMapperProvider;
    this.bodyMetricRepositoryProvider = bodyMetricRepositoryProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public void injectMembers(TimeFrameSelector instance) {
    // Four field writes run in a fixed order, each from a fresh Provider lookup. A throw partway
    // leaves earlier fields set, later ones untouched and initTimeFrames not run.
    injectTimeFrameFactory(instance, timeFrameFactoryProvider.get());
    injectBodyMetricDataMapper(instance, bodyMetricDataMapperProvider.get());
    injectBodyMetricRepository(instance, bodyMetricRepositoryProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    // This runs only after all four fields are assigned, so initTimeFrames can read them. Calling
    // injectMembers twice on one selector runs initTimeFrames twice, once per injection.
    callPostConstruct(instance);
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector.timeFrameFactory")
  public static void injectTimeFrameFactory(TimeFrameSelector instance,
      TimeFrameFactory timeFrameFactory) {
    instance.timeframeFactory = timeFrameFactory;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector.bodyMetricDataMapper")
  public static void injectBodyMetricDataMapper(TimeFrameSelector instance,
      BodyMetricDataMapper bodyMetricDataMapper) {
    instance.bodyMetricDataMapper = bodyMetricDataMapper;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector.bodyMetricRepository")
  public static void injectBodyMetricRepository(TimeFrameSelector instance,
      BodyMetricRepository bodyMetricRepository) {
    instance.bodyMetricRepository = bodyMetricRepository;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector.userDetails")
  public static void injectUserDetails(TimeFrameSelector instance, UserDetails userDetails) {
    // This is the last field write before setup, with no null check, so a null user details value
    // reaches initTimeFrames as null.
    instance.userDetails = userDetails;
  }

  /**
   * Public and static, and called both by injectMembers and by TimeFrameSelector_Factory.get after
   * their field writes; it only calls initTimeFrames on the given selector.
   */
  public static void callPostConstruct(TimeFrameSelector instance) {
    instance.initTimeFrames();
  }
}
