/*
 * Sets the mapper on an existing BodyMetricDefinitionRepository. injectMembers takes one
 * BodyMetricDefinitionMapper from the provider and passes it to the static injectMapper.
 * BodyMetricDefinitionRepository_Factory also calls that setter after constructing a repository,
 * so both routes set the field the same way.
 */
package velrato.android.features.progress.domain.model.bodymetricdefinition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BodyMetricDefinitionRepository_MembersInjector implements MembersInjector<BodyMetricDefinitionRepository> {
  private final Provider<BodyMetricDefinitionMapper> mapperProvider;

  public BodyMetricDefinitionRepository_MembersInjector(
      Provider<BodyMetricDefinitionMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(BodyMetricDefinitionRepository instance) {
    injectMapper(instance, mapperProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository.mapper")
  public static void injectMapper(BodyMetricDefinitionRepository instance,
      BodyMetricDefinitionMapper mapper) {
    // Assigned directly with no null check.
    instance.mapper = mapper;
  }
}
