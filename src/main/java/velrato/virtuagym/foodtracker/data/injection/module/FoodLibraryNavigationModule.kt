/*
 * Binds six navigation interfaces to the single Navigator implementation, so code that asks for
 * any of them receives a Navigator. Each provider returns its argument, so Navigator must
 * implement all six interfaces, and Dagger must be able to supply a Navigator.
 */
package velrato.virtuagym.foodtracker.data.injection.module

import dagger.Module
import dagger.Provides

import velrato.android.common.presentation.navigation.IAccessNavigator
import velrato.android.common.presentation.navigation.IExternalConnectionsNavigator
import velrato.android.common.presentation.navigation.IExternalDevicesNavigator
import velrato.android.common.presentation.navigation.IHomeNavigator
import velrato.android.common.presentation.navigation.IProNavigator
import velrato.android.common.presentation.navigation.IProgressNavigator
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator

@Module
class FoodLibraryNavigationModule {

    /**
     * These providers are unscoped, so whether callers share one Navigator depends only on how
     * Navigator itself is bound.
     */
    @Provides
    fun provideAccessNavigator(navigator: Navigator): IAccessNavigator {
        return navigator
    }

    @Provides
    fun provideExternalConnectionsNavigator(navigator: Navigator): IExternalConnectionsNavigator {
        return navigator
    }

    @Provides
    fun provideExternalDevicesNavigator(navigator: Navigator): IExternalDevicesNavigator {
        return navigator
    }

    @Provides
    fun provideHomeNavigator(navigator: Navigator): IHomeNavigator {
        return navigator
    }

    @Provides
    fun provideProNavigator(navigator: Navigator): IProNavigator {
        return navigator
    }

    @Provides
    fun provideProgressNavigator(navigator: Navigator): IProgressNavigator {
        return navigator
    }
}
