package velrato.android.common.injection.scope.app

import javax.inject.Scope

/**
 * Scope of the app's view-level component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppViewScope
