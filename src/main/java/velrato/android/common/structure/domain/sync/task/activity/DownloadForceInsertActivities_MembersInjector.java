/*
 * Sets the requester and data mapper fields of DownloadForceInsertActivities from two Providers.
 * The providers are stored at construction. injectMembers rejects a null target and then calls
 * get() on both every time it runs, so the fields are overwritten on each injection.
 */
package velrato.android.common.structure.domain.sync.task.activity;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.activity.requester.ActivityRequester;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;

import javax.inject.Provider;

public final class DownloadForceInsertActivities_MembersInjector
    implements MembersInjector<DownloadForceInsertActivities> {
  private final Provider<ActivityRequester> mRequesterProvider;
  private final Provider<ActivityDataMapper> mDataMapperProvider;

  public DownloadForceInsertActivities_MembersInjector(
      Provider<ActivityRequester> mRequesterProvider,
      Provider<ActivityDataMapper> mDataMapperProvider) {  
    // Asserts run only when assertions are enabled, so without them a null provider is stored and
    // fails only when get() is called.
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
  }

  @Override
  public void injectMembers(DownloadForceInsertActivities instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRequester = mRequesterProvider.get();
    instance.mDataMapper = mDataMapperProvider.get();
  }

  public static MembersInjector<DownloadForceInsertActivities> create(
      Provider<ActivityRequester> mRequesterProvider,
      Provider<ActivityDataMapper> mDataMapperProvider) {  
    return new DownloadForceInsertActivities_MembersInjector(
        mRequesterProvider,
        mDataMapperProvider);
  }
}
