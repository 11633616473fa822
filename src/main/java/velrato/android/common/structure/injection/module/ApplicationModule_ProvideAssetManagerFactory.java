/*
 * Exposes ApplicationModule.provideAssetManager as a Factory. Each get calls the module again, so
 * whether callers share one AssetManager depends only on that module method.
 */
package velrato.android.common.structure.injection.module;

import android.content.res.AssetManager;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideAssetManagerFactory implements Factory<AssetManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAssetManagerFactory(ApplicationModule module) {
    // Checked only when assertions are enabled; otherwise a null module is stored and fails later,
    // on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public AssetManager get() {
    AssetManager provided = module.provideAssetManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AssetManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvideAssetManagerFactory(module);
  }
}
