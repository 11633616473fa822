package velrato.android.common.presentation.navigation

/**
 * Navigation that the library's habits screens ask of the app.
 */
interface IHabitsNavigator
