/*
 * Makes FoodProgressCardBottomBarPresenter the object handed out wherever a
 * ProgressCardBottomBarPresenter is requested.
 */
package velrato.virtuagym.foodtracker.data.injection.module

import dagger.Module
import dagger.Provides

import velrato.android.features.progress.presentation.widget.card.presenter.ProgressCardBottomBarPresenter
import velrato.virtuagym.foodtracker.presentation.screen.progress.FoodProgressCardBottomBarPresenter

@Module
class FoodProgressModule {

    /**
     * Unscoped, so each request gets whatever Dagger yields for the food presenter.
     */
    @Provides
    fun providesProgressCardBottomBarPresenter(presenter: FoodProgressCardBottomBarPresenter): ProgressCardBottomBarPresenter {
        return presenter
    }
}
