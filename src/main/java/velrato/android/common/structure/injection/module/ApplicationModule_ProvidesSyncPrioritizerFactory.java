/*
 * Exposes ApplicationModule.providesSyncPrioritizer as a Factory, calling it anew on each get and
 * storing nothing.
 */
package velrato.android.common.structure.injection.module;

import velrato.android.common.structure.domain.sync.SyncPrioritizer;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesSyncPrioritizerFactory implements Factory<SyncPrioritizer> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesSyncPrioritizerFactory(ApplicationModule module) {
    // Enforced only when assertions are on; a null module otherwise surfaces as
    // NullPointerException on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public SyncPrioritizer get() {
    SyncPrioritizer provided = module.providesSyncPrioritizer();
    // A null prioritizer is refused with NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SyncPrioritizer> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesSyncPrioritizerFactory(module);
  }
}
