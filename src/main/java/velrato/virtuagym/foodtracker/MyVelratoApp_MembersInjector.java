/*
 * A Dagger members injector for MyVelratoApp. injectMembers first runs the injector for the
 * VelratoAppBase fields, then sets mSyncCommander from its provider, which is resolved on every
 * call. The static create method builds an injector from both dependencies.
 */
package velrato.virtuagym.foodtracker;

import dagger.MembersInjector;

import velrato.android.common.VelratoAppBase;
import velrato.virtuagym.foodtracker.structure.domain.sync.service.SyncCommander;

import javax.inject.Provider;

public final class MyVelratoApp_MembersInjector
    implements MembersInjector<MyVelratoApp> {
  private final MembersInjector<VelratoAppBase> supertypeInjector;
  private final Provider<SyncCommander> mSyncCommanderProvider;

  public MyVelratoApp_MembersInjector(
      MembersInjector<VelratoAppBase> supertypeInjector,
      Provider<SyncCommander> mSyncCommanderProvider) {
    // These null checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSyncCommanderProvider != null;
    this.mSyncCommanderProvider = mSyncCommanderProvider;
  }

  @Override
  public void injectMembers(MyVelratoApp instance) {
    // A null target fails fast with an explicit message rather than failing later inside an
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.mSyncCommander = mSyncCommanderProvider.get();
  }

  public static MembersInjector<MyVelratoApp> create(
      MembersInjector<VelratoAppBase> supertypeInjector,
      Provider<SyncCommander> mSyncCommanderProvider) {
    return new MyVelratoApp_MembersInjector(supertypeInjector, mSyncCommanderProvider);
  }
}
