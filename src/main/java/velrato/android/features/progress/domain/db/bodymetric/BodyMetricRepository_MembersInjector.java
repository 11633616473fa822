/*
 * Sets the BodyMetricMapper on a BodyMetricRepository that already exists. injectMembers draws one
 * mapper from the provider per call and forwards it to the static injectBodyMetricMapper. The
 * repository's factory calls that same method, so field injection is kept in one place.
 */
package velrato.android.features.progress.domain.db.bodymetric;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BodyMetricRepository_MembersInjector implements MembersInjector<BodyMetricRepository> {
  private Provider<BodyMetricMapper> bodyMetricMapperProvider;

  public BodyMetricRepository_MembersInjector(Provider<BodyMetricMapper> bodyMetricMapperProvider) {
    this.bodyMetricMapperProvider = bodyMetricMapperProvider;
  }

  @Override
  public void injectMembers(BodyMetricRepository instance) {
    injectBodyMetricMapper(instance, bodyMetricMapperProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository.bodyMetricMapper")
  public static void injectBodyMetricMapper(BodyMetricRepository instance,
      BodyMetricMapper bodyMetricMapper) {
    // The mapper goes into the repository's field named mapper by direct assignment, so that field
    // must be reachable from this package. Null is not rejected.
    instance.mapper = bodyMetricMapper;
  }
}
