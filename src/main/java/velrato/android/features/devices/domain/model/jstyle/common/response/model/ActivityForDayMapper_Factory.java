/*
 * Builds ActivityForDayMapper instances for injection. get() constructs the mapper with no
 * arguments, then fills its two dependencies through the static setters of
 * ActivityForDayMapper_MembersInjector. Both providers are held from construction, and each get()
 * asks them again, so whether mappers share their collaborators depends on how those providers are
 * bound.
 */
package velrato.android.features.devices.domain.model.jstyle.common.response.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.progress.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityForDayMapper_Factory implements Factory<ActivityForDayMapper> {
  private final Provider<BodyMetricDefinitionDataMapper> bodyMetricDefinitionDataMapperProvider;

  private final Provider<BodyMetricFactory> bodyMetricFactoryProvider;

  public ActivityForDayMapper_Factory(
      Provider<BodyMetricDefinitionDataMapper> bodyMetricDefinitionDataMapperProvider,
      Provider<BodyMetricFactory> bodyMetricFactoryProvider) {
    this.bodyMetricDefinitionDataMapperProvider = bodyMetricDefinitionDataMapperProvider;
    this.bodyMetricFactoryProvider = bodyMetricFactoryProvider;
  }

  @Override
  public ActivityForDayMapper get() {
    // The mapper's dependency fields stay unset until the two inject calls below run, so a caller
    // of newInstance alone receives a mapper without them.
    ActivityForDayMapper instance = newInstance();
    ActivityForDayMapper_MembersInjector.injectBodyMetricDefinitionDataMapper(instance, bodyMetricDefinitionDataMapperProvider.get());
    ActivityForDayMapper_MembersInjector.injectBodyMetricFactory(instance, bodyMetricFactoryProvider.get());
    return instance;
  }

  public static ActivityForDayMapper newInstance() {
    return new ActivityForDayMapper();
  }
}
