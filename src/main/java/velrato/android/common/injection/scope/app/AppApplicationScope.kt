package velrato.android.common.injection.scope.app

import javax.inject.Scope

/**
 * Scope of the app's application-level component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppApplicationScope
