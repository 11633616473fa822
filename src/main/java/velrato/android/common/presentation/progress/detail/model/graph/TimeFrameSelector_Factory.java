/*
 * Builds TimeFrameSelector objects. get() constructs a selector with the no-argument constructor,
 * fills its four dependency fields from the held providers, and only then calls its initialize
 * method. That order is the key rule: initialize runs after the time frame factory, mapper,
 * repository and user details have all been assigned.
 */
package velrato.android.common.presentation.progress.detail.model.graph;

import dagger.internal.Factory;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository;

import javax.inject.Provider;

public final class TimeFrameSelector_Factory implements Factory<TimeFrameSelector> {
  private Provider<TimeFrameFactory> timeFrameFactoryProvider;

  private Provider<BodyMetricDataMapper> dataMapperProvider;

  private Provider<BodyMetricRepository> repositoryProvider;

  private Provider<UserDetails> userDetailsProvider;

  public TimeFrameSelector_Factory(
      Provider<TimeFrameFactory> timeFrameFactoryProvider,
      Provider<BodyMetricDataMapper> dataMapperProvider,
      Provider<BodyMetricRepository> repositoryProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.timeFrameFactoryProvider = timeFrameFactoryProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  public static TimeFrameSelector_Factory create(
      Provider<TimeFrameFactory> timeFrameFactoryProvider,
      Provider<BodyMetricDataMapper> dataMapperProvider,
      Provider<BodyMetricRepository> repositoryProvider,
      Provider<UserDetails> userDetailsProvider) {
    return new TimeFrameSelector_Factory(
        timeFrameFactoryProvider, dataMapperProvider, repositoryProvider, userDetailsProvider);
  }

  /**
   * Returns a selector with no fields set and initialize not yet called.
   */
  public static TimeFrameSelector newInstance() {
    return new TimeFrameSelector();
  }

  @Override
  public TimeFrameSelector get() {
    TimeFrameSelector instance = newInstance();
    TimeFrameSelector_MembersInjector.injectTimeFrameFactory(instance, timeFrameFactoryProvider.get());
    TimeFrameSelector_MembersInjector.injectDataMapper(instance, dataMapperProvider.get());
    TimeFrameSelector_MembersInjector.injectBodyMetricRepository(instance, repositoryProvider.get());
    TimeFrameSelector_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    // Must stay the last step; moving it above any inject call would run initialize with that
    // field not yet assigned.
    TimeFrameSelector_MembersInjector.initialize(instance);
    return instance;
  }
}
