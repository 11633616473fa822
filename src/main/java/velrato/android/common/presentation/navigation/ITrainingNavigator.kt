package velrato.android.common.presentation.navigation

/**
 * Navigation that the library's training screens ask of the app.
 */
interface ITrainingNavigator
