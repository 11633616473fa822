/*
 * Fills the five injected fields of an AchievementPresenter from providers held since
 * construction: injectMembers asks each provider for a value on every call and writes it straight
 * into the package-private field, which requires sharing the presenter's package.
 */
package velrato.android.common.structure.presentation.screen.achievement.presenter;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncCommander;
import velrato.android.common.structure.presentation.screen.achievement.AchievementBus;
import velrato.android.common.structure.presentation.screen.achievement.model.AchievementModel;

import javax.inject.Provider;

public final class AchievementPresenter_MembersInjector implements MembersInjector<AchievementPresenter> {
  private final Provider<AchievementModel> mModelProvider;
  private final Provider<SyncBus> mSyncBusProvider;
  private final Provider<AchievementBus> mBusProvider;
  private final Provider<AccentColor> mAccentColorProvider;
  private final Provider<SyncCommander> mSyncCommanderProvider;

  /**
   * The asserts reject null providers only when the JVM runs with assertions enabled; otherwise a
   * null provider fails with a NullPointerException at injection.
   */
  public AchievementPresenter_MembersInjector(Provider<AchievementModel> mModelProvider, Provider<SyncBus> mSyncBusProvider, Provider<AchievementBus> mBusProvider, Provider<AccentColor> mAccentColorProvider, Provider<SyncCommander> mSyncCommanderProvider) {  
    assert mModelProvider != null;
    this.mModelProvider = mModelProvider;
    assert mSyncBusProvider != null;
    this.mSyncBusProvider = mSyncBusProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mAccentColorProvider != null;
    this.mAccentColorProvider = mAccentColorProvider;
    assert mSyncCommanderProvider != null;
    this.mSyncCommanderProvider = mSyncCommanderProvider;
  }

  @Override
  public void injectMembers(AchievementPresenter instance) {
    // A null target is rejected up front, before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated calls yield the same object depends on each provider's scoping; fields are
    // set in declaration order.
    instance.mModel = mModelProvider.get();
    instance.mSyncBus = mSyncBusProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mAccentColor = mAccentColorProvider.get();
    instance.mSyncCommander = mSyncCommanderProvider.get();
  }

  /**
   * Static shortcut that wraps the five providers in a new injector, taking them in the same order
   * as the constructor.
   */
  public static MembersInjector<AchievementPresenter> create(Provider<AchievementModel> mModelProvider, Provider<SyncBus> mSyncBusProvider, Provider<AchievementBus> mBusProvider, Provider<AccentColor> mAccentColorProvider, Provider<SyncCommander> mSyncCommanderProvider) {
    return new AchievementPresenter_MembersInjector(mModelProvider, mSyncBusProvider, mBusProvider, mAccentColorProvider, mSyncCommanderProvider);
  }
}
