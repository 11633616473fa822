package velrato.android.common.presentation.navigation

/**
 * Navigation that the library's home screens ask of the app.
 */
interface IHomeNavigator
