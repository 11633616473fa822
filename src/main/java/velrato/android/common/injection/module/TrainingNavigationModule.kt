/*
 * Dagger module that hands the navigator instance passed in at construction to the library screens
 * that ask for ITrainingNavigator.
 */
package velrato.android.common.injection.module

import dagger.Module
import dagger.Provides
import velrato.android.common.presentation.navigation.ITrainingNavigator

/**
 * Hands the app's navigator to the library screens as ITrainingNavigator.
 */
@Module
class TrainingNavigationModule(private val navigator: ITrainingNavigator) {
    @Provides
    fun provideTrainingNavigator(): ITrainingNavigator = navigator

    @Provides
    fun provideProgressNavigator(): ITrainingNavigator = navigator
}
