/*
 * Lets Dagger build ActivityCoreApiClient. get pulls a MonolithRetrofitFactory from its provider
 * and passes it to the constructor, so each call makes a new client. create wraps a provider into
 * a factory, and newInstance is the plain constructor call that needs no provider.
 */
package velrato.android.activity_core.domain.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import velrato.android.common.data.api.MonolithRetrofitFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityCoreApiClient_Factory implements Factory<ActivityCoreApiClient> {
  private final Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider;

  public ActivityCoreApiClient_Factory(Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider) {
    this.monolithRetrofitFactoryProvider = monolithRetrofitFactoryProvider;
  }

  @Override
  public ActivityCoreApiClient get() {
    // The provider is asked again on every call, so whether the dependency is shared depends on
    // the provider alone.
    return newInstance(monolithRetrofitFactoryProvider.get());
  }

  public static ActivityCoreApiClient_Factory create(Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider) {
    return new ActivityCoreApiClient_Factory(monolithRetrofitFactoryProvider);
  }

  public static ActivityCoreApiClient newInstance(MonolithRetrofitFactory monolithRetrofitFactory) {
    return new ActivityCoreApiClient(monolithRetrofitFactory);
  }
}
