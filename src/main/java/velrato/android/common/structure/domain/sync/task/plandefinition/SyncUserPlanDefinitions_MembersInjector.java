/*
 * Fills the four plan-definition task fields of a SyncUserPlanDefinitions object from providers
 * handed in at construction, so the object can be built with its no-argument constructor and wired
 * up afterwards. create or the constructor stores the providers once. Each injectMembers call then
 * asks every provider for a value, in a fixed order: deleted, unsynced, updated, download.
 */
package velrato.android.common.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncUserPlanDefinitions_MembersInjector implements MembersInjector<SyncUserPlanDefinitions> {
  /**
   * Kept for the injector's whole life and queried on every injectMembers call, so whether two
   * injected objects share one task depends only on how this provider is scoped.
   */
  private final Provider<SendDeletedPlanDefinitions> mSendDeletedPlanDefinitionsProvider;
  
  private final Provider<SendUnSyncedPlanDefinitions> mSendUnSyncedPlanDefinitionsProvider;
  
  private final Provider<SendUpdatedPlanDefinitions> mSendUpdatedPlanDefinitionsProvider;
  
  private final Provider<DownloadUserPlanDefinitions> mDownloadUserPlanDefinitionsProvider;
  
  /**
   * The assert checks run only when the JVM has assertions enabled. Without them a null provider
   * is stored and first fails as a NullPointerException inside injectMembers.
   */
  public SyncUserPlanDefinitions_MembersInjector(Provider<SendDeletedPlanDefinitions> mSendDeletedPlanDefinitionsProvider, Provider<SendUnSyncedPlanDefinitions> mSendUnSyncedPlanDefinitionsProvider, Provider<SendUpdatedPlanDefinitions> mSendUpdatedPlanDefinitionsProvider, Provider<DownloadUserPlanDefinitions> mDownloadUserPlanDefinitionsProvider) {  
    assert mSendDeletedPlanDefinitionsProvider != null;
    this.mSendDeletedPlanDefinitionsProvider = mSendDeletedPlanDefinitionsProvider;
    assert mSendUnSyncedPlanDefinitionsProvider != null;
    this.mSendUnSyncedPlanDefinitionsProvider = mSendUnSyncedPlanDefinitionsProvider;
    assert mSendUpdatedPlanDefinitionsProvider != null;
    this.mSendUpdatedPlanDefinitionsProvider = mSendUpdatedPlanDefinitionsProvider;
    assert mDownloadUserPlanDefinitionsProvider != null;
    this.mDownloadUserPlanDefinitionsProvider = mDownloadUserPlanDefinitionsProvider;
  }

  @Override
  public void injectMembers(SyncUserPlanDefinitions instance) {
    // The check happens before any provider is queried, so a null target triggers no provider
    // work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must stay non-private and in this package. Making
    // any of them private breaks this assignment.
    instance.mSendDeletedPlanDefinitions = mSendDeletedPlanDefinitionsProvider.get();
    instance.mSendUnSyncedPlanDefinitions = mSendUnSyncedPlanDefinitionsProvider.get();
    instance.mSendUpdatedPlanDefinitions = mSendUpdatedPlanDefinitionsProvider.get();
    instance.mDownloadUserPlanDefinitions = mDownloadUserPlanDefinitionsProvider.get();
  }

  /**
   * Adds no logic of its own and passes the four providers straight to the constructor.
   */
  public static MembersInjector<SyncUserPlanDefinitions> create(Provider<SendDeletedPlanDefinitions> mSendDeletedPlanDefinitionsProvider, Provider<SendUnSyncedPlanDefinitions> mSendUnSyncedPlanDefinitionsProvider, Provider<SendUpdatedPlanDefinitions> mSendUpdatedPlanDefinitionsProvider, Provider<DownloadUserPlanDefinitions> mDownloadUserPlanDefinitionsProvider) {  
      return new SyncUserPlanDefinitions_MembersInjector(mSendDeletedPlanDefinitionsProvider, mSendUnSyncedPlanDefinitionsProvider, mSendUpdatedPlanDefinitionsProvider, mDownloadUserPlanDefinitionsProvider);
  }
}
