/*
 * Supplies a BodyMetricSyncInteractor by calling its no-argument constructor and then setting its
 * mapper through BodyMetricSyncInteractor_MembersInjector.
 */
package velrato.android.features.progress.domain.sync.bodymetric;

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
    "rawtypes"
})
public final class BodyMetricSyncInteractor_Factory implements Factory<BodyMetricSyncInteractor> {
  private Provider<BodyMetricMapper> mapperProvider;

  public BodyMetricSyncInteractor_Factory(Provider<BodyMetricMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  // Returns an object whose mapper is still unset; only get fills it in, so callers using this
  // directly must inject the mapper themselves.
  public static BodyMetricSyncInteractor newInstance() {
    return new BodyMetricSyncInteractor();
  }

  @Override
  public BodyMetricSyncInteractor get() {
    BodyMetricSyncInteractor instance = newInstance();
    BodyMetricSyncInteractor_MembersInjector.injectMapper(instance, mapperProvider.get());
    return instance;
  }
}
