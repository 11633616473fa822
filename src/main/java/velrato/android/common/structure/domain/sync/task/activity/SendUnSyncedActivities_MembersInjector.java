/*
 * Assigns the repository, requester and data mapper fields of SendUnSyncedActivities from three
 * providers. The providers are stored by the constructor or by create, then read on every
 * injectMembers call. Each call sets the fields in the order repository, requester, data mapper.
 * Sharing between instances depends on how each provider is scoped.
 */
package velrato.android.common.structure.domain.sync.task.activity;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.activity.requester.ActivityRequester;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;

import javax.inject.Provider;

public final class SendUnSyncedActivities_MembersInjector
    implements MembersInjector<SendUnSyncedActivities> {
  private final Provider<ActivityRepository> mRepositoryProvider;
  private final Provider<ActivityRequester> mRequesterProvider;
  private final Provider<ActivityDataMapper> mDataMapperProvider;
  public SendUnSyncedActivities_MembersInjector(
      Provider<ActivityRepository> mRepositoryProvider,
      Provider<ActivityRequester> mRequesterProvider,
      Provider<ActivityDataMapper> mDataMapperProvider) {
    // Runs only with assertions enabled. Otherwise a null provider is noticed only when
    // injectMembers calls it.
    assert mRepositoryProvider != null;
    this.mRepositoryProvider = mRepositoryProvider;
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
  }

  @Override
  public void injectMembers(SendUnSyncedActivities instance) {
    // A null target gets an explicit NullPointerException with a message before any provider is
    // asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked anew on each injection rather than once at construction.
    instance.mRepository = mRepositoryProvider.get();
    instance.mRequester = mRequesterProvider.get();
    instance.mDataMapper = mDataMapperProvider.get();
  }

  public static MembersInjector<SendUnSyncedActivities> create(
      Provider<ActivityRepository> mRepositoryProvider,
      Provider<ActivityRequester> mRequesterProvider,
      Provider<ActivityDataMapper> mDataMapperProvider) {
    return new SendUnSyncedActivities_MembersInjector(
        mRepositoryProvider, mRequesterProvider, mDataMapperProvider);
  }
}
