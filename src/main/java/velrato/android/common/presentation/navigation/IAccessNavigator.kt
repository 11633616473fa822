/*
 * The app implements this; the library calls it without knowing which screen it opens.
 */
package velrato.android.common.presentation.navigation

/**
 * Navigation that the library screens ask of the app: back to its sign-in screen.
 */
interface IAccessNavigator {
    fun openAccessScreen()
}
