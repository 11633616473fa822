/*
 * Builds BodyMetricDefinitionRequester objects for Dagger. get() calls the no-argument
 * constructor, then passes the MonolithRetrofitFactory taken from the stored provider to the
 * members injector's static setter. The factory keeps no instance, so each get() returns a new
 * requester.
 */
package velrato.android.features.progress.domain.api.bodymetricdefinition.requester;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.MonolithRetrofitFactory;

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
public final class BodyMetricDefinitionRequester_Factory implements Factory<BodyMetricDefinitionRequester> {
  private Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider;

  public BodyMetricDefinitionRequester_Factory(
      Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider) {
    this.monolithRetrofitFactoryProvider = monolithRetrofitFactoryProvider;
  }

  @Override
  public BodyMetricDefinitionRequester get() {
    BodyMetricDefinitionRequester instance = newInstance();
    // The field is written only after the constructor returns, so the requester's constructor
    // cannot use it. A null provider fails here with a NullPointerException.
    BodyMetricDefinitionRequester_MembersInjector.injectRetrofitFactory(instance, monolithRetrofitFactoryProvider.get());
    return instance;
  }

  public static BodyMetricDefinitionRequester newInstance() {
    return new BodyMetricDefinitionRequester();
  }
}
