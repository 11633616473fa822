package velrato.android.common.presentation.navigation

/**
 * Navigation that the library's activity screens ask of the app.
 */
interface IActivityUiNavigator
