/*
 * Produces BodyMetricRepository objects. get() constructs the repository, then passes a
 * BodyMetricMapper from the provider to the members injector's static setter. Nothing is cached
 * here, so every get() yields a new repository.
 */
package velrato.android.features.progress.domain.db.bodymetric;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper;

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
public final class BodyMetricRepository_Factory implements Factory<BodyMetricRepository> {
  private Provider<BodyMetricMapper> bodyMetricMapperProvider;

  public BodyMetricRepository_Factory(Provider<BodyMetricMapper> bodyMetricMapperProvider) {
    this.bodyMetricMapperProvider = bodyMetricMapperProvider;
  }

  @Override
  public BodyMetricRepository get() {
    BodyMetricRepository instance = newInstance();
    // Runs after the constructor, so the mapper field is unset during construction. A null
    // provider throws a NullPointerException here.
    BodyMetricRepository_MembersInjector.injectBodyMetricMapper(instance, bodyMetricMapperProvider.get());
    return instance;
  }

  public static BodyMetricRepository newInstance() {
    return new BodyMetricRepository();
  }
}
