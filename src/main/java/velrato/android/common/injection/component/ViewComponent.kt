package velrato.android.common.injection.component

/**
 * The library's view-level component. The app's view component extends it together with the
 * feature view components, so one instance of it injects every view of the app.
 */
interface ViewComponent
