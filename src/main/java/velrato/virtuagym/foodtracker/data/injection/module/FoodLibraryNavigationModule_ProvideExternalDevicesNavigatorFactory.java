/*
 * Builds an IExternalDevicesNavigator as a Dagger Factory. get() obtains a Navigator from
 * navigatorProvider and passes it to the static proxy, which calls
 * FoodLibraryNavigationModule.provideExternalDevicesNavigator and checks the result.
 */
package velrato.virtuagym.foodtracker.data.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.presentation.navigation.IExternalDevicesNavigator;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FoodLibraryNavigationModule_ProvideExternalDevicesNavigatorFactory implements Factory<IExternalDevicesNavigator> {
    private FoodLibraryNavigationModule module;

    /**
     * Kept as a Provider rather than a resolved Navigator, so the lookup happens inside each get()
     * and not at construction.
     */
    private Provider<Navigator> navigatorProvider;

    public FoodLibraryNavigationModule_ProvideExternalDevicesNavigatorFactory(
            FoodLibraryNavigationModule module, Provider<Navigator> navigatorProvider) {
        this.module = module;
        this.navigatorProvider = navigatorProvider;
    }

    public static IExternalDevicesNavigator proxyProvideExternalDevicesNavigator(FoodLibraryNavigationModule instance, Navigator navigator) {
        // NullPointerException is thrown here if the module method yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideExternalDevicesNavigator(navigator));
    }

    @Override
    public IExternalDevicesNavigator get() {
        return proxyProvideExternalDevicesNavigator(module, navigatorProvider.get());
    }
}
