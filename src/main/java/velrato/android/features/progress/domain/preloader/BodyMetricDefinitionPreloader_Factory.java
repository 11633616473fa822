/*
 * Builds a BodyMetricDefinitionPreloader in two stages: newInstance runs its constructor with the
 * Context from contextProvider, then get hands the data mapper and mapper from their providers to
 * the static setters of BodyMetricDefinitionPreloader_MembersInjector, which write them straight
 * into the object's fields.
 */
package velrato.android.features.progress.domain.preloader;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.progress.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BodyMetricDefinitionPreloader_Factory implements Factory<BodyMetricDefinitionPreloader> {
  private Provider<Context> contextProvider;

  private Provider<BodyMetricDefinitionDataMapper> dataMapperProvider;

  private Provider<BodyMetricDefinitionMapper> mapperProvider;

  public BodyMetricDefinitionPreloader_Factory(Provider<Context> contextProvider,
    Provider<BodyMetricDefinitionDataMapper> dataMapperProvider,
    Provider<BodyMetricDefinitionMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.mapperProvider = mapperProvider;
  }

  // Takes only the Context, so the constructor runs before dataMapper and mapper are assigned and
  // cannot rely on them.
  public static BodyMetricDefinitionPreloader newInstance(Context context) {
    return new BodyMetricDefinitionPreloader(context);
  }

  @Override
  public BodyMetricDefinitionPreloader get() {
    BodyMetricDefinitionPreloader instance = newInstance(contextProvider.get());
    // Each get call asks every provider once; whether those calls return shared or fresh objects
    // is decided by the providers, not here.
    BodyMetricDefinitionPreloader_MembersInjector.injectDataMapper(instance, dataMapperProvider.get());
    BodyMetricDefinitionPreloader_MembersInjector.injectMapper(instance, mapperProvider.get());
    return instance;
  }
}
