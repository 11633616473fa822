/*
 * Fills the injected BannerDataMapper field of an InsertOrDeleteBanners from a provider, so the
 * object can call its mapper once injection is done.
 */
package velrato.android.common.structure.domain.db.banner.func;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.banner.BannerDataMapper;

import javax.inject.Provider;

public final class InsertOrDeleteBanners_MembersInjector implements MembersInjector<InsertOrDeleteBanners> {
  private final Provider<BannerDataMapper> mDataMapperProvider;

  public InsertOrDeleteBanners_MembersInjector(Provider<BannerDataMapper> mDataMapperProvider) {  
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
  }

  @Override
  public void injectMembers(InsertOrDeleteBanners instance) {  
    // A null target is rejected with an explicit message before the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection.
    instance.mDataMapper = mDataMapperProvider.get();
  }

  public static MembersInjector<InsertOrDeleteBanners> create(Provider<BannerDataMapper> mDataMapperProvider) {  
    return new InsertOrDeleteBanners_MembersInjector(mDataMapperProvider);
  }
}
