/*
 * Bridges ApplicationModule.providesResourceRetriever to the Factory interface, calling the module
 * each time get runs and keeping nothing.
 */
package velrato.android.common.structure.injection.module;

import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesResourceRetrieverFactory implements Factory<ResourceRetriever> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesResourceRetrieverFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ResourceRetriever get() {
    ResourceRetriever provided = module.providesResourceRetriever();
    // A null retriever throws NullPointerException here, so code injected with this factory's
    // result never sees null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ResourceRetriever> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesResourceRetrieverFactory(module);
  }
}
