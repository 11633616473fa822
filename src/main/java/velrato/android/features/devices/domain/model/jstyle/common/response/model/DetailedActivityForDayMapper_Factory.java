/*
 * Creates DetailedActivityForDayMapper instances. get() constructs one with no arguments, then
 * sets its single BodyMetricFactory dependency through
 * DetailedActivityForDayMapper_MembersInjector.
 */
package velrato.android.features.devices.domain.model.jstyle.common.response.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.progress.domain.model.bodymetric.BodyMetricFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailedActivityForDayMapper_Factory implements Factory<DetailedActivityForDayMapper> {
  private final Provider<BodyMetricFactory> bodyMetricFactoryProvider;

  public DetailedActivityForDayMapper_Factory(Provider<BodyMetricFactory> bodyMetricFactoryProvider) {
    this.bodyMetricFactoryProvider = bodyMetricFactoryProvider;
  }

  @Override
  public DetailedActivityForDayMapper get() {
    // The mapper's bodyMetricFactory field is unset until the next line, so newInstance on its own
    // gives a mapper without a factory. The provider is asked again on every get().
    DetailedActivityForDayMapper instance = newInstance();
    DetailedActivityForDayMapper_MembersInjector.injectBodyMetricFactory(instance, bodyMetricFactoryProvider.get());
    return instance;
  }

  public static DetailedActivityForDayMapper newInstance() {
    return new DetailedActivityForDayMapper();
  }
}
