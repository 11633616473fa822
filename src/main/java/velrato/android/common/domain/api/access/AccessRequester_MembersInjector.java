/*
 * Fills the injectable fields of an AccessRequester that already exists, for objects not built by
 * AccessRequester_Factory. injectMembers pulls one value from each of six providers and hands it
 * to a static setter, in the same order the factory uses. The factory calls these same static
 * setters, so both paths write the fields the same way. Each setter assigns its field directly, so
 * those fields must stay visible to this package, and renaming a field breaks the setter that
 * names it.
 */
package velrato.android.common.domain.api.access;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.AppPackage;
import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.data.api.requester.ApiRequester_MembersInjector;
import velrato.android.common.data.http.HttpRequester;
import velrato.android.common.domain.api.user.response.UserCurrentApiResponseParser;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccessRequester_MembersInjector implements MembersInjector<AccessRequester> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<UserCurrentApiResponseParser> apiResponseParserProvider;

  private final Provider<UserMapper> userMapperProvider;

  private final Provider<AppPackage> appPackageProvider;

  private final Provider<HttpRequester> httpRequesterProvider;

  private final Provider<ResourceRetriever> resourceRetrieverProvider;

  /**
   * Keeps the providers only. Values are drawn when injectMembers runs, with one get() per
   * provider per call.
   */
  public AccessRequester_MembersInjector(Provider<ApiClient> apiClientProvider,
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

  /**
   * Equivalent to the constructor, but the result is returned as the MembersInjector interface.
   */
  public static MembersInjector<AccessRequester> create(
      Provider<ApiClient> apiClientProvider,
      Provider<UserCurrentApiResponseParser> apiResponseParserProvider,
      Provider<UserMapper> userMapperProvider, Provider<AppPackage> appPackageProvider,
      Provider<HttpRequester> httpRequesterProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider) {
    return new AccessRequester_MembersInjector(apiClientProvider, apiResponseParserProvider, userMapperProvider, appPackageProvider, httpRequesterProvider, resourceRetrieverProvider);
  }

  @Override
  public void injectMembers(AccessRequester instance) {
    // The apiClient field has no setter in this class, so it is written through
    // ApiRequester_MembersInjector instead.
    ApiRequester_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    injectApiResponseParser(instance, apiResponseParserProvider.get());
    injectUserMapper(instance, userMapperProvider.get());
    injectAppPackage(instance, appPackageProvider.get());
    injectHttpRequester(instance, httpRequesterProvider.get());
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
  }

  /**
   * The annotation records the full name of the field this setter writes. The value is assigned as
   * passed, with no null check, so a null from a provider leaves the field null.
   */
  @InjectedFieldSignature("velrato.android.common.domain.api.access.AccessRequester.apiResponseParser")
  public static void injectApiResponseParser(AccessRequester instance,
      UserCurrentApiResponseParser apiResponseParser) {
    instance.apiResponseParser = apiResponseParser;
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.access.AccessRequester.userMapper")
  public static void injectUserMapper(AccessRequester instance, UserMapper userMapper) {
    instance.userMapper = userMapper;
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.access.AccessRequester.appPackage")
  public static void injectAppPackage(AccessRequester instance, AppPackage appPackage) {
    instance.appPackage = appPackage;
  }

  /**
   * Like the other setters, this writes the field directly and does nothing else.
   * AccessRequester_Factory.get() also calls it.
   */
  @InjectedFieldSignature("velrato.android.common.domain.api.access.AccessRequester.httpRequester")
  public static void injectHttpRequester(AccessRequester instance, HttpRequester httpRequester) {
    instance.httpRequester = httpRequester;
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.access.AccessRequester.resourceRetriever")
  public static void injectResourceRetriever(AccessRequester instance,
      ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }
}
