/*
 * Fills the bus and image loader fields of an AchievementViewHolder. It first passes the holder to
 * the RecyclerView.ViewHolder injector, which handles any members the base class declares. A null
 * holder is rejected before anything is set. Each field then takes one get() from its provider.
 */
package velrato.android.common.structure.presentation.screen.achievement.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.imageloader.ImageLoader;
import velrato.android.common.structure.presentation.screen.achievement.AchievementBus;

import javax.inject.Provider;

public final class AchievementViewHolder_MembersInjector implements MembersInjector<AchievementViewHolder> {
  private final MembersInjector<RecyclerView.ViewHolder> supertypeInjector;
  private final Provider<AchievementBus> mAchievementBusProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;

  public AchievementViewHolder_MembersInjector(MembersInjector<RecyclerView.ViewHolder> supertypeInjector, Provider<AchievementBus> mAchievementBusProvider, Provider<ImageLoader> mImageLoaderProvider) {
    // These asserts run only with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAchievementBusProvider != null;
    this.mAchievementBusProvider = mAchievementBusProvider;
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public void injectMembers(AchievementViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes first, so the holder's own fields are written last.
    supertypeInjector.injectMembers(instance);
    instance.mAchievementBus = mAchievementBusProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  /**
   * Needs the base-class injector as well as the two providers. Each call returns a new injector.
   */
  public static MembersInjector<AchievementViewHolder> create(MembersInjector<RecyclerView.ViewHolder> supertypeInjector, Provider<AchievementBus> mAchievementBusProvider, Provider<ImageLoader> mImageLoaderProvider) {
    return new AchievementViewHolder_MembersInjector(supertypeInjector, mAchievementBusProvider, mImageLoaderProvider);
  }
}
