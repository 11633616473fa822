/*
 * Fills the MonolithRetrofitFactory dependency of a BodyMetricDefinitionRequester that already
 * exists. injectMembers takes a fresh value from the provider on every call and hands it to the
 * static injectRetrofitFactory. The matching factory calls that same static method directly, so
 * the field write is kept in one place for both paths.
 */
package velrato.android.features.progress.domain.api.bodymetricdefinition.requester;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.api.MonolithRetrofitFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BodyMetricDefinitionRequester_MembersInjector implements MembersInjector<BodyMetricDefinitionRequester> {
  private Provider<MonolithRetrofitFactory> retrofitFactoryProvider;

  public BodyMetricDefinitionRequester_MembersInjector(
      Provider<MonolithRetrofitFactory> retrofitFactoryProvider) {
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public void injectMembers(BodyMetricDefinitionRequester instance) {
    injectRetrofitFactory(instance, retrofitFactoryProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.api.bodymetricdefinition.requester.BodyMetricDefinitionRequester.retrofitFactory")
  public static void injectRetrofitFactory(BodyMetricDefinitionRequester instance,
      MonolithRetrofitFactory retrofitFactory) {
    // A plain field assignment, so the requester's field must be visible from this package.
    // Whatever value arrives, null included, is stored without a check.
    instance.monolithRetrofitFactory = retrofitFactory;
  }
}
