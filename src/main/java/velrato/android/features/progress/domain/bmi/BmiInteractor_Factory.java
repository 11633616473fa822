/*
 * Supplies BmiInteractor objects, which need no dependencies. get() delegates to newInstance,
 * which calls the no-argument constructor, so every call returns a new object and no provider is
 * involved.
 */
package velrato.android.features.progress.domain.bmi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BmiInteractor_Factory implements Factory<BmiInteractor> {
  @Override
  public BmiInteractor get() {
    return newInstance();
  }

  // Static, so an instance can be built without a factory object.
  public static BmiInteractor newInstance() {
    return new BmiInteractor();
  }

  private static final class InstanceHolder {
    private static final BmiInteractor_Factory INSTANCE = new BmiInteractor_Factory();
  }
}
