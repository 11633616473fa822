package velrato.android.common.presentation.navigation

/**
 * Navigation that the library's external devices screens ask of the app.
 */
interface IExternalDevicesNavigator
