/*
 * Sets the single ImageLoader field of a DiaryDayStatsActivity from a Provider, under Dagger's
 * MembersInjector contract.
 */
package velrato.virtuagym.foodtracker.presentation.screen.diarydaystats.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.presentation.image.loader.ImageLoader;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DiaryDayStatsActivity_MembersInjector implements MembersInjector<DiaryDayStatsActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public DiaryDayStatsActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<DiaryDayStatsActivity> create(Provider<ImageLoader> imageLoaderProvider) {
    return new DiaryDayStatsActivity_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(DiaryDayStatsActivity instance) {
    // A new get() call happens at each injection, so the Provider's binding decides whether
    // activities share one ImageLoader.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the field directly, so DiaryDayStatsActivity.imageLoader must not be private. This
   * static method can be used alone to set the field without a Provider.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.diarydaystats.view.DiaryDayStatsActivity.imageLoader")
  public static void injectImageLoader(DiaryDayStatsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
