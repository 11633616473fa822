/*
 * Sets the two dependency fields of an ActivityForDayMapper that already exists. injectMembers
 * pulls one value from each provider and assigns it. The static inject methods each do a single
 * assignment, and ActivityForDayMapper_Factory also calls them directly after it constructs a
 * mapper, so both paths write the same fields in the same order.
 */
package velrato.android.features.devices.domain.model.jstyle.common.response.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.features.progress.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivityForDayMapper_MembersInjector implements MembersInjector<ActivityForDayMapper> {
  private final Provider<BodyMetricDefinitionDataMapper> bodyMetricDefinitionDataMapperProvider;

  private final Provider<BodyMetricFactory> bodyMetricFactoryProvider;

  public ActivityForDayMapper_MembersInjector(
      Provider<BodyMetricDefinitionDataMapper> bodyMetricDefinitionDataMapperProvider,
      Provider<BodyMetricFactory> bodyMetricFactoryProvider) {
    this.bodyMetricDefinitionDataMapperProvider = bodyMetricDefinitionDataMapperProvider;
    this.bodyMetricFactoryProvider = bodyMetricFactoryProvider;
  }

  @Override
  public void injectMembers(ActivityForDayMapper instance) {
    // Each call fetches new values from the providers, so injecting the same mapper twice
    // overwrites both fields with whatever the providers return the second time.
    injectBodyMetricDefinitionDataMapper(instance, bodyMetricDefinitionDataMapperProvider.get());
    injectBodyMetricFactory(instance, bodyMetricFactoryProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.response.model.ActivityForDayMapper.a")
  public static void injectBodyMetricDefinitionDataMapper(ActivityForDayMapper instance,
      BodyMetricDefinitionDataMapper bodyMetricDefinitionDataMapper) {
    // Assigns straight to the mapper's field from another class, so that field cannot be private.
    // The annotation above records which field this method targets.
    instance.bodyMetricDefinitionDataMapper = bodyMetricDefinitionDataMapper;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.common.response.model.ActivityForDayMapper.b")
  public static void injectBodyMetricFactory(ActivityForDayMapper instance,
      BodyMetricFactory bodyMetricFactory) {
    instance.bodyMetricFactory = bodyMetricFactory;
  }
}
