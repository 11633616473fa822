/*
 * Creates BodyMetricDefinitionsCleanTask objects. get() constructs the task, then sets its
 * BodyMetricDefinitionDataMapper through the members injector's static method, using a value taken
 * from the provider. No instance is cached here, so two calls give two tasks.
 */
package velrato.android.features.progress.domain.cleaner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.progress.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;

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
public final class BodyMetricDefinitionsCleanTask_Factory implements Factory<BodyMetricDefinitionsCleanTask> {
  private Provider<BodyMetricDefinitionDataMapper> dataMapperProvider;

  public BodyMetricDefinitionsCleanTask_Factory(
      Provider<BodyMetricDefinitionDataMapper> dataMapperProvider) {
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public BodyMetricDefinitionsCleanTask get() {
    BodyMetricDefinitionsCleanTask instance = newInstance();
    // Injection runs after construction, so the mapper field is still unset while the task's
    // constructor runs. Each get() asks the provider again.
    BodyMetricDefinitionsCleanTask_MembersInjector.injectDataMapper(instance, dataMapperProvider.get());
    return instance;
  }

  public static BodyMetricDefinitionsCleanTask newInstance() {
    return new BodyMetricDefinitionsCleanTask();
  }
}
