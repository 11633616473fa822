/*
 * Dagger factory for ImageLoader: each get() asks the Context provider again and builds a new
 * ImageLoader from that Context. create() wraps a provider in such a factory, which keeps no
 * instance between calls.
 */
package velrato.android.common.structure.presentation.imageloader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLoader_Factory implements Factory<ImageLoader> {
  private final Provider<Context> contextProvider;

  public ImageLoader_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {  
    return new ImageLoader(contextProvider.get());
  }

  public static Factory<ImageLoader> create(Provider<Context> contextProvider) {  
    return new ImageLoader_Factory(contextProvider);
  }
}
