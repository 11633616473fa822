package velrato.android.common.injection.component

/**
 * The library's fragment-level component. The app's fragment component extends it together with the
 * feature fragment components, so one instance of it injects every fragment of the app.
 */
interface FragmentComponent
