/*
 * Delivers an ITrainingNavigator from the TrainingNavigationModule given to the constructor. get()
 * uses the static proxy, so both entry points check for null the same way and fail with a
 * NullPointerException if the module returns none.
 */
package velrato.android.common.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.presentation.navigation.ITrainingNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrainingNavigationModule_ProvideTrainingNavigatorFactory implements Factory<ITrainingNavigator> {
  private TrainingNavigationModule module;

  public TrainingNavigationModule_ProvideTrainingNavigatorFactory(TrainingNavigationModule module) {
    this.module = module;
  }

  @Override
  public ITrainingNavigator get() {  
    return proxyProvideTrainingNavigator(module);
  }

  /**
   * Proxies {@link TrainingNavigationModule#provideTrainingNavigator()}.
   */
  public static ITrainingNavigator proxyProvideTrainingNavigator(TrainingNavigationModule instance) {
    // Each call reaches provideTrainingNavigator afresh; repeated get() calls return one shared
    // navigator only if the module itself does so.
    return Preconditions.checkNotNullFromProvides(instance.provideTrainingNavigator());
  }
}
