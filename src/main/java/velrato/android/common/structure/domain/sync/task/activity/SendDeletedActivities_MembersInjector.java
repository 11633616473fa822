/*
 * Fills the three injected fields of SendDeletedActivities from providers. The providers are kept
 * at construction, or through the static create shortcut. Each injectMembers call asks every
 * provider for a value, in the order repository, requester, then data mapper. Whether those values
 * are shared or new depends on the providers themselves.
 */
package velrato.android.common.structure.domain.sync.task.activity;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.activity.requester.ActivityRequester;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;

import javax.inject.Provider;

public final class SendDeletedActivities_MembersInjector
    implements MembersInjector<SendDeletedActivities> {
  private final Provider<ActivityRepository> mRepositoryProvider;
  private final Provider<ActivityRequester> mRequesterProvider;
  private final Provider<ActivityDataMapper> mDataMapperProvider;
  public SendDeletedActivities_MembersInjector(
      Provider<ActivityRepository> mRepositoryProvider,
      Provider<ActivityRequester> mRequesterProvider,
      Provider<ActivityDataMapper> mDataMapperProvider) {
    // These checks only fire with assertions enabled. Without them, a null provider shows up as a
    // NullPointerException inside injectMembers.
    assert mRepositoryProvider != null;
    this.mRepositoryProvider = mRepositoryProvider;
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
  }

  @Override
  public void injectMembers(SendDeletedActivities instance) {
    // A null target is rejected up front with a clear message, instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A provider is asked again on every injection, so two injected instances may or may not share
    // collaborators.
    instance.mRepository = mRepositoryProvider.get();
    instance.mRequester = mRequesterProvider.get();
    instance.mDataMapper = mDataMapperProvider.get();
  }

  public static MembersInjector<SendDeletedActivities> create(
      Provider<ActivityRepository> mRepositoryProvider,
      Provider<ActivityRequester> mRequesterProvider,
      Provider<ActivityDataMapper> mDataMapperProvider) {
    return new SendDeletedActivities_MembersInjector(
        mRepositoryProvider, mRequesterProvider, mDataMapperProvider);
  }
}
