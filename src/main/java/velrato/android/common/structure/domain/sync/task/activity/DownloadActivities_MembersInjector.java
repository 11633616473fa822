/*
 * Sets the three injected fields of DownloadActivities, the requester, data mapper and repository,
 * each from its own Provider. The constructor only stores the providers. injectMembers rejects a
 * null target and then calls get() on each provider every time it runs.
 */
package velrato.android.common.structure.domain.sync.task.activity;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.activity.requester.ActivityRequester;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;

import javax.inject.Provider;

public final class DownloadActivities_MembersInjector
    implements MembersInjector<DownloadActivities> {
  private final Provider<ActivityRequester> mRequesterProvider;
  private final Provider<ActivityDataMapper> mDataMapperProvider;
  private final Provider<ActivityRepository> mRepositoryProvider;

  public DownloadActivities_MembersInjector(
      Provider<ActivityRequester> mRequesterProvider,
      Provider<ActivityDataMapper> mDataMapperProvider,
      Provider<ActivityRepository> mRepositoryProvider) {  
    // These checks are Java asserts and run only when assertions are enabled.
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
    assert mRepositoryProvider != null;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public void injectMembers(DownloadActivities instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No supertype injector is involved, because DownloadActivities only implements an interface
    // and its own three fields are all that get set.
    instance.mRequester = mRequesterProvider.get();
    instance.mDataMapper = mDataMapperProvider.get();
    instance.mRepository = mRepositoryProvider.get();
  }

  public static MembersInjector<DownloadActivities> create(
      Provider<ActivityRequester> mRequesterProvider,
      Provider<ActivityDataMapper> mDataMapperProvider,
      Provider<ActivityRepository> mRepositoryProvider) {  
    return new DownloadActivities_MembersInjector(
        mRequesterProvider,
        mDataMapperProvider,
        mRepositoryProvider);
  }
}
