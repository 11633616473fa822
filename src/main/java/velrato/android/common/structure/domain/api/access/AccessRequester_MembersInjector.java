/*
 * Dagger members injector that assigns AccessRequester's injected fields from their providers.
 * injectMembers first runs the ApiRequester injector so the superclass fields are set, then asks
 * each of the five providers for a value. Whether a value is shared or newly created depends on
 * the provider's binding. The static create method builds an injector from the supertype injector
 * and those five providers.
 */
package velrato.android.common.structure.domain.api.access;

import dagger.MembersInjector;

import velrato.android.common.structure.data.AppPackage;
import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.domain.access.IpRequester;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponseParser;
import velrato.android.common.structure.domain.model.user.UserMapper;

import javax.inject.Provider;

public final class AccessRequester_MembersInjector implements MembersInjector<AccessRequester> {
  private final MembersInjector<ApiRequester> supertypeInjector;
  private final Provider<ApiClient> mApiClientProvider;
  private final Provider<UserCurrentApiResponseParser> mApiResponseParserProvider;
  private final Provider<UserMapper> mUserMapperProvider;
  private final Provider<AppPackage> mAppPackageProvider;
  private final Provider<IpRequester> mIpRequesterProvider;

  public AccessRequester_MembersInjector(MembersInjector<ApiRequester> supertypeInjector, Provider<ApiClient> mApiClientProvider, Provider<UserCurrentApiResponseParser> mApiResponseParserProvider, Provider<UserMapper> mUserMapperProvider, Provider<AppPackage> mAppPackageProvider, Provider<IpRequester> mIpRequesterProvider) {  
    // These null checks act only when assertions are enabled; otherwise a null provider surfaces
    // as a NullPointerException when injectMembers calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mApiClientProvider != null;
    this.mApiClientProvider = mApiClientProvider;
    assert mApiResponseParserProvider != null;
    this.mApiResponseParserProvider = mApiResponseParserProvider;
    assert mUserMapperProvider != null;
    this.mUserMapperProvider = mUserMapperProvider;
    assert mAppPackageProvider != null;
    this.mAppPackageProvider = mAppPackageProvider;
    assert mIpRequesterProvider != null;
    this.mIpRequesterProvider = mIpRequesterProvider;
  }

  @Override
  public void injectMembers(AccessRequester instance) {
    // A null instance fails here with a clear message, before the supertype injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each provider is queried on every call, so two injected instances may share or differ in
    // these objects depending on the binding scope.
    instance.mApiClient = mApiClientProvider.get();
    instance.mApiResponseParser = mApiResponseParserProvider.get();
    instance.mUserMapper = mUserMapperProvider.get();
    instance.mAppPackage = mAppPackageProvider.get();
    instance.mIpRequester = mIpRequesterProvider.get();
  }

  public static MembersInjector<AccessRequester> create(MembersInjector<ApiRequester> supertypeInjector, Provider<ApiClient> mApiClientProvider, Provider<UserCurrentApiResponseParser> mApiResponseParserProvider, Provider<UserMapper> mUserMapperProvider, Provider<AppPackage> mAppPackageProvider, Provider<IpRequester> mIpRequesterProvider) {  
      return new AccessRequester_MembersInjector(supertypeInjector, mApiClientProvider, mApiResponseParserProvider, mUserMapperProvider, mAppPackageProvider, mIpRequesterProvider);
  }
}
