/*
 * Supplies AccessRequester objects for Dagger. The object is made with its no-argument
 * constructor, and then six fields are filled one by one from the providers this factory holds.
 * Five of those fields are written through the static setters of AccessRequester_MembersInjector,
 * and the apiClient field is written through ApiRequester_MembersInjector. A change to any
 * injected field must therefore be matched here and in both injector classes.
 */
package velrato.android.common.domain.api.access;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.AppPackage;
import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.data.api.requester.ApiRequester_MembersInjector;
import velrato.android.common.data.http.HttpRequester;
import velrato.android.common.domain.api.user.response.UserCurrentApiResponseParser;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccessRequester_Factory implements Factory<AccessRequester> {
  /**
   * The providers are held unresolved. No provider is asked for a value until get() runs, and each
   * get() asks every provider once.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<UserCurrentApiResponseParser> apiResponseParserProvider;

  private final Provider<UserMapper> userMapperProvider;

  private final Provider<AppPackage> appPackageProvider;

  private final Provider<HttpRequester> httpRequesterProvider;

  private final Provider<ResourceRetriever> resourceRetrieverProvider;

  public AccessRequester_Factory(Provider<ApiClient> apiClientProvider,
      Provider<UserCurrentApiResponseParser> apiResponseParserProvider,
      Provider<UserMapper> userMapperProvider, Provider<AppPackage> appPackageProvider,
      Provider<HttpRequester> httpRequesterProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider) {
    this.apiClientProvider = apiClientProvider;
    this.apiResponseParserProvider = apiResponseParserProvider;
    this.userMapperProvider = userMapperProvider;
    this.appPackageProvider = appPackageProvider;
    this.httpRequesterProvider = httpRequesterProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  @Override
  public AccessRequester get() {
    // The fresh object has none of its injected fields set yet, so nothing may use it until the
    // lines below have run.
    AccessRequester instance = newInstance();
    // apiClient is written first, through ApiRequester_MembersInjector rather than
    // AccessRequester_MembersInjector, which has no setter for it.
    ApiRequester_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    AccessRequester_MembersInjector.injectApiResponseParser(instance, apiResponseParserProvider.get());
    AccessRequester_MembersInjector.injectUserMapper(instance, userMapperProvider.get());
    AccessRequester_MembersInjector.injectAppPackage(instance, appPackageProvider.get());
    AccessRequester_MembersInjector.injectHttpRequester(instance, httpRequesterProvider.get());
    AccessRequester_MembersInjector.injectResourceRetriever(instance, resourceRetrieverProvider.get());
    return instance;
  }

  public static AccessRequester_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<UserCurrentApiResponseParser> apiResponseParserProvider,
      Provider<UserMapper> userMapperProvider, Provider<AppPackage> appPackageProvider,
      Provider<HttpRequester> httpRequesterProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider) {
    return new AccessRequester_Factory(apiClientProvider, apiResponseParserProvider, userMapperProvider, appPackageProvider, httpRequesterProvider, resourceRetrieverProvider);
  }

  /**
   * This runs only the constructor. A caller that uses it directly gets an object with all six
   * fields unset and must fill them itself, for example with
   * AccessRequester_MembersInjector.injectMembers.
   */
  public static AccessRequester newInstance() {
    return new AccessRequester();
  }
}
