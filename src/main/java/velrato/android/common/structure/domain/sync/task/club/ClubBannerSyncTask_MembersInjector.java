/*
 * Wires a ClubBannerSyncTask by setting its requester and InsertOrDeleteBanners fields from two
 * providers, with one get() from each per injectMembers call. The paired factory runs this right
 * after construction, and call() relies on both fields being set.
 */
package velrato.android.common.structure.domain.sync.task.club;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.banner.requester.BannerRequester;
import velrato.android.common.structure.domain.db.banner.func.InsertOrDeleteBanners;

import javax.inject.Provider;

public final class ClubBannerSyncTask_MembersInjector implements MembersInjector<ClubBannerSyncTask> {
  private final Provider<BannerRequester> mRequesterProvider;
  private final Provider<InsertOrDeleteBanners> mInsertOrDeleteBannersProvider;
  
  public ClubBannerSyncTask_MembersInjector(Provider<BannerRequester> mRequesterProvider, Provider<InsertOrDeleteBanners> mInsertOrDeleteBannersProvider) {  
    // Asserts check the providers only when assertions are enabled; otherwise a null slips through
    // until injectMembers.
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mInsertOrDeleteBannersProvider != null;
    this.mInsertOrDeleteBannersProvider = mInsertOrDeleteBannersProvider;
  }

  @Override
  public void injectMembers(ClubBannerSyncTask instance) {
    // A null task is refused with a named NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRequester = mRequesterProvider.get();
    instance.mInsertOrDeleteBanners = mInsertOrDeleteBannersProvider.get();
  }

  public static MembersInjector<ClubBannerSyncTask> create(Provider<BannerRequester> mRequesterProvider, Provider<InsertOrDeleteBanners> mInsertOrDeleteBannersProvider) {
    return new ClubBannerSyncTask_MembersInjector(mRequesterProvider, mInsertOrDeleteBannersProvider);
  }
}
