/*
 * A Dagger factory for the Context that FoodFragmentModule provides. Its get() asks the module on
 * every call and rejects a null result.
 */
package velrato.virtuagym.foodtracker.injection.module;

import android.content.Context;

import dagger.internal.Factory;

public final class FoodFragmentModule_ProvidesContextFactory implements Factory<Context> {
  private final FoodFragmentModule module;

  public FoodFragmentModule_ProvidesContextFactory(FoodFragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    // Nothing is cached here, so any reuse of one Context comes from the module itself.
    Context provided = module.providesContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(FoodFragmentModule module) {  
    return new FoodFragmentModule_ProvidesContextFactory(module);
  }
}
