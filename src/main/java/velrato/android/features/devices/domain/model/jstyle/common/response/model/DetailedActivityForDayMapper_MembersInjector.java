/*
 * Sets the BodyMetricFactory field of a DetailedActivityForDayMapper that already exists.
 * injectMembers takes a value from the held provider and passes it to the static
 * injectBodyMetricFactory. DetailedActivityForDayMapper_Factory also calls that method directly,
 * right after construction.
 */
package velrato.android.features.devices.domain.model.jstyle.common.response.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.features.progress.domain.model.bodymetric.BodyMetricFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DetailedActivityForDayMapper_MembersInjector implements MembersInjector<DetailedActivityForDayMapper> {
  private final Provider<BodyMetricFactory> bodyMetricFactoryProvider;

  public DetailedActivityForDayMapper_MembersInjector(
      Provider<BodyMetricFactory> bodyMetricFactoryProvider) {
    this.bodyMetricFactoryProvider = bodyMetricFactoryProvider;
  }

  @Override
  public void injectMembers(DetailedActivityForDayMapper instance) {
    injectBodyMetricFactory(instance, bodyMetricFactoryProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.response.model.DetailedActivityForDayMapper.a")
  public static void injectBodyMetricFactory(DetailedActivityForDayMapper instance,
      BodyMetricFactory bodyMetricFactory) {
    // This is a direct field write from another class, so the mapper's field must be at least
    // package-visible. A second call replaces the earlier value.
    instance.bodyMetricFactory = bodyMetricFactory;
  }
}
