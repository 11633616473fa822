/*
 * Fills the dependencies of a FoodInstanceItemViewHolder. It first runs the injector for the
 * generic base holder type and then sets the holder's mImageLoader from the provider.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.viewholder;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.imageloader.ImageLoader;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem.FoodInstanceItem;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.FoodInstanceListItemViewHolder;

import javax.inject.Provider;

public final class FoodInstanceItemViewHolder_MembersInjector implements MembersInjector<FoodInstanceItemViewHolder> {
  private final MembersInjector<FoodInstanceListItemViewHolder<FoodInstanceItem>> supertypeInjector;
  private final Provider<ImageLoader> mImageLoaderProvider;

  public FoodInstanceItemViewHolder_MembersInjector(MembersInjector<FoodInstanceListItemViewHolder<FoodInstanceItem>> supertypeInjector, Provider<ImageLoader> mImageLoaderProvider) {  
    // These asserts run only when the JVM has assertions enabled. Otherwise null arguments are
    // stored and fail later, when they are used.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public void injectMembers(FoodInstanceItemViewHolder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base type is injected before the subclass field. mImageLoaderProvider.get() is called
    // again on each injection, so each holder gets whatever the provider yields at that moment.
    supertypeInjector.injectMembers(instance);
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  /**
   * This static factory does the same as calling the constructor with the same two arguments.
   */
  public static MembersInjector<FoodInstanceItemViewHolder> create(MembersInjector<FoodInstanceListItemViewHolder<FoodInstanceItem>> supertypeInjector, Provider<ImageLoader> mImageLoaderProvider) {  
      return new FoodInstanceItemViewHolder_MembersInjector(supertypeInjector, mImageLoaderProvider);
  }
}
