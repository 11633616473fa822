/*
 * A Dagger factory for the Facebook SDK's CallbackManager as FoodActivityModule provides it. Its
 * get() asks the module on every call and throws if the module returns null.
 */
package velrato.virtuagym.foodtracker.injection.module;

import com.facebook.CallbackManager;

import dagger.internal.Factory;

public final class FoodActivityModule_ProvidesCallbackManagerFactory implements Factory<CallbackManager> {
  private final FoodActivityModule module;

  public FoodActivityModule_ProvidesCallbackManagerFactory(FoodActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CallbackManager get() {  
    // This factory keeps no instance, so whether callers share one CallbackManager depends on the
    // module.
    CallbackManager provided = module.providesCallbackManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CallbackManager> create(FoodActivityModule module) {  
    return new FoodActivityModule_ProvidesCallbackManagerFactory(module);
  }
}
