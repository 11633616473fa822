/*
 * Wraps ApplicationModule.providePackageName as a Factory of AppPackage, delegating each get to
 * the module with no caching.
 */
package velrato.android.common.structure.injection.module;

import velrato.android.common.structure.data.AppPackage;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidePackageNameFactory implements Factory<AppPackage> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePackageNameFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppPackage get() {
    AppPackage provided = module.providePackageName();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as calling the public constructor, but typed as Factory so components hold only the
   * interface.
   */
  public static Factory<AppPackage> create(ApplicationModule module) {
    return new ApplicationModule_ProvidePackageNameFactory(module);
  }
}
