/*
 * Serves ApplicationModule.providePackageManager through the Factory interface, calling the module
 * on every get without storing the result.
 */
package velrato.android.common.structure.injection.module;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePackageManagerFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PackageManager get() {
    PackageManager provided = module.providePackageManager();
    // Throws NullPointerException on null, so a missing PackageManager surfaces at injection time
    // instead of at first use.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PackageManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvidePackageManagerFactory(module);
  }
}
