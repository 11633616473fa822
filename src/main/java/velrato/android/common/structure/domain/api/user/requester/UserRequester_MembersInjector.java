/*
 * Fills UserRequester's injected fields. The constructor and create only store the providers, and
 * nothing is resolved until injectMembers. Each injection first runs the ApiRequester injector for
 * inherited fields, then calls each of the five providers once and assigns the results.
 */
package velrato.android.common.structure.domain.api.user.requester;

import dagger.MembersInjector;

import velrato.android.common.structure.data.AppPackage;
import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponseParser;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.user.UserMapper;

import javax.inject.Provider;

public final class UserRequester_MembersInjector implements MembersInjector<UserRequester> {
  private final MembersInjector<ApiRequester> supertypeInjector;
  private final Provider<UserCurrentApiResponseParser> mApiResponseParserProvider;
  private final Provider<UserMapper> mUserMapperProvider;
  private final Provider<BodyMetricMapper> mBodyMetricMapperProvider;
  private final Provider<BodyMetricRequester> mBodyMetricRequesterProvider;
  private final Provider<AppPackage> mAppPackageProvider;

  public UserRequester_MembersInjector(MembersInjector<ApiRequester> supertypeInjector, Provider<UserCurrentApiResponseParser> mApiResponseParserProvider, Provider<UserMapper> mUserMapperProvider, Provider<BodyMetricMapper> mBodyMetricMapperProvider, Provider<BodyMetricRequester> mBodyMetricRequesterProvider, Provider<AppPackage> mAppPackageProvider) {  
    // These asserts only check when assertions are enabled, so each provider must be non-null
    // regardless.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mApiResponseParserProvider != null;
    this.mApiResponseParserProvider = mApiResponseParserProvider;
    assert mUserMapperProvider != null;
    this.mUserMapperProvider = mUserMapperProvider;
    assert mBodyMetricMapperProvider != null;
    this.mBodyMetricMapperProvider = mBodyMetricMapperProvider;
    assert mBodyMetricRequesterProvider != null;
    this.mBodyMetricRequesterProvider = mBodyMetricRequesterProvider;
    assert mAppPackageProvider != null;
    this.mAppPackageProvider = mAppPackageProvider;
  }

  @Override
  public void injectMembers(UserRequester instance) {  
    // The explicit check fails fast with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's own fields; none of the five assignments
    // below reads another field, so their order among themselves does not matter.
    supertypeInjector.injectMembers(instance);
    // Whether get returns a fresh or shared object depends on how that type is bound.
    instance.mApiResponseParser = mApiResponseParserProvider.get();
    instance.mUserMapper = mUserMapperProvider.get();
    instance.mBodyMetricMapper = mBodyMetricMapperProvider.get();
    instance.mBodyMetricRequester = mBodyMetricRequesterProvider.get();
    instance.mAppPackage = mAppPackageProvider.get();
  }

  /**
   * Same as calling the constructor with the same six arguments.
   */
  public static MembersInjector<UserRequester> create(MembersInjector<ApiRequester> supertypeInjector, Provider<UserCurrentApiResponseParser> mApiResponseParserProvider, Provider<UserMapper> mUserMapperProvider, Provider<BodyMetricMapper> mBodyMetricMapperProvider, Provider<BodyMetricRequester> mBodyMetricRequesterProvider, Provider<AppPackage> mAppPackageProvider) {  
      return new UserRequester_MembersInjector(supertypeInjector, mApiResponseParserProvider, mUserMapperProvider, mBodyMetricMapperProvider, mBodyMetricRequesterProvider, mAppPackageProvider);
  }
}
