/*
 * Dagger module that returns the navigator instance passed in at construction for every
 * IProNavigator request.
 */
package velrato.android.common.injection.module

import dagger.Module
import dagger.Provides
import velrato.android.common.presentation.navigation.IProNavigator

/**
 * Hands the app's navigator to the library screens as IProNavigator.
 */
@Module
class ProModule(private val navigator: IProNavigator) {
    @Provides
    fun provideProNavigator(): IProNavigator = navigator
}
