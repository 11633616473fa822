/*
 * Fills the injected fields of a BannerRequester. The supertype injector, parser provider and
 * mapper provider are stored at construction. injectMembers first lets the supertype injector fill
 * ApiRequester's fields, then asks each provider for a value and writes it into the two
 * package-visible fields.
 */
package velrato.android.common.structure.domain.api.banner.requester;

import dagger.MembersInjector;

import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.domain.api.banner.response.BannerApiResponseParser;
import velrato.android.common.structure.domain.model.banner.BannerMapper;

import javax.inject.Provider;

public final class BannerRequester_MembersInjector implements MembersInjector<BannerRequester> {
  private final MembersInjector<ApiRequester> supertypeInjector;
  private final Provider<BannerApiResponseParser> mApiResponseParserProvider;
  private final Provider<BannerMapper> mBannerMapperProvider;

  /**
   * The asserts only run when Java assertions are enabled; with them off, a null provider is
   * stored and fails later inside injectMembers.
   */
  public BannerRequester_MembersInjector(MembersInjector<ApiRequester> supertypeInjector, Provider<BannerApiResponseParser> mApiResponseParserProvider, Provider<BannerMapper> mBannerMapperProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mApiResponseParserProvider != null;
    this.mApiResponseParserProvider = mApiResponseParserProvider;
    assert mBannerMapperProvider != null;
    this.mBannerMapperProvider = mBannerMapperProvider;
  }

  @Override
  public void injectMembers(BannerRequester instance) {  
    // A null target is rejected before any provider is called, so nothing is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, so the ApiRequester state is in place before the parser
    // and mapper are assigned.
    supertypeInjector.injectMembers(instance);
    instance.mApiResponseParser = mApiResponseParserProvider.get();
    instance.mBannerMapper = mBannerMapperProvider.get();
  }

  public static MembersInjector<BannerRequester> create(MembersInjector<ApiRequester> supertypeInjector, Provider<BannerApiResponseParser> mApiResponseParserProvider, Provider<BannerMapper> mBannerMapperProvider) {    return new BannerRequester_MembersInjector(supertypeInjector, mApiResponseParserProvider, mBannerMapperProvider);
  }
}
