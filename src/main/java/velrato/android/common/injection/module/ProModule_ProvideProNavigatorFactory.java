/*
 * Dagger's factory for ProModule's navigator binding: get and the static provideProNavigator both
 * call the module's method and pass the result through checkNotNullFromProvides, so a null
 * navigator fails at injection time.
 */
package velrato.android.common.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.presentation.navigation.IProNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProModule_ProvideProNavigatorFactory implements Factory<IProNavigator> {
  private final ProModule module;

  public ProModule_ProvideProNavigatorFactory(ProModule module) {
    this.module = module;
  }

  @Override
  public IProNavigator get() {
    return provideProNavigator(module);
  }

  public static ProModule_ProvideProNavigatorFactory create(ProModule module) {
    return new ProModule_ProvideProNavigatorFactory(module);
  }

  public static IProNavigator provideProNavigator(ProModule instance) {
    // Throws NullPointerException naming the @Provides method when it returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProNavigator());
  }
}
