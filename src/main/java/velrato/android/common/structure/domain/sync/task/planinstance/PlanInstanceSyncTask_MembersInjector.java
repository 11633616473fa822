/*
 * Wires a PlanInstanceSyncTask by first letting the SyncTask injector fill the inherited fields,
 * and then setting the download task, upload task and user details from their providers. Providers
 * are queried on every injectMembers call, so how much is shared across tasks depends on their
 * scoping.
 */
package velrato.android.common.structure.domain.sync.task.planinstance;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Provider;

public final class PlanInstanceSyncTask_MembersInjector implements MembersInjector<PlanInstanceSyncTask> {
  /**
   * Handles the fields declared in SyncTask, which this injector does not set itself.
   */
  private final MembersInjector<SyncTask> supertypeInjector;
  
  private final Provider<DownloadPlanInstances> mDownloadPlanInstancesProvider;
  
  private final Provider<SendUnsyncedPlanInstances> mSendUnsyncedPlanInstancesProvider;
  
  private final Provider<UserDetails> mUserDetailsProvider;
  
  /**
   * The asserts are effective only with assertions enabled. A null argument otherwise fails later,
   * at injection time.
   */
  public PlanInstanceSyncTask_MembersInjector(MembersInjector<SyncTask> supertypeInjector, Provider<DownloadPlanInstances> mDownloadPlanInstancesProvider, Provider<SendUnsyncedPlanInstances> mSendUnsyncedPlanInstancesProvider, Provider<UserDetails> mUserDetailsProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDownloadPlanInstancesProvider != null;
    this.mDownloadPlanInstancesProvider = mDownloadPlanInstancesProvider;
    assert mSendUnsyncedPlanInstancesProvider != null;
    this.mSendUnsyncedPlanInstancesProvider = mSendUnsyncedPlanInstancesProvider;
    assert mUserDetailsProvider != null;
    this.mUserDetailsProvider = mUserDetailsProvider;
  }

  @Override
  public void injectMembers(PlanInstanceSyncTask instance) {
    // The null check comes before the supertype injector runs, so nothing gets injected into a
    // null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, and the subclass fields are set afterwards.
    supertypeInjector.injectMembers(instance);
    // Each get may create a new download or upload task, depending on how the providers are
    // scoped.
    instance.mDownloadPlanInstances = mDownloadPlanInstancesProvider.get();
    instance.mSendUnsyncedPlanInstances = mSendUnsyncedPlanInstancesProvider.get();
    instance.mUserDetails = mUserDetailsProvider.get();
  }

  public static MembersInjector<PlanInstanceSyncTask> create(MembersInjector<SyncTask> supertypeInjector, Provider<DownloadPlanInstances> mDownloadPlanInstancesProvider, Provider<SendUnsyncedPlanInstances> mSendUnsyncedPlanInstancesProvider, Provider<UserDetails> mUserDetailsProvider) {  
      return new PlanInstanceSyncTask_MembersInjector(supertypeInjector, mDownloadPlanInstancesProvider, mSendUnsyncedPlanInstancesProvider, mUserDetailsProvider);
  }
}
