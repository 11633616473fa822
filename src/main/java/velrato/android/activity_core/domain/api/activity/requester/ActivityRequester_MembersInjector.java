/*
 * Fills the injected fields of an ActivityRequester after construction. injectMembers passes the
 * ApiClient provider itself, not a value from it, to ApiRequester_MembersInjector for the
 * superclass member. It then takes one instance from each remaining provider and assigns it to the
 * matching lateinit property. The static inject methods each do a single assignment and can be
 * called without an injector object.
 */
package velrato.android.activity_core.domain.api.activity.requester;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import velrato.android.activity_core.domain.api.ActivityCoreApiClient;
import velrato.android.activity_core.domain.model.activity.ActivityMapper;
import velrato.android.common.data.api.requester.ApiRequester_MembersInjector;
import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.structure.domain.UserDetails;

@QualifierMetadata
@DaggerGenerated
public final class ActivityRequester_MembersInjector implements MembersInjector<ActivityRequester> {
  /**
   * Passed on unopened to the superclass injector; get is never called on it here.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ActivityMapper> activityMapperProvider;

  private final Provider<UserDetails> userDetailsProvider;

  private final Provider<ActivityCoreApiClient> activityCoreApiClientProvider;

  public ActivityRequester_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<ActivityMapper> activityMapperProvider, Provider<UserDetails> userDetailsProvider,
      Provider<ActivityCoreApiClient> activityCoreApiClientProvider) {
    this.apiClientProvider = apiClientProvider;
    this.activityMapperProvider = activityMapperProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.activityCoreApiClientProvider = activityCoreApiClientProvider;
  }

  public static MembersInjector<ActivityRequester> create(Provider<ApiClient> apiClientProvider,
      Provider<ActivityMapper> activityMapperProvider, Provider<UserDetails> userDetailsProvider,
      Provider<ActivityCoreApiClient> activityCoreApiClientProvider) {
    return new ActivityRequester_MembersInjector(apiClientProvider, activityMapperProvider, userDetailsProvider, activityCoreApiClientProvider);
  }

  @Override
  public void injectMembers(ActivityRequester instance) {
    // The superclass member is set first, before the fields declared in ActivityRequester.
    ApiRequester_MembersInjector.injectApiClient(instance, apiClientProvider);
    // Each provider is asked once per injectMembers call, so unscoped bindings give every
    // requester its own instances.
    injectActivityMapper(instance, activityMapperProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectActivityCoreApiClient(instance, activityCoreApiClientProvider.get());
  }

  /**
   * The annotation records the Kotlin property this setter writes. Direct assignment works because
   * a lateinit property exposes its backing field with the setter's visibility.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.api.activity.requester.ActivityRequester.activityMapper")
  public static void injectActivityMapper(ActivityRequester instance, ActivityMapper activityMapper) {
    instance.activityMapper = activityMapper;
  }

  @InjectedFieldSignature("velrato.android.activity_core.domain.api.activity.requester.ActivityRequester.userDetails")
  public static void injectUserDetails(ActivityRequester instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.activity_core.domain.api.activity.requester.ActivityRequester.activityCoreApiClient")
  public static void injectActivityCoreApiClient(ActivityRequester instance, ActivityCoreApiClient activityCoreApiClient) {
    instance.activityCoreApiClient = activityCoreApiClient;
  }
}
