/*
 * Creates UserBodyMetricsCleanTask objects. get() builds the task with its no-argument constructor
 * and then stores a BodyMetricDataMapper from the provider through the members injector's static
 * setter. Each call produces a separate task.
 */
package velrato.android.features.progress.domain.cleaner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserBodyMetricsCleanTask_Factory implements Factory<UserBodyMetricsCleanTask> {
  private Provider<BodyMetricDataMapper> dataMapperProvider;

  public UserBodyMetricsCleanTask_Factory(Provider<BodyMetricDataMapper> dataMapperProvider) {
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public UserBodyMetricsCleanTask get() {
    UserBodyMetricsCleanTask instance = newInstance();
    // Runs after the constructor has returned, so the task's constructor sees the mapper field as
    // unset.
    UserBodyMetricsCleanTask_MembersInjector.injectDataMapper(instance, dataMapperProvider.get());
    return instance;
  }

  public static UserBodyMetricsCleanTask newInstance() {
    return new UserBodyMetricsCleanTask();
  }
}
