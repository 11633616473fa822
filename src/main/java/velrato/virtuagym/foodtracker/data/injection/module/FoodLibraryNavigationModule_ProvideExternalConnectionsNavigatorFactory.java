/*
 * Produces an IExternalConnectionsNavigator for Dagger from FoodLibraryNavigationModule, using the
 * Navigator that navigatorProvider yields. Each get() call requests a value from the provider and
 * passes it, with the stored module, to the static proxy. Whether that Navigator is shared between
 * calls depends on the provider's own scope, not on this class.
 */
package velrato.virtuagym.foodtracker.data.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.presentation.navigation.IExternalConnectionsNavigator;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FoodLibraryNavigationModule_ProvideExternalConnectionsNavigatorFactory implements Factory<IExternalConnectionsNavigator> {
    private FoodLibraryNavigationModule module;

    private Provider<Navigator> navigatorProvider;

    public FoodLibraryNavigationModule_ProvideExternalConnectionsNavigatorFactory(
            FoodLibraryNavigationModule module, Provider<Navigator> navigatorProvider) {
        this.module = module;
        this.navigatorProvider = navigatorProvider;
    }

    public static IExternalConnectionsNavigator proxyProvideExternalConnectionsNavigator(FoodLibraryNavigationModule instance, Navigator navigator) {
        // A null return from provideExternalConnectionsNavigator is rejected with
        // NullPointerException rather than passed on to the object being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideExternalConnectionsNavigator(navigator));
    }

    @Override
    public IExternalConnectionsNavigator get() {
        return proxyProvideExternalConnectionsNavigator(module, navigatorProvider.get());
    }
}
