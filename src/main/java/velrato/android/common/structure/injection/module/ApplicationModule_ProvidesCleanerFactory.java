/*
 * Hands out Cleaner instances by calling ApplicationModule.providesCleaner on each get, keeping no
 * copy between calls.
 */
package velrato.android.common.structure.injection.module;

import velrato.android.common.structure.domain.cleaner.Cleaner;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesCleanerFactory implements Factory<Cleaner> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesCleanerFactory(ApplicationModule module) {
    // With assertions disabled a null module passes this line, and the first get then throws
    // NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public Cleaner get() {
    Cleaner provided = module.providesCleaner();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Cleaner> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesCleanerFactory(module);
  }
}
