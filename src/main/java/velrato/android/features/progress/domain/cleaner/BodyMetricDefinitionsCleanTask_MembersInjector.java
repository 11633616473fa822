/*
 * Sets the BodyMetricDefinitionDataMapper on an already built BodyMetricDefinitionsCleanTask.
 * injectMembers reads the provider once per call and forwards the value to the static
 * injectDataMapper. The factory for the same task also calls injectDataMapper, so a change to how
 * the field is filled belongs there.
 */
package velrato.android.features.progress.domain.cleaner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.features.progress.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BodyMetricDefinitionsCleanTask_MembersInjector implements MembersInjector<BodyMetricDefinitionsCleanTask> {
  private Provider<BodyMetricDefinitionDataMapper> dataMapperProvider;

  public BodyMetricDefinitionsCleanTask_MembersInjector(
      Provider<BodyMetricDefinitionDataMapper> dataMapperProvider) {
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public void injectMembers(BodyMetricDefinitionsCleanTask instance) {
    injectDataMapper(instance, dataMapperProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.cleaner.BodyMetricDefinitionsCleanTask.dataMapper")
  public static void injectDataMapper(BodyMetricDefinitionsCleanTask instance,
      BodyMetricDefinitionDataMapper dataMapper) {
    // The value lands in bodyMetricDefinitionDataMapper by direct assignment, with no null check,
    // so that field must not be private.
    instance.bodyMetricDefinitionDataMapper = dataMapper;
  }
}
