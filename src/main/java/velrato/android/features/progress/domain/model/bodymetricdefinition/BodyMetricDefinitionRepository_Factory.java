/*
 * Builds BodyMetricDefinitionRepository objects for Dagger. get() constructs the repository with
 * its no-argument constructor, then sets its mapper through
 * BodyMetricDefinitionRepository_MembersInjector, using one value from the provider per call.
 */
package velrato.android.features.progress.domain.model.bodymetricdefinition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BodyMetricDefinitionRepository_Factory implements Factory<BodyMetricDefinitionRepository> {
  private final Provider<BodyMetricDefinitionMapper> mapperProvider;

  public BodyMetricDefinitionRepository_Factory(
      Provider<BodyMetricDefinitionMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BodyMetricDefinitionRepository get() {
    // The mapper is injected after construction, so the constructor runs without it.
    BodyMetricDefinitionRepository instance = newInstance();
    BodyMetricDefinitionRepository_MembersInjector.injectMapper(instance, mapperProvider.get());
    return instance;
  }

  public static BodyMetricDefinitionRepository newInstance() {
    return new BodyMetricDefinitionRepository();
  }
}
