/*
 * Dagger module that returns the navigator instance given at construction, unscoped, whenever
 * IHabitsNavigator is requested.
 */
package velrato.android.common.injection.module

import dagger.Module
import dagger.Provides
import velrato.android.common.presentation.navigation.IHabitsNavigator

/**
 * Hands the app's navigator to the library screens as IHabitsNavigator.
 */
@Module
class HabitsModule(private val navigator: IHabitsNavigator) {
    @Provides
    fun provideHabitsNavigator(): IHabitsNavigator = navigator
}
