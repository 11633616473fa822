/*
 * Injects a BodyMetricMapper into InsertBodyMetrics objects created by other code. injectMembers
 * takes a mapper from the provider each time it runs and passes it to the static injectMapper,
 * which writes the field.
 */
package velrato.android.features.progress.domain.db.bodymetric.operation;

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
public final class InsertBodyMetrics_MembersInjector implements MembersInjector<InsertBodyMetrics> {
  private Provider<BodyMetricMapper> mapperProvider;

  public InsertBodyMetrics_MembersInjector(Provider<BodyMetricMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(InsertBodyMetrics instance) {
    injectMapper(instance, mapperProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.db.bodymetric.operation.InsertBodyMetrics.mapper")
  public static void injectMapper(InsertBodyMetrics instance, BodyMetricMapper mapper) {
    // Direct assignment, so the mapper field must be visible from this package. Calling
    // injectMembers again replaces the earlier mapper with a new value from the provider.
    instance.mapper = mapper;
  }
}
