/*
 * Sets the mapper field of a BodyMetricSyncInteractor, either through injectMembers, which pulls a
 * value from the stored provider on every call, or through the static injectMapper that the
 * factory calls with a value it has already fetched.
 */
package velrato.android.features.progress.domain.sync.bodymetric;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BodyMetricSyncInteractor_MembersInjector implements MembersInjector<BodyMetricSyncInteractor> {
  private final Provider<BodyMetricMapper> mapperProvider;

  public BodyMetricSyncInteractor_MembersInjector(Provider<BodyMetricMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<BodyMetricSyncInteractor> create(Provider<BodyMetricMapper> mapperProvider) {
    return new BodyMetricSyncInteractor_MembersInjector(mapperProvider);
  }

  @Override
  public void injectMembers(BodyMetricSyncInteractor instance) {
    injectMapper(instance, mapperProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.sync.bodymetric.BodyMetricSyncInteractor.mapper")
  public static void injectMapper(BodyMetricSyncInteractor instance,
      BodyMetricMapper mapper) {
    // Plain assignment with no null check; the field has to remain accessible from this package.
    instance.mapper = mapper;
  }
}
