/*
 * Provides an IHabitsNavigator by delegating to HabitsModule.provideHabitsNavigator through a
 * static proxy. The proxy turns a null from the module into a NullPointerException, and get() adds
 * no caching on top.
 */
package velrato.android.common.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.presentation.navigation.IHabitsNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HabitsModule_ProvideHabitsNavigatorFactory implements Factory<IHabitsNavigator> {
  private HabitsModule module;

  public HabitsModule_ProvideHabitsNavigatorFactory(HabitsModule module) {
    this.module = module;
  }

  @Override
  public IHabitsNavigator get() {  
    return proxyProvideHabitsNavigator(module);
  }

  /**
   * Proxies {@link HabitsModule#provideHabitsNavigator()}.
   */
  public static IHabitsNavigator proxyProvideHabitsNavigator(HabitsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHabitsNavigator());
  }
}
