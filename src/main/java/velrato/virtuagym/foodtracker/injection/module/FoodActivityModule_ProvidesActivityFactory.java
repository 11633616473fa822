/*
 * A Dagger factory for the Activity that FoodActivityModule provides. Its get() asks the module on
 * every call and rejects a null result.
 */
package velrato.virtuagym.foodtracker.injection.module;

import android.app.Activity;

import dagger.internal.Factory;

public final class FoodActivityModule_ProvidesActivityFactory implements Factory<Activity> {
  private final FoodActivityModule module;

  public FoodActivityModule_ProvidesActivityFactory(FoodActivityModule module) {  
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

  public static Factory<Activity> create(FoodActivityModule module) {  
    return new FoodActivityModule_ProvidesActivityFactory(module);
  }
}
