/*
 * Injects an AchievementBadge, a RelativeLayout subclass, with its image loader, accent color and
 * dimension converter. The RelativeLayout injector runs first for base-class members. The badge's
 * three fields follow in declaration order, each from one provider get(). A null badge is rejected
 * before any provider or base injector is used.
 */
package velrato.android.common.structure.presentation.widget.achievement;

import android.widget.RelativeLayout;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.conversion.DimensionConverter;
import velrato.android.common.structure.presentation.imageloader.ImageLoader;

import javax.inject.Provider;

public final class AchievementBadge_MembersInjector implements MembersInjector<AchievementBadge> {
  private final MembersInjector<RelativeLayout> supertypeInjector;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AccentColor> mAccentColorProvider;
  private final Provider<DimensionConverter> mDimensionConverterProvider;

  public AchievementBadge_MembersInjector(MembersInjector<RelativeLayout> supertypeInjector, Provider<ImageLoader> mImageLoaderProvider, Provider<AccentColor> mAccentColorProvider, Provider<DimensionConverter> mDimensionConverterProvider) {
    // The asserts guard against null inputs only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
    assert mAccentColorProvider != null;
    this.mAccentColorProvider = mAccentColorProvider;
    assert mDimensionConverterProvider != null;
    this.mDimensionConverterProvider = mDimensionConverterProvider;
  }

  @Override
  public void injectMembers(AchievementBadge instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes before the subclass fields, so the badge's own fields hold the
    // last values written.
    supertypeInjector.injectMembers(instance);
    instance.mImageLoader = mImageLoaderProvider.get();
    // The badge keeps the AccentColor it receives here. A later change in what the provider
    // returns reaches only badges injected afterwards.
    instance.mAccentColor = mAccentColorProvider.get();
    instance.mDimensionConverter = mDimensionConverterProvider.get();
  }

  /**
   * Returns a new injector bound to these four inputs on every call.
   */
  public static MembersInjector<AchievementBadge> create(MembersInjector<RelativeLayout> supertypeInjector, Provider<ImageLoader> mImageLoaderProvider, Provider<AccentColor> mAccentColorProvider, Provider<DimensionConverter> mDimensionConverterProvider) {
    return new AchievementBadge_MembersInjector(supertypeInjector, mImageLoaderProvider, mAccentColorProvider, mDimensionConverterProvider);
  }
}
