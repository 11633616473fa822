/*
 * Builds PromotionInteractor objects, which need no injected dependencies. get() delegates to the
 * static newInstance(), so each call returns a new object rather than a shared one.
 */
package velrato.android.common.data.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionInteractor_Factory implements Factory<PromotionInteractor> {
  @Override
  public PromotionInteractor get() {
    return newInstance();
  }

  public static PromotionInteractor newInstance() {
    return new PromotionInteractor();
  }

  /**
   * The holder idiom makes the JVM create INSTANCE once, on the first access to this nested class.
   */
  private static final class InstanceHolder {
    private static final PromotionInteractor_Factory INSTANCE = new PromotionInteractor_Factory();
  }
}
