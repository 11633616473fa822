/*
 * Fills the injected fields of an ActivitySyncTask from one Provider per field. The constructor
 * and create() only store the providers, so nothing is resolved at that point. injectMembers first
 * lets the SyncTask injector fill the superclass fields, then asks each provider for a value and
 * writes it straight into the package-visible field. A factory holds one of these and calls it on
 * every new task.
 */
package velrato.android.common.structure.domain.sync.task.activity;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Provider;

public final class ActivitySyncTask_MembersInjector
    implements MembersInjector<ActivitySyncTask> {
  /**
   * Handles the fields SyncTask declares; the providers below cover only the fields
   * ActivitySyncTask adds.
   */
  private final MembersInjector<SyncTask> supertypeInjector;
  /**
   * One provider for each injected field of ActivitySyncTask, in the same order the fields are
   * assigned in injectMembers.
   */
  private final Provider<SendDeletedActivities> mSendDeletedActivitiesProvider;
  private final Provider<SendUnSyncedActivities> mSendUnSyncedActivitiesProvider;
  private final Provider<DownloadActivities> mDownloadActivitiesProvider;
  private final Provider<SendUpdatedActivities> mSendUpdatedActivitiesProvider;
  private final Provider<SyncBus> mSyncBusProvider;
  private final Provider<UserDetails> mUserDetailsProvider;
  private final Provider<ActivityDataMapper> mActivityDataMapperProvider;
  private final Provider<DownloadForceInsertActivities> mDownloadForceInsertActivitiesProvider;

  public ActivitySyncTask_MembersInjector(
      MembersInjector<SyncTask> supertypeInjector,
      Provider<SendDeletedActivities> mSendDeletedActivitiesProvider,
      Provider<SendUnSyncedActivities> mSendUnSyncedActivitiesProvider,
      Provider<DownloadActivities> mDownloadActivitiesProvider,
      Provider<SendUpdatedActivities> mSendUpdatedActivitiesProvider,
      Provider<SyncBus> mSyncBusProvider,
      Provider<UserDetails> mUserDetailsProvider,
      Provider<ActivityDataMapper> mActivityDataMapperProvider,
      Provider<DownloadForceInsertActivities> mDownloadForceInsertActivitiesProvider) {  
    // These null checks are Java asserts, so they run only when assertions are enabled. Otherwise
    // a null provider is stored and fails later, on get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSendDeletedActivitiesProvider != null;
    this.mSendDeletedActivitiesProvider = mSendDeletedActivitiesProvider;
    assert mSendUnSyncedActivitiesProvider != null;
    this.mSendUnSyncedActivitiesProvider = mSendUnSyncedActivitiesProvider;
    assert mDownloadActivitiesProvider != null;
    this.mDownloadActivitiesProvider = mDownloadActivitiesProvider;
    assert mSendUpdatedActivitiesProvider != null;
    this.mSendUpdatedActivitiesProvider = mSendUpdatedActivitiesProvider;
    assert mSyncBusProvider != null;
    this.mSyncBusProvider = mSyncBusProvider;
    assert mUserDetailsProvider != null;
    this.mUserDetailsProvider = mUserDetailsProvider;
    assert mActivityDataMapperProvider != null;
    this.mActivityDataMapperProvider = mActivityDataMapperProvider;
    assert mDownloadForceInsertActivitiesProvider != null;
    this.mDownloadForceInsertActivitiesProvider = mDownloadForceInsertActivitiesProvider;
  }

  @Override
  public void injectMembers(ActivitySyncTask instance) {  
    // Rejects a null target with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the subclass fields are set, so the shared SyncTask members are present as well.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() again, so whether a task receives a new or a shared object
    // depends on how that provider is bound.
    instance.mSendDeletedActivities = mSendDeletedActivitiesProvider.get();
    instance.mSendUnSyncedActivities = mSendUnSyncedActivitiesProvider.get();
    instance.mDownloadActivities = mDownloadActivitiesProvider.get();
    instance.mSendUpdatedActivities = mSendUpdatedActivitiesProvider.get();
    instance.mSyncBus = mSyncBusProvider.get();
    instance.mUserDetails = mUserDetailsProvider.get();
    instance.mActivityDataMapper = mActivityDataMapperProvider.get();
    instance.mDownloadForceInsertActivities = mDownloadForceInsertActivitiesProvider.get();
  }

  /**
   * Forwards all nine arguments to the constructor in the same order.
   */
  public static MembersInjector<ActivitySyncTask> create(
      MembersInjector<SyncTask> supertypeInjector,
      Provider<SendDeletedActivities> mSendDeletedActivitiesProvider,
      Provider<SendUnSyncedActivities> mSendUnSyncedActivitiesProvider,
      Provider<DownloadActivities> mDownloadActivitiesProvider,
      Provider<SendUpdatedActivities> mSendUpdatedActivitiesProvider,
      Provider<SyncBus> mSyncBusProvider,
      Provider<UserDetails> mUserDetailsProvider,
      Provider<ActivityDataMapper> mActivityDataMapperProvider,
      Provider<DownloadForceInsertActivities> mDownloadForceInsertActivitiesProvider) {  
    return new ActivitySyncTask_MembersInjector(
        supertypeInjector,
        mSendDeletedActivitiesProvider,
        mSendUnSyncedActivitiesProvider,
        mDownloadActivitiesProvider,
        mSendUpdatedActivitiesProvider,
        mSyncBusProvider,
        mUserDetailsProvider,
        mActivityDataMapperProvider,
        mDownloadForceInsertActivitiesProvider);
  }
}
