/*
 * Dagger module that holds the navigator instance passed at construction and returns that same
 * instance, unscoped, for IAccessNavigator.
 */
package velrato.android.common.injection.module

import dagger.Module
import dagger.Provides
import velrato.android.common.presentation.navigation.IAccessNavigator

/**
 * Hands the app's navigator to the library screens as IAccessNavigator.
 */
@Module
class AccessModule(private val navigator: IAccessNavigator) {
    @Provides
    fun provideAccessNavigator(): IAccessNavigator = navigator
}
