/*
 * Injects the BodyMetricDataMapper into a UserBodyMetricsCleanTask that was built elsewhere.
 * injectMembers pulls one value from the provider per call and passes it to the static
 * injectDataMapper, which the task's factory reuses.
 */
package velrato.android.features.progress.domain.cleaner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserBodyMetricsCleanTask_MembersInjector implements MembersInjector<UserBodyMetricsCleanTask> {
  private Provider<BodyMetricDataMapper> dataMapperProvider;

  public UserBodyMetricsCleanTask_MembersInjector(
      Provider<BodyMetricDataMapper> dataMapperProvider) {
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public void injectMembers(UserBodyMetricsCleanTask instance) {
    injectDataMapper(instance, dataMapperProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.cleaner.UserBodyMetricsCleanTask.dataMapper")
  public static void injectDataMapper(UserBodyMetricsCleanTask instance,
      BodyMetricDataMapper dataMapper) {
    // Direct assignment to bodyMetricDataMapper, so that field must be reachable from this
    // package. A null mapper is stored as is.
    instance.bodyMetricDataMapper = dataMapper;
  }
}
