/*
 * Supplies BodyCompositionListItemFactory objects, which need no dependencies. get() simply
 * delegates to newInstance(), so every call returns a new object built with the no-argument
 * constructor.
 */
package velrato.android.features.progress.presentation.bodycomposition.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class BodyCompositionListItemFactory_Factory implements Factory<BodyCompositionListItemFactory> {
  @Override
  public BodyCompositionListItemFactory get() {
    return newInstance();
  }

  /**
   * Can also be called directly, where no Provider is involved.
   */
  public static BodyCompositionListItemFactory newInstance() {
    return new BodyCompositionListItemFactory();
  }

  private static final class InstanceHolder {
    private static final BodyCompositionListItemFactory_Factory INSTANCE = new BodyCompositionListItemFactory_Factory();
  }
}
