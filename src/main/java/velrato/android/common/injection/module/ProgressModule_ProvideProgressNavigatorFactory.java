/*
 * Dagger's factory for ProgressModule's navigator binding: create wraps the module, and get calls
 * the static provideProgressNavigator, which calls the module and checks the result, so a null
 * navigator fails at injection time.
 */
package velrato.android.common.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.presentation.navigation.IProgressNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgressModule_ProvideProgressNavigatorFactory implements Factory<IProgressNavigator> {
  private final ProgressModule module;

  public ProgressModule_ProvideProgressNavigatorFactory(ProgressModule module) {
    this.module = module;
  }

  @Override
  public IProgressNavigator get() {
    return provideProgressNavigator(module);
  }

  public static ProgressModule_ProvideProgressNavigatorFactory create(ProgressModule module) {
    return new ProgressModule_ProvideProgressNavigatorFactory(module);
  }

  public static IProgressNavigator provideProgressNavigator(ProgressModule instance) {
    // Throws NullPointerException naming the @Provides method when it returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProgressNavigator());
  }
}
