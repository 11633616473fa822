/*
 * Dagger module that returns the navigator passed in at construction, the same instance on every
 * request, for IExternalDevicesNavigator.
 */
package velrato.android.common.injection.module

import dagger.Module
import dagger.Provides
import velrato.android.common.presentation.navigation.IExternalDevicesNavigator

/**
 * Hands the app's navigator to the library screens as IExternalDevicesNavigator.
 */
@Module
class ExternalDevicesModule(private val navigator: IExternalDevicesNavigator) {
    @Provides
    fun provideExternalDevicesNavigator(): IExternalDevicesNavigator = navigator
}
