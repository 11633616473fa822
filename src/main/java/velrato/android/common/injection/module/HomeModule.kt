/*
 * Dagger module that returns the same navigator instance, passed in at construction, for every
 * IHomeNavigator request.
 */
package velrato.android.common.injection.module

import dagger.Module
import dagger.Provides
import velrato.android.common.presentation.navigation.IHomeNavigator

/**
 * Hands the app's navigator to the library screens as IHomeNavigator.
 */
@Module
class HomeModule(private val navigator: IHomeNavigator) {
    @Provides
    fun provideHomeNavigator(): IHomeNavigator = navigator
}
