/*
 * Supplies ImageSearchRequester objects that need no dependencies: create() returns one shared
 * factory, and each get() builds a new requester.
 */
package velrato.android.common.domain.api.imagesearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageSearchRequester_Factory implements Factory<ImageSearchRequester> {
  @Override
  public ImageSearchRequester get() {
    return newInstance();
  }

  public static ImageSearchRequester_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageSearchRequester newInstance() {
    return new ImageSearchRequester();
  }

  /**
   * The JVM initializes this holder once, on first access, so every create() call returns the same
   * lazily built factory.
   */
  private static final class InstanceHolder {
    private static final ImageSearchRequester_Factory INSTANCE = new ImageSearchRequester_Factory();
  }
}
