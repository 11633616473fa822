/*
 * Dagger module that returns the navigator instance passed in at construction whenever a library
 * connection screen asks for IExternalConnectionsNavigator.
 */
package velrato.android.common.injection.module

import dagger.Module
import dagger.Provides
import velrato.android.common.presentation.navigation.IExternalConnectionsNavigator

/**
 * Hands the app's navigator to the library's connection screens as IExternalConnectionsNavigator.
 */
@Module
class ExternalConnectionsModule(private val navigator: IExternalConnectionsNavigator) {
    @Provides
    fun provideConnectionsNavigator(): IExternalConnectionsNavigator = navigator
}
