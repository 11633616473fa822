/*
 * onResume always runs onScreenShown. By default that starts loading first and then tracks the
 * screen, and a subclass may override either step. pause simply forwards to onPause.
 */
package velrato.android.common.presentation.base

/**
 * Base of the presenters of whole screens. The screen tells it when it comes to the front and
 * when it leaves; each time the screen is shown again its data loads anew and the screen view is
 * tracked.
 */
abstract class ScreenPresenter : Presenter() {

    open fun onStart() = Unit

    fun onResume() = onScreenShown()

    open fun onPause() = Unit

    fun pause() = onPause()

    open fun onScreenShown() {
        startLoading()
        trackScreen()
    }

    open fun startLoading() = Unit

    open fun trackScreen() = Unit

    open fun trackScreenView() = Unit
}
