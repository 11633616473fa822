/*
 * Fills the three injected fields of SendUpdatedActivities from providers given to the constructor
 * or to the static create shortcut. Every injectMembers call asks each provider for a value and
 * assigns repository, requester, then data mapper. Whether instances share these objects is
 * decided by the providers, not here.
 */
package velrato.android.common.structure.domain.sync.task.activity;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.activity.requester.ActivityRequester;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;

import javax.inject.Provider;

public final class SendUpdatedActivities_MembersInjector
    implements MembersInjector<SendUpdatedActivities> {
  private final Provider<ActivityRepository> mRepositoryProvider;
  private final Provider<ActivityRequester> mRequesterProvider;
  private final Provider<ActivityDataMapper> mDataMapperProvider;
  public SendUpdatedActivities_MembersInjector(
      Provider<ActivityRepository> mRepositoryProvider,
      Provider<ActivityRequester> mRequesterProvider,
      Provider<ActivityDataMapper> mDataMapperProvider) {
    // Enforced only when assertions are enabled. Otherwise a null provider fails later, during
    // injectMembers.
    assert mRepositoryProvider != null;
    this.mRepositoryProvider = mRepositoryProvider;
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
  }

  @Override
  public void injectMembers(SendUpdatedActivities instance) {
    // A null target is refused with an explicit exception before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is read again on every injection, so nothing is cached in this class.
    instance.mRepository = mRepositoryProvider.get();
    instance.mRequester = mRequesterProvider.get();
    instance.mDataMapper = mDataMapperProvider.get();
  }

  public static MembersInjector<SendUpdatedActivities> create(
      Provider<ActivityRepository> mRepositoryProvider,
      Provider<ActivityRequester> mRequesterProvider,
      Provider<ActivityDataMapper> mDataMapperProvider) {
    return new SendUpdatedActivities_MembersInjector(
        mRepositoryProvider, mRequesterProvider, mDataMapperProvider);
  }
}
