/*
 * Builds a TimeFrameSelector and runs its setup. get() creates it with the no-argument
 * constructor, writes four dependencies through the static setters of
 * TimeFrameSelector_MembersInjector, and only then calls callPostConstruct, which runs
 * initTimeFrames. A new selector comes back from every get() call.
 */
package velrato.android.features.progress.presentation.screen.detail.model.graph;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.widget.graph.TimeFrameFactory;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeFrameSelector_Factory implements Factory<TimeFrameSelector> {
  private Provider<TimeFrameFactory> timeFrameFactoryProvider;

  private Provider<BodyMetricDataMapper> bodyMetricDataMapperProvider;

  private Provider<BodyMetricRepository> bodyMetricRepositoryProvider;

  private Provider<UserDetails> userDetailsProvider;

  public TimeFrameSelector_Factory(Provider<TimeFrameFactory> timeFrameFactoryProvider,
      Provider<BodyMetricDataMapper> bodyMetricDataMapperProvider,
      Provider<BodyMetricRepository> bodyMetricRepositoryProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.timeFrameFactoryProvider = timeFrameFactoryProvider;
    this.bodyMetricDataMapperProvider = bodyMetricDataMapperProvider;
    this.bodyMetricRepositoryProvider = bodyMetricRepositoryProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public TimeFrameSelector get() {
    // The constructor runs before any dependency is set, so setup that needs the time frame
    // factory, mapper, repository or user details can only happen in initTimeFrames.
    TimeFrameSelector instance = newInstance();
    TimeFrameSelector_MembersInjector.injectTimeFrameFactory(instance, timeFrameFactoryProvider.get());
    TimeFrameSelector_MembersInjector.injectBodyMetricDataMapper(instance, bodyMetricDataMapperProvider.get());
    TimeFrameSelector_MembersInjector.injectBodyMetricRepository(instance, bodyMetricRepositoryProvider.get());
    TimeFrameSelector_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    // This is called after all four writes, so initTimeFrames sees every field set; moving it
    // above them would run setup against unset fields. If initTimeFrames throws, get() throws and
    // no selector is returned.
    TimeFrameSelector_MembersInjector.callPostConstruct(instance);
    return instance;
  }

  public static TimeFrameSelector newInstance() {
    return new TimeFrameSelector();
  }
}
