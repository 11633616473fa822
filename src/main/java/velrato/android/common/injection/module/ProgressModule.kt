/*
 * Dagger module that hands the navigator passed at construction, the same instance each time, to
 * progress screens asking for IProgressNavigator.
 */
package velrato.android.common.injection.module

import dagger.Module
import dagger.Provides
import velrato.android.common.presentation.navigation.IProgressNavigator

/**
 * Hands the app's navigator to the library's progress screens as IProgressNavigator.
 */
@Module
class ProgressModule(private val navigator: IProgressNavigator) {
    @Provides
    fun provideProgressNavigator(): IProgressNavigator = navigator
}
