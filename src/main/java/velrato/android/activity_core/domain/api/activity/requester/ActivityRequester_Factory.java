/*
 * Supplies ActivityRequester objects for Dagger. get() creates one with the no-argument
 * constructor and then fills its dependencies through member injectors rather than through
 * constructor arguments. The four providers are given once, through create or the constructor, and
 * are read on every get() call.
 */
package velrato.android.activity_core.domain.api.activity.requester;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.activity_core.domain.api.ActivityCoreApiClient;
import velrato.android.activity_core.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.data.api.requester.ApiRequester_MembersInjector;
import velrato.android.common.structure.domain.UserDetails;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityRequester_Factory implements Factory<ActivityRequester> {
  /**
   * Unlike the other three providers, this one is handed to the injector as the Provider itself,
   * not as a resolved ApiClient.
   */
  private Provider<ApiClient> apiClientProvider;

  private Provider<ActivityMapper> activityMapperProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<ActivityCoreApiClient> activityCoreApiClientProvider;

  public ActivityRequester_Factory(Provider<ApiClient> apiClientProvider,
      Provider<ActivityMapper> activityMapperProvider, Provider<UserDetails> userDetailsProvider,
      Provider<ActivityCoreApiClient> activityCoreApiClientProvider) {
    this.apiClientProvider = apiClientProvider;
    this.activityMapperProvider = activityMapperProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.activityCoreApiClientProvider = activityCoreApiClientProvider;
  }

  @Override
  public ActivityRequester get() {
    // Each call builds a new ActivityRequester, since this factory caches nothing. The
    // ApiRequester injector runs before the three ActivityRequester injectors, and each of those
    // calls get() on its provider at that moment.
    ActivityRequester instance = newInstance();
    ApiRequester_MembersInjector.injectApiClient(instance, apiClientProvider);
    ActivityRequester_MembersInjector.injectActivityMapper(instance, activityMapperProvider.get());
    ActivityRequester_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    ActivityRequester_MembersInjector.injectActivityCoreApiClient(instance,
        activityCoreApiClientProvider.get());
    return instance;
  }

  public static ActivityRequester_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<ActivityMapper> activityMapperProvider, Provider<UserDetails> userDetailsProvider,
      Provider<ActivityCoreApiClient> activityCoreApiClientProvider) {
    return new ActivityRequester_Factory(apiClientProvider, activityMapperProvider,
        userDetailsProvider, activityCoreApiClientProvider);
  }

  /**
   * Returns an instance with none of its injected members set. Only get() performs the injection.
   */
  public static ActivityRequester newInstance() {
    return new ActivityRequester();
  }
}
