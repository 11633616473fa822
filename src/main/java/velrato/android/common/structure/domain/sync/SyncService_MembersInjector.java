/*
 * Fills the dependency fields of a SyncService that already exists. It holds one provider per
 * field, plus an injector for the IntentService supertype. injectMembers runs the supertype step
 * first and then pulls one value from each provider. create is a static shortcut to the
 * constructor.
 */
package velrato.android.common.structure.domain.sync;

import android.app.IntentService;

import velrato.android.common.data.network.NetworkDetector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<SyncPrioritizer> mSyncPrioritizerProvider;
  private final Provider<SyncBus> mSyncBusProvider;
  private final Provider<NetworkDetector> networkCheckerProvider;

  public SyncService_MembersInjector(
      MembersInjector<IntentService> supertypeInjector,
      Provider<SyncPrioritizer> mSyncPrioritizerProvider,
      Provider<SyncBus> mSyncBusProvider,
      Provider<NetworkDetector> networkCheckerProvider) {  
    // The asserts reject a null provider only when the JVM runs with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;    
    assert mSyncPrioritizerProvider != null;
    this.mSyncPrioritizerProvider = mSyncPrioritizerProvider;    
    assert mSyncBusProvider != null;
    this.mSyncBusProvider = mSyncBusProvider;
    assert networkCheckerProvider != null;
    this.networkCheckerProvider = networkCheckerProvider;
  }

  @Override
  public void injectMembers(SyncService instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled first, so any IntentService-level injection is in place before
    // the SyncService fields are set.
    supertypeInjector.injectMembers(instance);
    // The field names differ from their types: syncHelper receives the SyncPrioritizer,
    // syncTracker the SyncBus, and networkChecker the NetworkDetector. Each get() yields whatever
    // instance the provider is bound to supply.
    instance.syncHelper = mSyncPrioritizerProvider.get();
    instance.syncTracker = mSyncBusProvider.get();
    instance.networkChecker = networkCheckerProvider.get();
  }

  public static MembersInjector<SyncService> create(
      MembersInjector<IntentService> supertypeInjector, 
      Provider<SyncPrioritizer> mSyncPrioritizerProvider, 
      Provider<SyncBus> mSyncBusProvider,
      Provider<NetworkDetector> networkCheckerProvider) {  
      return new SyncService_MembersInjector(supertypeInjector, mSyncPrioritizerProvider, mSyncBusProvider, networkCheckerProvider);
  }
}
