/*
 * Dagger members injector for SyncSubscribableFragment. It runs the DFFragment supertype injector
 * first, then sets mSyncBus from its provider. A null target raises NullPointerException, and the
 * constructor's non-null checks are asserts.
 */
package velrato.android.common.structure.presentation.widget.fragment;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.ui.DFFragment;

import javax.inject.Provider;

public final class SyncSubscribableFragment_MembersInjector
    implements MembersInjector<SyncSubscribableFragment> {
  private final MembersInjector<DFFragment> supertypeInjector;
  private final Provider<SyncBus> mSyncBusProvider;

  public SyncSubscribableFragment_MembersInjector(
      MembersInjector<DFFragment> supertypeInjector,
      Provider<SyncBus> mSyncBusProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSyncBusProvider != null;
    this.mSyncBusProvider = mSyncBusProvider;
  }

  @Override
  public void injectMembers(SyncSubscribableFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before the subclass field.
    supertypeInjector.injectMembers(instance);
    // The provider's get runs once per injectMembers call.
    instance.mSyncBus = mSyncBusProvider.get();
  }

  public static MembersInjector<SyncSubscribableFragment> create(
      MembersInjector<DFFragment> supertypeInjector,
      Provider<SyncBus> mSyncBusProvider) {
    // Static factory equivalent to the constructor.
    return new SyncSubscribableFragment_MembersInjector(supertypeInjector, mSyncBusProvider);
  }
}
