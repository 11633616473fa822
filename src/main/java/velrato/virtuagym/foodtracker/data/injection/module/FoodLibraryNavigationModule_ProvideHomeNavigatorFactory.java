/*
 * Supplies an IHomeNavigator as a Dagger Factory by passing the Navigator from navigatorProvider
 * to FoodLibraryNavigationModule.provideHomeNavigator. get() resolves the Navigator on every call
 * and delegates to the static proxy, which callers holding both arguments can also use directly.
 */
package velrato.virtuagym.foodtracker.data.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.presentation.navigation.IHomeNavigator;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FoodLibraryNavigationModule_ProvideHomeNavigatorFactory implements Factory<IHomeNavigator> {
    private FoodLibraryNavigationModule module;

    private Provider<Navigator> navigatorProvider;

    public FoodLibraryNavigationModule_ProvideHomeNavigatorFactory(
            FoodLibraryNavigationModule module, Provider<Navigator> navigatorProvider) {
        this.module = module;
        this.navigatorProvider = navigatorProvider;
    }

    public static IHomeNavigator proxyProvideHomeNavigator(FoodLibraryNavigationModule instance, Navigator navigator) {
        // A null result from provideHomeNavigator triggers NullPointerException instead of
        // reaching the consumer.
        return Preconditions.checkNotNullFromProvides(instance.provideHomeNavigator(navigator));
    }

    @Override
    public IHomeNavigator get() {
        return proxyProvideHomeNavigator(module, navigatorProvider.get());
    }
}
