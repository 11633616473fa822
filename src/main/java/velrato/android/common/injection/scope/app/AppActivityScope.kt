package velrato.android.common.injection.scope.app

import javax.inject.Scope

/**
 * Scope of the app's activity-level component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppActivityScope
