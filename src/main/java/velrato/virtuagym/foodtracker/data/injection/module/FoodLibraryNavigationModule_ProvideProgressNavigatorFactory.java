/*
 * Supplies the IProgressNavigator that Dagger injects: each get fetches a Navigator from its
 * provider and hands it, with the module, to provideProgressNavigator, whose result may not be
 * null.
 */
package velrato.virtuagym.foodtracker.data.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.presentation.navigation.IProgressNavigator;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FoodLibraryNavigationModule_ProvideProgressNavigatorFactory implements Factory<IProgressNavigator> {
    private FoodLibraryNavigationModule module;

    private Provider<Navigator> navigatorProvider;

    public FoodLibraryNavigationModule_ProvideProgressNavigatorFactory(
            FoodLibraryNavigationModule module, Provider<Navigator> navigatorProvider) {
        this.module = module;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Public and static, so a caller that already holds the module and a Navigator can get the
     * result without going through a provider.
     */
    public static IProgressNavigator proxyProvideProgressNavigator(FoodLibraryNavigationModule instance, Navigator navigator) {
        return Preconditions.checkNotNullFromProvides(instance.provideProgressNavigator(navigator));
    }

    @Override
    public IProgressNavigator get() {
        // Nothing is cached: each call asks the module again, so sharing depends on the provider's
        // and the component's scoping.
        return proxyProvideProgressNavigator(module, navigatorProvider.get());
    }
}
