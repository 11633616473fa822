/*
 * Adapts FragmentModule.providesContext to a Factory. DaggerFragmentComponent wraps it in
 * DoubleCheck, so there the module method runs once per component.
 */
package velrato.android.common.structure.injection.module;

import android.content.Context;

import dagger.internal.Factory;

public final class FragmentModule_ProvidesContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvidesContextFactory(FragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    Context provided = module.providesContext();
    // A null context throws NullPointerException, so no null is ever handed back.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(FragmentModule module) {  
    return new FragmentModule_ProvidesContextFactory(module);
  }
}
