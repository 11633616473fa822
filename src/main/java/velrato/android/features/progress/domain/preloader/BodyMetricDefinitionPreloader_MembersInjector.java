/*
 * Writes the data mapper and mapper into an existing BodyMetricDefinitionPreloader by direct field
 * assignment. The two static inject methods do the actual stores and are reused by
 * BodyMetricDefinitionPreloader_Factory right after it constructs the object. injectMembers does
 * the same for an object built elsewhere, taking one value from each stored provider on every
 * call.
 */
package velrato.android.features.progress.domain.preloader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.features.progress.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BodyMetricDefinitionPreloader_MembersInjector implements MembersInjector<BodyMetricDefinitionPreloader> {
  private final Provider<BodyMetricDefinitionDataMapper> dataMapperProvider;
  private final Provider<BodyMetricDefinitionMapper> mapperProvider;

  public BodyMetricDefinitionPreloader_MembersInjector(Provider<BodyMetricDefinitionDataMapper> dataMapperProvider, Provider<BodyMetricDefinitionMapper> mapperProvider) {
    this.dataMapperProvider = dataMapperProvider;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<BodyMetricDefinitionPreloader> create(Provider<BodyMetricDefinitionDataMapper> dataMapperProvider, Provider<BodyMetricDefinitionMapper> mapperProvider) {
    return new BodyMetricDefinitionPreloader_MembersInjector(dataMapperProvider, mapperProvider);
  }

  @Override
  public void injectMembers(BodyMetricDefinitionPreloader instance) {
    injectDataMapper(instance, dataMapperProvider.get());
    injectMapper(instance, mapperProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.preloader.BodyMetricDefinitionPreloader.dataMapper")
  public static void injectDataMapper(BodyMetricDefinitionPreloader instance,
      BodyMetricDefinitionDataMapper dataMapper) {
    // Stores the argument with no null check, so a null from the provider leaves the field null;
    // the field must stay visible to this package for the assignment to compile.
    instance.dataMapper = dataMapper;
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.preloader.BodyMetricDefinitionPreloader.mapper")
  public static void injectMapper(BodyMetricDefinitionPreloader instance,
      BodyMetricDefinitionMapper mapper) {
    instance.mapper = mapper;
  }
}
