/*
 * A Dagger factory for the Activity that FoodFragmentModule provides. Its get() asks the module on
 * every call and rejects a null result.
 */
package velrato.virtuagym.foodtracker.injection.module;

import android.app.Activity;

import dagger.internal.Factory;

public final class FoodFragmentModule_ProvidesActivityFactory implements Factory<Activity> {
  private final FoodFragmentModule module;

  public FoodFragmentModule_ProvidesActivityFactory(FoodFragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {  
    // Nothing is cached here, so any reuse of one Activity comes from the module itself.
    Activity provided = module.providesActivity();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Activity> create(FoodFragmentModule module) {  
    return new FoodFragmentModule_ProvidesActivityFactory(module);
  }
}
