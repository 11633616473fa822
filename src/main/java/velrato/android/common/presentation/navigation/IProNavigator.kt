/*
 * The app decides how to show the offer; passing null leaves out any reason text.
 */
package velrato.android.common.presentation.navigation

/**
 * Navigation that the library screens ask of the app: its offer to become Pro, with the message
 * (a string resource) that tells why, or none.
 */
interface IProNavigator {
    fun openBecomePro(messageResId: Int?)
}
