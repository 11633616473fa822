/*
 * Supplies ImageLoader instances. Each get asks contextProvider for a context and passes it to the
 * constructor through newInstance, so every get builds a new loader.
 */
package velrato.android.common.presentation.image.loader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLoader_Factory implements Factory<ImageLoader> {
  private final Provider<Context> contextProvider;

  public ImageLoader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    return newInstance(contextProvider.get());
  }

  public static ImageLoader_Factory create(Provider<Context> contextProvider) {
    return new ImageLoader_Factory(contextProvider);
  }

  public static ImageLoader newInstance(Context context) {
    return new ImageLoader(context);
  }
}
