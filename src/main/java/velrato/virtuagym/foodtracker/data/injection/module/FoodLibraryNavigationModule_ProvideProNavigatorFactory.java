/*
 * Supplies the IProNavigator that Dagger injects: get takes a Navigator from its provider and
 * passes it, with the module, to provideProNavigator, whose result must not be null.
 */
package velrato.virtuagym.foodtracker.data.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.presentation.navigation.IProNavigator;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FoodLibraryNavigationModule_ProvideProNavigatorFactory implements Factory<IProNavigator> {
    private FoodLibraryNavigationModule module;

    /**
     * Asked on every get call; this factory keeps no instance, so whether the Navigator is shared
     * depends on the provider's scoping.
     */
    private Provider<Navigator> navigatorProvider;

    public FoodLibraryNavigationModule_ProvideProNavigatorFactory(
            FoodLibraryNavigationModule module, Provider<Navigator> navigatorProvider) {
        this.module = module;
        this.navigatorProvider = navigatorProvider;
    }

    public static IProNavigator proxyProvideProNavigator(FoodLibraryNavigationModule instance, Navigator navigator) {
        // A null result from the module method raises an exception here instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideProNavigator(navigator));
    }

    @Override
    public IProNavigator get() {
        return proxyProvideProNavigator(module, navigatorProvider.get());
    }
}
