/*
 * A Dagger factory for the Facebook SDK's CallbackManager as FoodFragmentModule provides it. Its
 * get() asks the module on every call and throws if the module returns null.
 */
package velrato.virtuagym.foodtracker.injection.module;

import com.facebook.CallbackManager;

import dagger.internal.Factory;

public final class FoodFragmentModule_ProvidesCallbackManagerFactory implements Factory<CallbackManager> {
  private final FoodFragmentModule module;

  public FoodFragmentModule_ProvidesCallbackManagerFactory(FoodFragmentModule module) {  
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

  public static Factory<CallbackManager> create(FoodFragmentModule module) {  
    return new FoodFragmentModule_ProvidesCallbackManagerFactory(module);
  }
}
