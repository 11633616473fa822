/*
 * Dagger module that returns the navigator instance given at construction whenever
 * IActivityUiNavigator is requested; the module owns no other state.
 */
package velrato.android.common.injection.module

import dagger.Module
import dagger.Provides
import velrato.android.common.presentation.navigation.IActivityUiNavigator

/**
 * Hands the app's navigator to the library screens as IActivityUiNavigator.
 */
@Module
class ActivityUiNavigationModule(private val navigator: IActivityUiNavigator) {
    @Provides
    fun providesActivityUiNavigator(): IActivityUiNavigator = navigator
}
