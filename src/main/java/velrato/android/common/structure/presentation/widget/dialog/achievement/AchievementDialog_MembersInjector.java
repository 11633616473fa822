/*
 * Injects an AchievementDialog: it runs the injector for OkDialog or one of its supertypes, then
 * sets mImageLoader from its provider. The wildcard type lets any injector that accepts an
 * OkDialog serve as the supertype step. create() only wraps the constructor.
 */
package velrato.android.common.structure.presentation.widget.dialog.achievement;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.imageloader.ImageLoader;
import velrato.android.common.ui.dialog.base.OkDialog;

import javax.inject.Provider;

public final class AchievementDialog_MembersInjector implements MembersInjector<AchievementDialog> {
  private final MembersInjector<? super OkDialog> supertypeInjector;
  private final Provider<ImageLoader> mImageLoaderProvider;

  public AchievementDialog_MembersInjector(MembersInjector<? super OkDialog> supertypeInjector, Provider<ImageLoader> mImageLoaderProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override public void injectMembers(AchievementDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, so the dialog's own mImageLoader is written last.
    supertypeInjector.injectMembers(instance);
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static MembersInjector<AchievementDialog> create(MembersInjector<? super OkDialog> supertypeInjector, Provider<ImageLoader> mImageLoaderProvider) {    
    return new AchievementDialog_MembersInjector(supertypeInjector, mImageLoaderProvider);
  }
}
